package viewpump

import inflation.ViewPumpLayoutInflater
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater

/**
 * ContextWrapper to be used to wrap the original [Context] and set our custom
 * [LayoutInflater] on the wrapped [Context]
 */
class ViewPumpContextWrapper private constructor(
        base: Context,
        private val viewPump: ViewPump
) : ContextWrapper(base) {

    /**
     * The inflater is built on first use, with no locking. It is cloned from baseContext, not
     * this, because LayoutInflater.from(this) would call our getSystemService and recurse into
     * this lazy.
     */
    private val inflaterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewPumpLayoutInflater(
                viewPump,
                LayoutInflater.from(baseContext),
                this,
                false
        )
    }

    private val layoutInflater : ViewPumpLayoutInflater
        get() = inflaterLazy.value

    override fun getSystemService(name: String): Any? {
        // Only the layout inflater service is replaced. Every other service name goes to the base
        // context unchanged.
        if (LAYOUT_INFLATER_SERVICE == name) {
            return layoutInflater
        }
        return super.getSystemService(name)
    }

    companion object {

        /**
         * Wrap a [Context] for LayoutInflation using the provided
         * [ViewPump] instance
         */
        fun wrap(
                base: Context,
                viewPump: ViewPump
        ) : ContextWrapper {
            return ViewPumpContextWrapper(
                    base,
                    viewPump
            )
        }

    }

}
