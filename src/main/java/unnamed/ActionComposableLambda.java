/*
 * A two-argument function that Compose invokes with a composer and flags. Every call goes through
 * renderContent, which uses switchId to pass the stored action and changed flags to one of four
 * composables. All three fields are set only in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Several composable calls share this class. switchId picks which one receives the stored action.
 */
public final class ActionComposableLambda extends Lambda<Object> implements TwoArgFunction {

    /**
     * The action handed to whichever composable switchId selects; case 0 uses it as the button's
     * click handler.
     */
    public final NoArgFunction arg1;
    /**
     * The changed flags captured when the lambda was created; later calls reuse them instead of
     * the flags passed to invoke.
     */
    public final int changed;

    // Selects which composable this lambda renders.
    public final int switchId;

    public final void renderContent(ComposerApi composer, int flags) {
        int switchId = this.switchId;
        NoArgFunction action = this.arg1;
        int changed = this.changed;
        switch (switchId) {
            case 0:
                // Case 0 may skip only when (flags & 11) equals 2. Flags 2 gives 2 and can skip
                // while the composer is skipping; flags 3 gives 3 and always renders.
                if ((flags & 11) == 2) {
                    ComposerState composerState = (ComposerState) composer;
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                // changed & 14 keeps only bits 1 to 3 of the captured changed value.
                ViewComposables.clickableButton(this.arg1, null, false, null, null, null, null, null, null, ComposableLambdas.BUTTON_CONTENT, composer, 805306368 | (changed & 14), 510);
                return;
            case 1:
                // changed | 1 sets the lowest bit before updateChangedFlags: a captured 4 becomes
                // 5. Cases 2 and default do the same.
                RuntimeSupport.actionItem(action, composer, RuntimeSupport.updateChangedFlags(changed | 1));
                return;
            case 2:
                ActionComposables.actionContent(action, composer, RuntimeSupport.updateChangedFlags(changed | 1));
                return;
            // Any switchId other than 0, 1 or 2 lands here.
            default:
                ActionScreens.actionScreen(action, composer, RuntimeSupport.updateChangedFlags(changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit renderContent;
        final ComposerApi composer = (ComposerApi) p1;
        // The flags arrive boxed and are read through Number; p1 must be a ComposerApi, or the
        // cast throws.
        final int intValue = ((Number) p2).intValue();
        renderContent = Unit.INSTANCE;
        // Every branch does the same thing, calling renderContent and returning Unit, so switchId
        // only matters inside renderContent.
        switch (this.switchId) {
            case 0:
                renderContent(composer, intValue);
                return renderContent;
            case 1:
                renderContent(composer, intValue);
                return renderContent;
            case 2:
                renderContent(composer, intValue);
                return renderContent;
            default:
                renderContent(composer, intValue);
                return renderContent;
        }
    }

    public ActionComposableLambda(NoArgFunction action, int changed, int switchId) {
        // Arity 2 matches invoke(p1, p2).
        super(2);
        this.switchId = switchId;
        this.arg1 = action;
        this.changed = changed;
    }
}
