/*
 * Draws a circular record button in one of two looks: an idle look with an accent disc and a start
 * icon, and a recording look with two expanding, fading stroke ripples, a pulsing translucent
 * ring, a white disc and a stop icon. A touch while not recording asks the VoiceListener to start
 * recording, or shows a snackbar when there is no internet connection. startRecording and
 * stopRecording switch the drawn look and start or cancel the ripples. Each ripple's animators
 * call back into onAnimationUpdate, which invalidates the view, so every animation frame runs
 * onDraw, and each onDraw moves the pulsing ring radius one step.
 */
package com.torlalin.binge.customviews

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import app.util.AppUtils
import app.util.ToastUtils
import com.torlalin.binge.R
import java.util.Random

class VoiceView : View, ValueAnimator.AnimatorUpdateListener {
    /**
     * Starts at 70dp, which is above maxRadius. At 2x density that is 140 px against a 120 px max,
     * so the first draw adds 1 to 3 px and flips growing off, then the ring shrinks by 1 px per
     * frame until it reaches 79 px.
     */
    private var baseRadius = 0

    private lateinit var ringPaint: Paint
    private lateinit var accentPaint: Paint
    private lateinit var iconPaint: Paint
    private lateinit var idleIcon: Bitmap
    private lateinit var activeIcon: Bitmap
    /**
     * Kept in step with mState by startRecording and stopRecording; this flag gates touches and
     * the restart on reattach, while mState picks the onDraw branch.
     */
    var mIsRecording = false
    private val STATE_IDLE = 0
    private val STATE_RECORDING = 1
    var mState: Int = STATE_IDLE
    private var iconRadius: Int = 0
    private var maxRadius: Int = 0
    private var minRadius: Int = 0
    private var growing: Boolean = true
    val TAG = "RippleView"
    private var ripples: MutableList<RippleWave> = ArrayList()
    private val animatorSet = AnimatorSet()
    private var voiceListener: VoiceListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context)
    }

    fun setListener(voiceListener: VoiceListener?) {
        this.voiceListener = voiceListener
    }


    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap, so onDraw can centre it
     * with plain drawBitmap calls.
     */
    private fun loadBitmap(resId: Int): Bitmap {
        val mDrawable: Drawable? = AppCompatResources.getDrawable(context, resId)
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            mDrawable?.intrinsicWidth ?: 0,
            mDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        mDrawable?.setBounds(
            0,
            0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight
        )
        mDrawable?.draw(canvas)
        return bitmap
    }

    /**
     * Converts the radii from dp to pixels and rasterises both icons once, so onDraw does no
     * resource work.
     */
    private fun setup(context: Context) {
        baseRadius = AppUtils.dpToPx(context, 70)
        iconRadius = AppUtils.dpToPx(context, 40)
        maxRadius = AppUtils.dpToPx(context, 60)
        minRadius = AppUtils.dpToPx(context, 40)
        idleIcon = loadBitmap(R.drawable.process_start)
        activeIcon = loadBitmap(R.drawable.process_stop)

        ringPaint = Paint()
        ringPaint.isAntiAlias = true
        ringPaint.color = Color.argb(100, 204, 216, 216)

        accentPaint = Paint()
        accentPaint.isAntiAlias = true
        accentPaint.color = Color.argb(255, 225, 0, 146)

        iconPaint = Paint()
        iconPaint.isAntiAlias = true
        iconPaint.color = Color.argb(255, 255, 255, 255)

        // Both ripples scale from 0 to 1 while alpha goes from 1 to 0, after a 500 ms delay. The
        // grey one cycles every 3000 ms and the white one every 500 ms, and both use this view as
        // their update listener.
        ripples = ArrayList()
        ripples.add(
            RippleWave(
                0f, 1f, 1f, 0.0f, Color.rgb(204, 216, 216), 500, 3000, 4.0f, this
            )
        )
        ripples.add(
            RippleWave(
                0f,
                1f,
                1f,
                0.0f,
                Color.WHITE,
                500, 500, 4.0f, this
            )
        )
    }

    private fun randomStep(): Int {
        // Returns 1, 2 or 3.
        return Random().nextInt(3) + 1
    }

    // Pulsing radius: grows by random steps past maxRadius, then shrinks by one below minRadius.
    private fun getAnimationRadius(): Int {
        baseRadius += if (growing) {
            randomStep()
        } else {
            -1
        }

        if (baseRadius > maxRadius) {
            growing = false
        }

        if (baseRadius < minRadius) {
            growing = true
        }
        return baseRadius
    }

    /**
     * Does not change mState, so until startRecording sets it, onDraw keeps drawing the idle look.
     */
    fun startAnimations() {
        visibility = VISIBLE
        for (ripple in ripples) {
            ripple.start()
        }
    }

    fun startRecording() {
        startAnimations()
        mState = STATE_RECORDING
        mIsRecording = true
    }

    /**
     * Cancelling the animators stops their invalidate callbacks, so this explicit invalidate is
     * what redraws the idle look.
     */
    fun stopRecording() {
        mState = STATE_IDLE
        mIsRecording = false
        for (ripple in ripples) {
            ripple.stop()
        }
        invalidate()
    }

    /**
     * Resumes the ripples only while recording, since idle drawing never reads them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mIsRecording) {
            for (ripple in ripples) {
                ripple.start()
            }
        }
    }

    /**
     * Cancels before super so the animators stop invalidating a view that is leaving the window.
     */
    override fun onDetachedFromWindow() {
        for (ripple in ripples) {
            ripple.stop()
        }
        super.onDetachedFromWindow()
    }


    /**
     * Called once per frame by each ripple animator.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // centerX is also passed as the ripple maximum radius, so at full scale the ripples reach
        // the view's left and right edges.
        val centerX = width / 2
        val centerY = height / 2
        when (mState) {
            STATE_IDLE -> {
                canvas.drawCircle(
                    centerX.toFloat(),
                    centerY.toFloat(),
                    iconRadius.toFloat(),
                    accentPaint
                )
                canvas.drawBitmap(
                    idleIcon,
                    centerX - idleIcon.width / 2f,
                    centerY - idleIcon.height / 2f,
                    accentPaint
                )
                // The idle look skips the ripples and the pulsing ring.
                return
            }

            // Drawing order sets the stacking: ripples first, then the ring, then the white disc
            // over it, then the icon on top. The ring only shows where its radius exceeds
            // iconRadius.
            STATE_RECORDING -> {
                for (ripple in ripples) {
                    ripple.draw(canvas, centerX, centerY, centerX.toFloat())
                }

                canvas.drawCircle(
                    centerX.toFloat(),
                    centerY.toFloat(),
                    getAnimationRadius().toFloat(),
                    ringPaint
                )
                canvas.drawCircle(
                    centerX.toFloat(),
                    centerY.toFloat(),
                    iconRadius.toFloat(),
                    iconPaint
                )
                canvas.drawBitmap(
                    activeIcon,
                    centerX - activeIcon.width / 2f,
                    centerY - activeIcon.height / 2f,
                    iconPaint
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs for every touch event delivered here, and does nothing while recording.
        if (!mIsRecording) {
            if (!AppUtils.isInternetAvailable(context)) {
                ToastUtils.showSnackbarWithCallback(
                    context, context.getString(
                        R.string.internet_connection_error
                    )
                )
            } else {
                // Requires setListener to have been called with a non-null listener; otherwise !!
                // throws a NullPointerException.
                voiceListener!!.onRecordRequested()
                invalidate()
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Pairs a scale animator and a fade animator that repeat forever and play together after a
     * start delay; draw reads their current values instead of receiving them through callbacks.
     */
    private class RippleWave(
        scaleFrom: Float,
        scaleTo: Float,
        alphaFrom: Float,
        alphaTo: Float,
        circleColor: Int,
        delay: Long,
        duration: Long,
        strokeWidth: Float,
        updateListener: ValueAnimator.AnimatorUpdateListener?
    ) {
        private val scaleAnimator: ValueAnimator
        private val fadeAnimator: ValueAnimator
        private val animatorSet: AnimatorSet
        private val paint: Paint

        init {
            scaleAnimator = ValueAnimator.ofFloat(scaleFrom, scaleTo)
            scaleAnimator.duration = duration
            scaleAnimator.repeatCount = ValueAnimator.INFINITE
            scaleAnimator.addUpdateListener(updateListener)
            scaleAnimator.interpolator = DecelerateInterpolator()

            fadeAnimator = ValueAnimator.ofFloat(alphaFrom, alphaTo)
            fadeAnimator.duration = duration
            fadeAnimator.repeatCount = ValueAnimator.INFINITE
            fadeAnimator.addUpdateListener(updateListener)
            fadeAnimator.interpolator = DecelerateInterpolator()
            animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleAnimator, fadeAnimator)
            // The delay applies on every start, so each restart waits again before the ripple
            // appears.
            animatorSet.startDelay = delay

            paint = Paint()
            paint.style = Paint.Style.STROKE
            paint.color = circleColor
            // Sets the starting opacity, for example 1.0 gives 255, before the fade animator has
            // produced a value.
            paint.alpha = (255 * alphaFrom).toInt()
            paint.isAntiAlias = true
            paint.strokeWidth = strokeWidth
        }

        /**
         * Multiplies the current scale by maxRadius and the current fade by 255. For example, a
         * scale of 0.5 with maxRadius 300 px gives a 150 px circle, and a fade of 0.5 gives alpha
         * 127.
         */
        fun draw(canvas: Canvas, centerX: Int, centerY: Int, @Px maxRadius: Float) {

            paint.alpha = (255 * (fadeAnimator.animatedValue as Float)).toInt()
            val radius = maxRadius * (scaleAnimator.animatedValue as Float)

            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paint)
        }

        fun start() {
            animatorSet.start()
        }

        fun stop() {
            // Cancelling stops the repeats and ends the update callbacks.
            animatorSet.cancel()
        }
    }

    /**
     * Callback for a touch that asks to start recording while idle and online.
     */
    interface VoiceListener {
        fun onRecordRequested()
    }
}
