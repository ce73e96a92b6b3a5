package app.screen

import androidx.fragment.app.Fragment
import com.swmansion.rnscreens.ScreenFragment

/**
 * Unchecked cast: a Fragment that is not a ScreenFragment throws ClassCastException.
 */
fun Fragment.asScreen(): ScreenFragment = this as ScreenFragment
