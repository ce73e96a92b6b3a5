package com.torlalin.binge.customviews

import android.content.Context
import android.util.AttributeSet

/** Centring rail layout manager of the rails whose selected item is reported through ItemSelectionHandler. */
class SelectedItemScalingLinearLayoutManager(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
    CenterLinearLayoutManager(context, attrs, defStyleAttr, defStyleRes)
