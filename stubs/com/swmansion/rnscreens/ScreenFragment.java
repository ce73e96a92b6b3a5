// Stand-in for com.swmansion.rnscreens.ScreenFragment (react-native-screens), which no registry
// serves. A plain Fragment: the app's code only casts to it.
package com.swmansion.rnscreens;

import androidx.fragment.app.Fragment;

public class ScreenFragment extends Fragment {
}
