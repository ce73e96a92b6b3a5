/*
 * Draws a circular spotlight for a highlight target: an optional translucent halo and a filled
 * circle whose size and opacity are animated. setBaseRadius should be called before positioning,
 * because setPosition derives the square bounds from the current base radius. updateShape scales
 * the circle radius, rebuilds its path and sets its alpha, and contains tests touches against that
 * same scaled radius; updateHighlight sizes the halo the same way. draw paints the halo first,
 * only when the inherited showHighlight flag is set, then the circle.
 */
package app.ui.spotlight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import highlight.GeometryUtils;
import highlight.HighlightTarget;
import highlight.Shape;

public class SpotlightShape extends Shape {

    Paint paint;
    /**
     * Alpha taken from the last setColor call; updateShape scales this value rather than the
     * paint's current alpha, so successive animation frames do not compound.
     */
    int baseAlpha;
    int shadowAlpha;
    PointF center;
    float baseRadius;
    /**
     * Radius for both touch hits and the drawn circle; it stays 0 until updateShape runs.
     */
    float hitRadius;
    float highlightRadius;
    RectF bounds;
    Path path;

    public SpotlightShape() {
        paint = new Paint();
        paint.setAntiAlias(true);
        center = new PointF();
        bounds = new RectF();
        path = new Path();
    }

    public SpotlightShape setBaseRadius(float baseRadius) {
        this.baseRadius = baseRadius;
        return this;
    }

    private float polarToX(float angle, float length, float xOffset) {
        return xOffset + length * (float) Math.cos(Math.toRadians(angle));
    }

    private float polarToY(float angle, float length, float yOffset) {
        return yOffset + length * (float) Math.sin(Math.toRadians(angle));
    }

    @Override
    public PointF getPointAtAngle(float angle, float offset) {
        // The distance from the center is the full bounds width plus offset, that is twice the
        // base radius plus offset. Angles are in degrees, 0 pointing right and 90 pointing down in
        // screen coordinates: base radius 40, offset 10 and angle 0 give a point 90 pixels right
        // of center.
        float length = bounds.width() + offset;
        float x = polarToX(angle, length, bounds.centerX());
        float y = polarToY(angle, length, bounds.centerY());
        return new PointF(x, y);
    }

    @Override
    public boolean contains(float eventX, float eventY) {
        return GeometryUtils.isInCircle(eventX, eventY, center, hitRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        // The halo uses shadowAlpha from updateHighlight and switches to white only when the paint
        // color is fully transparent; the saved color and alpha are put back so the circle keeps
        // its own color and animated alpha.
        if (showHighlight) {
            int restoreAlpha = paint.getAlpha();
            int restoreColor = paint.getColor();

            // Use white for the highlight when no color is set
            if (restoreColor == Color.TRANSPARENT) {
                paint.setColor(Color.WHITE);
            }
            paint.setAlpha(shadowAlpha);
            // Draw highlight
            canvas.drawCircle(center.x, center.y, highlightRadius, paint);

            // Restore previous settings
            paint.setColor(restoreColor);
            // Alpha is reapplied after the color because setting a color also replaces the paint's
            // alpha.
            paint.setAlpha(restoreAlpha);
        }
        canvas.drawPath(getPath(), paint);
    }

    @Override
    public RectF getBounds() {
        return bounds;
    }

    @Override
    public Path getPath() {
        return path;
    }

    @Override
    public void setPosition(HighlightTarget target, float cx, float cy) {
        center.x = cx;
        center.y = cy;
        bounds.left = cx - baseRadius;
        bounds.top = cy - baseRadius;
        bounds.right = cx + baseRadius;
        bounds.bottom = cy + baseRadius;
    }

    @Override
    public void setPositionFromView(HighlightTarget target, View my, int[] location) {
        int[] locationInWindow = new int[2];
        my.getLocationInWindow(locationInWindow);

        // Center of the view relative to the given location
        int absCenterX = locationInWindow[0] - location[0] + my.getWidth() / 2;
        int absCenterY = locationInWindow[1] - location[1] + my.getHeight() / 2;

        this.setPosition(target, absCenterX, absCenterY);
    }

    @Override
    public void setColor(int color) {
        // The color's own alpha becomes the base for animation: alpha 200 with a modifier of 0.5
        // in updateShape yields 100.
        paint.setColor(color);
        baseAlpha = Color.alpha(color);
        paint.setAlpha(baseAlpha);
    }

    @Override
    public void updateShape(HighlightTarget target, float value, float alphaModifier) {

        paint.setAlpha((int) (baseAlpha * alphaModifier));

        // A new Path is built on each update, with radius equal to the base radius times value:
        // base 40 at value 1.5 gives 60.
        hitRadius = baseRadius * value;

        path = new Path();
        path.addCircle(center.x, center.y, hitRadius, Path.Direction.CW);
    }

    @Override
    public void updateHighlight(float value, float alphaModifier) {
        highlightRadius = baseRadius * value;
        shadowAlpha = (int) (this.highlightBaseAlpha * alphaModifier);
    }
}
