// Stand-in for the geometry helpers of the coach-mark (tap-target prompt) library, which no registry serves.
package config;

import android.graphics.PointF;

public final class GeometryUtils {
    private GeometryUtils() {}

    public static boolean isPointInCircle(float x, float y, PointF center, float radius) {
        float dx = x - center.x, dy = y - center.y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
