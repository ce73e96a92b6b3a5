/*
 * Sets a fragment transaction's enter and exit animation resources from a stack animation kind.
 * There is one table for pushing a screen and another for popping. The enter flag picks the table.
 * Within each pair, the first resource animates the incoming fragment and the second the outgoing
 * one, which is the order setCustomAnimations takes.
 */
package app.screens

import androidx.fragment.app.FragmentTransaction
import com.swmansion.rnscreens.R
import com.swmansion.rnscreens.Screen

fun FragmentTransaction.applyStackAnimation(stackAnimation: Screen.StackAnimation, enter: Boolean) {
    // Push table, where the new screen comes in and the current one goes out.
    if (enter) {
        when (stackAnimation) {
            Screen.StackAnimation.DEFAULT -> setCustomAnimations(
                R.anim.rns_default_enter_in,
                R.anim.rns_default_enter_out
            )

            // NONE and FADE use the same pair in both tables.
            Screen.StackAnimation.NONE -> setCustomAnimations(
                R.anim.rns_no_animation_20,
                R.anim.rns_no_animation_20
            )

            Screen.StackAnimation.FADE -> setCustomAnimations(
                R.anim.rns_fade_in,
                R.anim.rns_fade_out
            )

            // Slide kinds are mirrored on pop, so a screen that slides in from the right here
            // slides back out to the right in the pop table.
            Screen.StackAnimation.SLIDE_FROM_RIGHT -> setCustomAnimations(
                R.anim.rns_slide_in_from_right,
                R.anim.rns_slide_out_to_left
            )

            Screen.StackAnimation.SLIDE_FROM_LEFT -> setCustomAnimations(
                R.anim.rns_slide_in_from_left,
                R.anim.rns_slide_out_to_right
            )

            // Bottom kinds move only the top screen, and the screen underneath gets a no-animation
            // resource.
            Screen.StackAnimation.SLIDE_FROM_BOTTOM -> setCustomAnimations(
                R.anim.rns_slide_in_from_bottom,
                R.anim.rns_no_animation_medium
            )

            Screen.StackAnimation.FADE_FROM_BOTTOM -> setCustomAnimations(
                R.anim.rns_fade_from_bottom,
                R.anim.rns_no_animation_350
            )

            // iOS kinds use separate foreground and background resources for opening and closing.
            Screen.StackAnimation.IOS_FROM_RIGHT -> setCustomAnimations(
                R.anim.rns_ios_from_right_foreground_open,
                R.anim.rns_ios_from_right_background_open
            )

            Screen.StackAnimation.IOS_FROM_LEFT -> setCustomAnimations(
                R.anim.rns_ios_from_left_foreground_open,
                R.anim.rns_ios_from_left_background_open
            )
        }
    } else {
        // Pop table, where the first resource animates the screen being revealed and the second
        // the one leaving.
        when (stackAnimation) {
            Screen.StackAnimation.DEFAULT -> setCustomAnimations(
                R.anim.rns_default_exit_in,
                R.anim.rns_default_exit_out
            )

            Screen.StackAnimation.NONE -> setCustomAnimations(
                R.anim.rns_no_animation_20,
                R.anim.rns_no_animation_20
            )

            Screen.StackAnimation.FADE -> setCustomAnimations(
                R.anim.rns_fade_in,
                R.anim.rns_fade_out
            )

            Screen.StackAnimation.SLIDE_FROM_RIGHT -> setCustomAnimations(
                R.anim.rns_slide_in_from_left,
                R.anim.rns_slide_out_to_right
            )

            Screen.StackAnimation.SLIDE_FROM_LEFT -> setCustomAnimations(
                R.anim.rns_slide_in_from_right,
                R.anim.rns_slide_out_to_left
            )

            // Here the revealed screen holds still while the top screen slides or fades downward.
            Screen.StackAnimation.SLIDE_FROM_BOTTOM -> setCustomAnimations(
                R.anim.rns_no_animation_medium,
                R.anim.rns_slide_out_to_bottom
            )

            Screen.StackAnimation.FADE_FROM_BOTTOM -> setCustomAnimations(
                R.anim.rns_no_animation_250,
                R.anim.rns_fade_to_bottom
            )

            Screen.StackAnimation.IOS_FROM_RIGHT -> setCustomAnimations(
                R.anim.rns_ios_from_right_background_close,
                R.anim.rns_ios_from_right_foreground_close
            )

            Screen.StackAnimation.IOS_FROM_LEFT -> setCustomAnimations(
                R.anim.rns_ios_from_left_background_close,
                R.anim.rns_ios_from_left_foreground_close
            )
        }
    }
}
