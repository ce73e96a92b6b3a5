/*
 * Extension helpers that put a Material bottom sheet behavior into one of three layouts. Each sets
 * the skip-collapsed and fit-to-contents flags, applies only the optional values that are
 * non-null, and returns the same behavior for chaining.
 */
package app.sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Applies expanded mode.
 */
fun BottomSheetBehavior<*>.applyExpanded(
    maxHeight: Int? = null,
    fitToContents: Boolean = true
): BottomSheetBehavior<*> {
    skipCollapsed = true
    // Always true here; the fitToContents argument only decides whether the sheet is moved to
    // STATE_EXPANDED.
    isFitToContents = true
    if (fitToContents) this.state = BottomSheetBehavior.STATE_EXPANDED
    if (maxHeight != null) this.maxHeight = maxHeight
    return this
}

/**
 * Applies half-expanded mode.
 */
fun BottomSheetBehavior<*>.applyHalfExpanded(
    state: Int? = null,
    peekHeight: Int? = null,
    halfExpandedRatio: Float? = null,
    expandedOffset: Int? = null
): BottomSheetBehavior<*> {
    skipCollapsed = false
    // With fit-to-contents off, the behavior uses halfExpandedRatio and expandedOffset for its
    // half-expanded and expanded positions.
    isFitToContents = false
    if (state != null) this.state = state
    if (peekHeight != null) this.peekHeight = peekHeight
    if (halfExpandedRatio != null) this.halfExpandedRatio = halfExpandedRatio
    if (expandedOffset != null) this.expandedOffset = expandedOffset
    return this
}

/**
 * Applies fit-to-contents mode.
 */
fun BottomSheetBehavior<*>.applyFitToContents(
    state: Int? = null,
    peekHeight: Int? = null,
    maxHeight: Int? = null
): BottomSheetBehavior<*> {
    skipCollapsed = false
    isFitToContents = true
    if (state != null) this.state = state
    if (peekHeight != null) this.peekHeight = peekHeight
    if (maxHeight != null) this.maxHeight = maxHeight
    return this
}
