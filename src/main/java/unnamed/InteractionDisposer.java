/*
 * Cleanup handle that ends an interaction still held in a mutable value when disposed. It reads
 * the stored start event, emits an end or cancel event built from it to the channel's events, and
 * clears the value. kind picks the pair: 0 focus, 1 hover, 2 drag, anything else press. A null
 * stored value means nothing is emitted, so a second dispose after clearing emits nothing.
 */
package unnamed;

public final class InteractionDisposer implements DisposeHandle {
    public final MutableValue state;
    public final int kind;
    public final InteractionChannel source;

    public InteractionDisposer(MutableValue state, InteractionChannel source, int kind) {
        this.kind = kind;
        this.state = state;
        this.source = source;
    }

    @Override
    public final void onDispose() {
        int i = this.kind;
        InteractionChannel dataChannelInterface = this.source;
        MutableValue value = this.state;
        // The result of tryEmit is ignored, so the value is cleared whether or not the event was
        // accepted.
        switch (i) {
            case 0:
                FocusGained focusValue = (FocusGained) value.getValue();
                if (focusValue == null) {
                    return;
                }
                FocusLost focusEvent = new FocusLost(focusValue);
                // A null channel only skips the emission; the stored value is still cleared.
                if (dataChannelInterface != null) {
                    dataChannelInterface.events.tryEmit(focusEvent);
                }
                value.setValue(null);
                return;
            case 1:
                HoverEnter hoverValue = (HoverEnter) value.getValue();
                if (hoverValue == null) {
                    return;
                }
                HoverExit hoverEvent = new HoverExit(hoverValue);
                dataChannelInterface.events.tryEmit(hoverEvent);
                value.setValue(null);
                return;
            case 2:
                DragBegin dragValue = (DragBegin) value.getValue();
                if (dragValue == null) {
                    return;
                }
                // As with focus and press, a missing channel leaves the drag unreported but still
                // resets the state.
                if (dataChannelInterface != null) {
                    DragStopped dragEvent = new DragStopped(dragValue);
                    dataChannelInterface.events.tryEmit(dragEvent);
                }
                value.setValue(null);
                return;
            default:
                PressBegin pressValue = (PressBegin) value.getValue();
                if (pressValue == null) {
                    return;
                }
                PressAborted pressEvent = new PressAborted(pressValue);
                if (dataChannelInterface != null) {
                    dataChannelInterface.events.tryEmit(pressEvent);
                }
                value.setValue(null);
                return;
        }
    }
}
