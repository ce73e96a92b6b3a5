/*
 * Dialog action listener with one extra callback, onKnowMore, beyond the ones it inherits.
 */
package app.listeners

import listener.DialogActionListener

interface ConcurrencyErrors : DialogActionListener {
    fun onKnowMore()
}
