package viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Basic request object for inflation interception. The request object is immutable. In case
 * updated variable is needed simply copy the data into a new one
 * using [InflateRequest.copy]
 *
 * @property name The name of the element to be inflated or the fully qualified class name
 *                of a View
 * @property context The context that would be used for the inflated View's context
 * @property attrs Attributes of the element that will be inflated
 * @property parent Optional parent of the inflated View
 */
data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
    val parent: View? = null,
    val fallbackViewCreator: FallbackViewCreator
) {
    /**
     * An empty companion object lets other code declare extension functions on
     * InflateRequest.Companion, so they can be called as InflateRequest.someFactory(...).
     */
    companion object
}
