/*
 * Draws the content first and then a border on top of it, choosing one of three paths. When $solid
 * is set, a rounded rectangle is drawn with the brush over the full area. When the x part of the
 * corner value held in $color is below $borderWidth, the same rectangle is drawn inside a clip
 * inset by $strokeWidth. Otherwise a shrunk-corner rounded rectangle is drawn with $shape at
 * $topLeft and $size.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BorderDrawLambda extends Lambda<Object> implements Func1 {
    public final boolean $solid;
    public final Brush $brush;
    public final long $color;
    public final float $borderWidth;
    public final float $strokeWidth;
    public final long $topLeft;
    public final long $size;
    public final Stroke $shape;

    @Override
    public final Object invoke(Object obj) {
        DrawContentScope scope = (DrawContentScope) obj;
        Checks.checkParam(scope, "$this$onDrawWithContent");
        // Content is drawn before any border path runs, so the border always paints over it.
        scope.drawContent();
        if (this.$solid) {
            DrawHelpers.drawRoundRect(scope, this.$brush, 0, 0, this.$color, null, 246);
        } else if (CornerValues.xOf(this.$color) < this.$borderWidth) {
            float strokeWidth = this.$strokeWidth;
            CanvasContext context = scope.drawScope.drawContext;
            // The size is saved before the save/clip and set back after restore, so the clip and
            // any size change made while drawing do not carry into later drawing in this scope.
            long savedSize = context.getSize();
            context.canvas().save();
            // clip the inner area before drawing, then restore canvas and size
            context.transform.context.canvas().clipRect(strokeWidth, strokeWidth, SizeValues.width(scope.size()) - this.$strokeWidth, SizeValues.height(scope.size()) - this.$strokeWidth, 0);
            DrawHelpers.drawRoundRect(scope, this.$brush, 0, 0, this.$color, null, 246);
            context.canvas().restore();
            context.setSize(savedSize);
        } else {
            // The corner value is first shrunk by the border width through
            // GeometryHelpers.shrinkCorner. The stroke style and the captured offset and size then
            // limit the drawing to the outline.
            DrawHelpers.drawRoundRect(scope, this.$brush, this.$topLeft, this.$size, GeometryHelpers.shrinkCorner(this.$borderWidth, this.$color), this.$shape, 208);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each draw parameter is captured once here and reused on every invoke. Arity 1 matches the
     * single scope argument.
     */
    public BorderDrawLambda(boolean solid, Brush brush, long color, float borderWidth, float strokeWidth, long topLeft, long size, Stroke shape) {
        super(1);
        this.$solid = solid;
        this.$brush = brush;
        this.$color = color;
        this.$borderWidth = borderWidth;
        this.$strokeWidth = strokeWidth;
        this.$topLeft = topLeft;
        this.$size = size;
        this.$shape = shape;
    }
}
