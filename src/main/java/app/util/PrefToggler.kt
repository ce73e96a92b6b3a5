/*
 * Writes the store's enabled or disabled value according to the checked state.
 */
package app.util

import app.account.SessionStore

fun applyPrefToggle(
    prefs: SessionStore,
    isChecked: Boolean
) {
    if (isChecked) {
        prefs.setPrefValue(prefs.getEnabledValue())
    } else {
        prefs.setPrefValue(prefs.getDisabledValue())
    }
}
