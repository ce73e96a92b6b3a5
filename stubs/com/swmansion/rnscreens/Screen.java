// Stand-in for com.swmansion.rnscreens.Screen (react-native-screens), which no registry serves.
// The app's code uses only its StackAnimation values.
package com.swmansion.rnscreens;

public class Screen {

    public enum StackAnimation {
        DEFAULT,
        NONE,
        FADE,
        SLIDE_FROM_RIGHT,
        SLIDE_FROM_LEFT,
        SLIDE_FROM_BOTTOM,
        FADE_FROM_BOTTOM,
        IOS_FROM_RIGHT,
        IOS_FROM_LEFT
    }

    private Screen() {
    }
}
