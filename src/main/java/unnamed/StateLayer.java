/*
 * Base for Compose draw modifiers that paint a state layer over a component. It owns a
 * StateLayerState built from the interaction source and the bounded flag, and subclasses handle
 * interactions. drawStateLayer paints a circle tinted with the state's current animated alpha.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.draw.DrawModifier;

public abstract class StateLayer implements DrawModifier {

  public final StateLayerState stateLayer;

  public StateLayer(final InteractionSource interactionSource, final boolean bounded) {
    this.stateLayer = new StateLayerState(interactionSource, bounded);
  }

  /**
   * A NaN radius means the radius is derived from the draw size and the bounded flag; any other
   * radius is converted to pixels by the scope.
   */
  public final void drawStateLayer(final DrawScope receiver, final float radius, final long color) {
    Intrinsics.checkNotNullParameter(receiver, "$this$drawStateLayer");
    final StateLayerState state = this.stateLayer;
    float calculateRadius;
    final float floatValue;
    if (Float.isNaN(radius)) {
      calculateRadius = StateLayerUtils.calculateRadius(receiver, state.bounded, receiver.getSize());
    } else {
      calculateRadius = receiver.toPx(radius);
    }
    floatValue = ((Number) state.animatedAlpha.getValue()).floatValue();
    // At alpha 0 or below nothing is drawn.
    if (floatValue > 0.0f) {
      long withAlpha = ColorUtils.withAlpha(color, floatValue);
      final boolean bounded = state.bounded;
      if (bounded) {
        final float width = Size.width(receiver.getSize());
        float height = Size.height(receiver.getSize());
        final DrawContext $this$draw = receiver.getDrawContext();
        final long size = $this$draw.getSize();
        // Saving before the clip and restoring after keeps the clip to the component's bounds from
        // affecting later drawing; the saved size is then put back.
        $this$draw.getCanvas().save();
        $this$draw.transform.drawContext.getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
        DrawCircles.drawCircle(receiver, withAlpha, calculateRadius, 0L, null, 124);
        $this$draw.getCanvas().restore();
        $this$draw.setSize(size);
      } else {
        DrawCircles.drawCircle(receiver, withAlpha, calculateRadius, 0L, null, 124);
      }
    }
  }

  public abstract void applyIndication(Interaction interaction, LaunchScope scope);

  public abstract void onInteraction(Interaction interaction);

}
