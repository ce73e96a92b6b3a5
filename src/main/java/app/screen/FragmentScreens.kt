package app.screen

import androidx.fragment.app.Fragment
import com.swmansion.rnscreens.T_2

/**
 * Unchecked cast: a Fragment that is not a T_2 throws ClassCastException.
 */
fun Fragment.asScreen(): T_2 = this as T_2
