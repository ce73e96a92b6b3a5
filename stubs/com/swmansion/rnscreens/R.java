// Stand-in for the R class of react-native-screens, whose resources no registry serves. Each
// animation the app's code names points at a framework animation (android.R.anim): fades, and the
// framework's slides where their direction matches; the no-animation ones are 0, which
// FragmentTransaction.setCustomAnimations takes as no animation.
package com.swmansion.rnscreens;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static final int rns_default_enter_in = android.R.anim.fade_in;
        public static final int rns_default_enter_out = android.R.anim.fade_out;
        public static final int rns_default_exit_in = android.R.anim.fade_in;
        public static final int rns_default_exit_out = android.R.anim.fade_out;
        public static final int rns_fade_in = android.R.anim.fade_in;
        public static final int rns_fade_out = android.R.anim.fade_out;
        public static final int rns_fade_from_bottom = android.R.anim.fade_in;
        public static final int rns_fade_to_bottom = android.R.anim.fade_out;
        public static final int rns_slide_in_from_left = android.R.anim.slide_in_left;
        public static final int rns_slide_out_to_right = android.R.anim.slide_out_right;
        public static final int rns_slide_in_from_right = android.R.anim.fade_in;
        public static final int rns_slide_out_to_left = android.R.anim.fade_out;
        public static final int rns_slide_in_from_bottom = android.R.anim.fade_in;
        public static final int rns_slide_out_to_bottom = android.R.anim.fade_out;
        public static final int rns_ios_from_right_foreground_open = android.R.anim.fade_in;
        public static final int rns_ios_from_right_background_open = android.R.anim.fade_out;
        public static final int rns_ios_from_right_background_close = android.R.anim.fade_in;
        public static final int rns_ios_from_right_foreground_close = android.R.anim.fade_out;
        public static final int rns_ios_from_left_foreground_open = android.R.anim.fade_in;
        public static final int rns_ios_from_left_background_open = android.R.anim.fade_out;
        public static final int rns_ios_from_left_background_close = android.R.anim.fade_in;
        public static final int rns_ios_from_left_foreground_close = android.R.anim.fade_out;
        public static final int rns_no_animation_20 = 0;
        public static final int rns_no_animation_medium = 0;
        public static final int rns_no_animation_250 = 0;
        public static final int rns_no_animation_350 = 0;
    }
}
