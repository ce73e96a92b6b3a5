/*
 * Supplies a spring-style easing curve whose oscillation period comes from a damping value read
 * from a React Native parameter map.
 */
package app.animation2

import android.view.animation.Interpolator
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator(private val damping: Float) : Interpolator {

    companion object SpringCompanion {

        const val PARAM_SPRING_DAMPING = "springDamping"
        private const val FACTOR = 0.5f

        @JvmStatic
        fun readSpringDamping(params: ReadableMap): Float {
            // Falls back to 0.5 when the springDamping entry is not a number.
            return if (params.getType(PARAM_SPRING_DAMPING) == ReadableType.Number) {
                params.getDouble(PARAM_SPRING_DAMPING).toFloat()
            } else {
                FACTOR
            }
        }

    }

    override fun getInterpolation(input: Float): Float {
        val decay = 2.0.pow((-10 * input).toDouble())
        // At input 0 the sine phase is -π/2, so the result is 1 + 1·(-1) = 0. By input 1 the decay
        // is about 0.001, so the curve settles near 1.
        val sinus = sin((input - damping / 4) * Math.PI * 2 / damping)
        return (1 + decay * sinus).toFloat()
    }

}
