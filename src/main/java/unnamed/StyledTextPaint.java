/*
 * Extends TextPaint to apply a color source, a draw style, a shadow and a text decoration. Each
 * setter ignores null and unchanged values, so repeated calls with the same value do no work.
 * Style, shader and stroke changes go through paintHolder, which is built around this paint;
 * shadow and decoration use TextPaint's own methods.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import kotlin.ranges.RangesKt;

public final class StyledTextPaint extends TextPaint {

    public final PaintHolder paintHolder;
    public Brush brush;
    public TextDecoration textDecoration;
    public Shadow shadow;

    public StyledTextPaint(float density) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.density = density;
        paintHolder = new PaintHolder(this);
        textDecoration = TextDecoration.none;
        shadow = Shadow.none;
    }

    public final void applyBrush(ColorSource source, long size, float alpha) {
        boolean isSolid = source instanceof SolidColor;
        PaintHolder holder = this.paintHolder;
        // Applies only a specified solid color, or a shader brush whose size is specified. A null
        // source clears the shader; anything else, such as an unspecified solid color, leaves the
        // paint untouched.
        if (isSolid && ((SolidColor) source).value != Colors.unspecified || source instanceof ShaderBrush && size != Sizes.unspecified) {
            float resolvedAlpha;
            // A NaN alpha keeps the paint's current alpha, so 128 becomes about 0.502; otherwise
            // alpha is clamped to 0 to 1, so 1.4 becomes 1.
            if (Float.isNaN(alpha)) {
                Paint paint = holder.paint;
                KtUtils.checkNotNullParameter(paint, "<this>");
                resolvedAlpha = paint.getAlpha() / 255.0f;
            } else {
                resolvedAlpha = RangesKt.coerceIn(alpha, 0.0f, 1.0f);
            }
            source.applyTo(resolvedAlpha, size, holder);
        } else if (source == null) {
            holder.setShader(null);
        }
    }

    public final void setBrush(Brush brush) {
        if (brush == null) {
            return;
        }
        if (!KtUtils.areEqual(this.brush, brush)) {
            this.brush = brush;
            // FillStyle selects style 0. A Stroke selects style 1, copies width, miter, join and
            // cap, and clears any path effect. Any other brush is stored but changes nothing on
            // the paint.
            if (KtUtils.areEqual(brush, FillStyle.INSTANCE)) {
                this.paintHolder.setStyle(0);
                return;
            }
            if (brush instanceof Stroke) {
                this.paintHolder.setStyle(1);
                Stroke stroke = (Stroke) brush;
                this.paintHolder.setStrokeWidth(stroke.width);
                PaintHolder holder = this.paintHolder;
                Paint paint = holder.paint;
                KtUtils.checkNotNullParameter(paint, "<this>");
                paint.setStrokeMiter(stroke.miter);
                holder.setStrokeJoin(stroke.join);
                holder.setStrokeCap(stroke.cap);
                Paint paint2 = holder.paint;
                KtUtils.checkNotNullParameter(paint2, "<this>");
                paint2.setPathEffect(null);
            }
        }
    }

    public final void setShadow(Shadow shadow) {
        if (shadow == null) {
            return;
        }
        if (!KtUtils.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (KtUtils.areEqual(this.shadow, Shadow.none)) {
                this.clearShadowLayer();
            } else {
                float blurRadius = this.shadow.blurRadius;
                // A zero blur radius becomes the smallest positive float, because Paint removes
                // the shadow layer when the radius is 0.
                this.setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius, Offsets.getX(this.shadow.offset), Offsets.getY(this.shadow.offset), ColorUtils.toArgb(this.shadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecoration decoration) {
        if (decoration == null) {
            return;
        }
        if (!KtUtils.areEqual(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            // Underline and strike-through are each set from whether the decoration contains them,
            // so a combined decoration turns on both and a change clears whichever is absent.
            this.setUnderlineText(this.textDecoration.contains(TextDecoration.underline));
            this.setStrikeThruText(this.textDecoration.contains(TextDecoration.lineThrough));
        }
    }
}
