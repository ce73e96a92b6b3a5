/*
 * Draws a circular spotlight over a dimmed overlay and answers hit tests against it. updateLayout
 * must run first: it picks the circle's final center and full radius from the focal bounds and the
 * prompt text bounds, and it sizes the overlay rectangle. applyAnimation then scales the radius
 * and slides the center from the focal center toward that final center, rebuilding the path each
 * time. draw paints the overlay, then the fill, then the stroked ring on top, all from the state
 * those two calls leave behind.
 */
package coachmark

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat as ColorLoader
import config.GeometryUtils
import config.HighlightTarget
import focal.FocalShape
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt
import app.util.AppUtils
import com.torlalin.binge.R

/**
 * Circular spotlight focal shape drawn over a dimmed full-screen overlay.
 */
class CircleFocalShape(
    private val circleAlpha: Int = 179,
    private val overlayAlpha: Int = 191,
    private val strokeWidth: Int = 1,
    private val outerOffset: Int = 0,
    private val innerOffset: Int = 0,
    private val context: Context,
) : FocalShape() {

    /**
     * Overlay rectangle; stays empty until updateLayout sizes it from the system display metrics.
     */
    private val bounds = RectF()
    /**
     * Full radius from updateLayout; currentRadius is this times the animation scale.
     */
    private var maxRadius: Float = 0f
    private var currentRadius: Float = 0f
    /**
     * Drawn center, which moves during animation; targetCenter is where it ends up at scale 1.
     */
    private var center: PointF = PointF()
    private var targetCenter: PointF = PointF()
    private var circlePaint = Paint()
    private var overlayPaint = Paint().apply { color = Color.BLACK }
    /**
     * Alpha of the last color passed to setColor; the fill paint itself uses circleAlpha instead.
     */
    private var colorAlpha = 0
    private var circlePath = Path()

    init {
        circlePaint.isAntiAlias = true
    }

    override fun getPath(): Path {
        return circlePath
    }

    override fun setColor(color: Int) {
        circlePaint.color = color
        colorAlpha = Color.alpha(color)
        // Replaces the alpha that came with the color, so the fill always uses circleAlpha.
        circlePaint.alpha = circleAlpha
    }

    override fun applyAnimation(options: HighlightTarget, scale: Float, animProgress: Float) {
        val rect = options.getPromptFocal().getBounds()
        val cx = rect.centerX()
        val cy = rect.centerY()
        currentRadius = maxRadius * scale
        circlePaint.alpha = circleAlpha
        // Linear interpolation: scale 0 puts the center at the focal center and scale 1 puts it at
        // targetCenter, so with the focal center at x 100, target x 300 and scale 0.5, x becomes
        // 200.
        center.set(cx + (targetCenter.x - cx) * scale, cy + (targetCenter.y - cy) * scale)
        circlePath.reset()
        circlePath.addCircle(center.x, center.y, currentRadius, Path.Direction.CW)
        overlayPaint.alpha = overlayAlpha
    }

    override fun containsPoint(x: Float, y: Float): Boolean {
        // The hit test uses currentRadius alone, so outerOffset and innerOffset do not widen or
        // shrink the touch area.
        return GeometryUtils.isPointInCircle(x, y, center, currentRadius)
    }

    override fun draw(canvas: Canvas) {
        // Drawing order matters: the overlay goes first so the fill and ring paint over it.
        drawOverlayRect(canvas, bounds, overlayPaint)
        drawCircleFill(canvas)
        drawOuterRing(canvas)
    }

    private fun drawOverlayRect(canvas: Canvas, rect: RectF, paint: Paint) {
        canvas.drawRect(rect, paint)
    }

    private fun drawOuterRing(canvas: Canvas) {
        val ringPaint = Paint().apply {
            color = ColorLoader.getColor(context, R.color.iron_grey)
            // The constructor's strokeWidth is in dp and is converted to pixels for this paint.
            strokeWidth = AppUtils.dpToPixels(context, this@CircleFocalShape.strokeWidth)
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
        }

        canvas.drawCircle(
            center.x,
            center.y,
            currentRadius + outerOffset - innerOffset,
            ringPaint,
        )
    }

    private fun drawCircleFill(canvas: Canvas) {
        canvas.drawCircle(
            center.x,
            center.y,
            currentRadius + outerOffset - innerOffset,
            circlePaint,
        )
    }

    /**
     * Calculates the center and radius of the highlight circle based on the target view
     * and tooltip text element positions.
     */
    override fun updateLayout(options: HighlightTarget, a11yEnabled: Boolean, clipBounds: Rect) {
        val promptView = options.getPromptText()
        val rect = options.getPromptFocal().getBounds()

        val circleCenterX = rect.centerX()
        val circleCenterY = rect.centerY()

        val offset = options.getFocalPadding()
        val textRect = promptView.getBounds()
        val padding = options.getTextPadding()

        val screenBounds = RectF(clipBounds).apply {
            val horizontalInset = options.getResourceFinder().getResources().displayMetrics.density * 88.0f
            inset(horizontalInset, horizontalInset)
        }

        // With a density of 2 the inset is 176 px per side; the edge-point method is used when the
        // center's x or y falls inside that inset band, and the else branch only when the center
        // lies in a corner area near both axes' edges.
        val useAngleMethod = (circleCenterX > screenBounds.left && circleCenterX < screenBounds.right) ||
                (circleCenterY > screenBounds.top && circleCenterY < screenBounds.bottom)

        if (useAngleMethod) {
            val textWidth = textRect.width()
            val widthNormalized = (100f / textWidth) *
                    (circleCenterX - textRect.left + textWidth / 2f)
            // Gives 90 × (cx − left + width/2) / width degrees; with cx at the text's left edge
            // this is 45, so the angle is 135 when the text is above the focal area and 225
            // otherwise.
            val baseAngle = (widthNormalized / 100f) * 90f
            val angle = if (textRect.top < rect.top) 180f - baseAngle else 180f + baseAngle
            val nearestPoint = options.getPromptFocal().calculateAngleEdgePoint(angle, offset)
            val px = nearestPoint.x
            val py = nearestPoint.y

            val pc0x = textRect.left - padding
            val pc0y = if (textRect.top < rect.top) textRect.top else textRect.bottom
            var pc1x = textRect.right + padding
            val rightBound = rect.right
            // Pushes the second corner out past the focal area when the focal rect extends further
            // right than the padded text.
            if (rightBound > pc1x) {
                pc1x = rightBound + offset
            }
            // The second text corner lies on the same horizontal line as the first
            val pc1y = pc0y

            // Circle through the edge point and both text corners
            val pc0Squared = pc0x.toDouble().pow(2.0) + pc0y.toDouble().pow(2.0)
            // These lines solve a 2×2 linear system by Cramer's rule for the point equidistant
            // from the edge point and both text corners; delta is the reciprocal of the
            // determinant, and collinear points make that determinant zero.
            val dn0 = (px.toDouble().pow(2.0) + py.toDouble().pow(2.0) - pc0Squared) / 2.0
            val dn1 = (pc0Squared - pc1x.toDouble().pow(2.0) - pc1y.toDouble().pow(2.0)) / 2.0
            val ax = px - pc0x
            val ay = pc0y - pc1y
            val bx = pc0x - pc1x
            val by = py - pc0y
            val delta = 1.0 / (ax * ay - bx * by)
            val term1 = (ay * dn0 - by * dn1) * delta
            val term2 = (dn1 * ax - dn0 * bx) * delta

            targetCenter.set(term1.toFloat(), term2.toFloat())

            // Radius is the distance from the computed center to the first text corner.
            maxRadius = sqrt(
                (pc0x - targetCenter.x).toDouble().pow(2.0) + (pc0y - targetCenter.y).toDouble().pow(2.0)
            ).toFloat()
        } else {
            targetCenter.set(circleCenterX, circleCenterY)
            val horizontalSpan = max(
                abs(textRect.right - circleCenterX),
                abs(textRect.left - circleCenterX),
            ) + padding
            // Example: text spanning 150 to 450 around x 100 with padding 20 gives 370, and a
            // focal height of 80, offset 10 and text height 60 give 110, so the radius is √(370² +
            // 110²) ≈ 386.
            val verticalSpan = rect.height() / 2f + offset + textRect.height()
            maxRadius = sqrt(horizontalSpan.toDouble().pow(2.0) + verticalSpan.toDouble().pow(2.0)).toFloat()
        }

        // Starts the drawn center at its final position, so drawing before any animation step
        // shows it there.
        center.set(targetCenter)

        val screenMetrics = Resources.getSystem().displayMetrics
        // The overlay height reaches 200 px past the reported screen height.
        bounds.set(0f, 0f, screenMetrics.widthPixels.toFloat(), screenMetrics.heightPixels + 200f)
    }
}
