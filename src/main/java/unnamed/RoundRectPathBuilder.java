/*
 * Builds a closed rounded-rectangle path centered on an animated position, with an animated size
 * and corner roundness, and caches it until an input changes. The constructor registers the three
 * animations with the layer and subscribes to each. Any change calls invalidatePath, which clears
 * pathValid and asks the drawable to redraw. attachContents collects trim effects and a corner
 * radius source from sibling contents. getPath rebuilds the path only when it is invalid, then
 * applies the trim group.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public final class RoundRectPathBuilder implements ValueChangeListener, ShapeContent, PathProvider {

    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final AnimatedDrawable drawable;
    public final AnimatedValue positionAnimation;
    public final AnimatedValue sizeAnimation;
    public final FloatAnimatedValue roundnessAnimation;

    /**
     * Set by attachContents from a rounded-corners effect. It is consulted only when the roundness
     * animation yields 0.
     */
    public AnimatedValue cornerRadius = null;
    public final TrimPathGroup pathCache = new TrimPathGroup();

    /**
     * Cleared by every listener callback. getPath rebuilds only while this is false, so repeated
     * calls between changes return the cached path without recomputing it.
     */
    public boolean pathValid;
    /**
     * When true, getPath returns the reset, empty path and caches it as valid.
     */
    public final boolean hidden;

    public RoundRectPathBuilder(AnimatedDrawable drawable, AnimationLayer animationsHost, RectangleModel model) {
        this.drawable = drawable;

        hidden = model.hidden;

        positionAnimation = model.position.createAnimation();
        sizeAnimation = model.size.createAnimation();
        roundnessAnimation = (FloatAnimatedValue) model.roundness.createAnimation();

        animationsHost.addAnimation(positionAnimation);
        animationsHost.addAnimation(sizeAnimation);
        animationsHost.addAnimation(roundnessAnimation);

        positionAnimation.addListener(this);
        sizeAnimation.addListener(this);
        roundnessAnimation.addListener(this);
    }

    @Override
    public void invalidatePath() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void attachContents(List contents, List otherContents) {
        List<ShapeContent> list = contents;
        for (ShapeContent content : list) {
            if (content instanceof TrimPathEffect) {
                TrimPathEffect pathContent = (TrimPathEffect) content;
                // Only trim effects of type 1 join the cache and trigger invalidation. Other types
                // are ignored here.
                if (pathContent.type == 1) {
                    pathCache.trimPaths.add(pathContent);
                    pathContent.addListener(this);
                }
            } else if (content instanceof RoundedCornersEffect) {
                // If several rounded-corner effects are present, the last one in the list wins.
                cornerRadius = ((RoundedCornersEffect) content).radiusAnimation;
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        // The same Path instance is reset and refilled, so a caller still holding an earlier
        // result sees it change.
        path.reset();

        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = (PointF) sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius =
                roundnessAnimation == null
                        ? 0f
                        : roundnessAnimation.floatValue();
        // The effect's radius applies only when the roundness is exactly 0, and it is capped at
        // half the shorter side.
        if (radius == 0f && cornerRadius != null) {
            radius = Math.min(((Float) cornerRadius.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
        }
        float minHalfSize = Math.min(halfWidth, halfHeight);
        // Clamp example: a 100 by 40 size gives halves of 50 and 20, so a radius of 30 becomes 20,
        // and the two short sides turn into full semicircles with zero-length straight parts.
        if (radius > minHalfSize) {
            radius = minHalfSize;
        }
        // Right side and bottom right corner.
        PointF pos = (PointF) positionAnimation.getValue();
        // Tracing starts on the right edge just below the top-right corner. It runs clockwise in
        // screen coordinates, where y grows downward, and ends with the top-right arc returning to
        // the start.
        path.moveTo(pos.x + halfWidth, pos.y - halfHeight + radius);
        path.lineTo(pos.x + halfWidth, pos.y + halfHeight - radius);
        if (radius > 0) {
            // Each corner arc sits in a square of side 2 * radius at that corner. Passing false to
            // arcTo joins the arc to the current point with a line instead of starting a new
            // contour.
            rect.set(
                    pos.x + halfWidth - 2 * radius,
                    pos.y + halfHeight - 2 * radius,
                    pos.x + halfWidth,
                    pos.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }

        // Bottom side and bottom left corner.
        path.lineTo(pos.x - halfWidth + radius, pos.y + halfHeight);
        if (radius > 0) {
            rect.set(
                    pos.x - halfWidth,
                    pos.y + halfHeight - 2 * radius,
                    pos.x - halfWidth + 2 * radius,
                    pos.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }

        // Left side and top left corner.
        path.lineTo(pos.x - halfWidth, pos.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(
                    pos.x - halfWidth,
                    pos.y - halfHeight,
                    pos.x - halfWidth + 2 * radius,
                    pos.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }

        // Top side and top right corner.
        path.lineTo(pos.x + halfWidth - radius, pos.y - halfHeight);
        if (radius > 0) {
            rect.set(
                    pos.x + halfWidth - 2 * radius,
                    pos.y - halfHeight,
                    pos.x + halfWidth,
                    pos.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // The trim group is applied to the finished closed outline before the path is marked valid
        // and returned.
        pathCache.applyTo(path);
        pathValid = true;
        return path;
    }
}
