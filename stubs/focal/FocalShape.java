// Stand-in for the focal shape base class of the coach-mark (tap-target prompt) library, which no registry serves.
package focal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import config.HighlightTarget;

/**
 * Edge points sit half the longer bounds side plus padding from centre, degrees clockwise from
 * right on screen.
 */
public abstract class FocalShape {
    protected final RectF mBounds = new RectF();

    public RectF getBounds() { return mBounds; }

    public PointF calculateAngleEdgePoint(float angle, float padding) {
        double r = Math.toRadians(angle);
        float radius = Math.max(mBounds.width(), mBounds.height()) / 2f + padding;
        return new PointF(mBounds.centerX() + radius * (float) Math.cos(r), mBounds.centerY() + radius * (float) Math.sin(r));
    }

    public abstract Path getPath();
    public abstract void setColor(int color);
    public abstract void applyAnimation(HighlightTarget options, float scale, float animProgress);
    public abstract boolean containsPoint(float x, float y);
    public abstract void draw(Canvas canvas);
    public abstract void updateLayout(HighlightTarget options, boolean a11yEnabled, Rect clipBounds);
}
