/*
 * Starts DetailsActivity with the caller's extras and launch options.
 */
package app.session;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zennezo.DetailsActivity;

public final class DetailsNavigator {

    private DetailsNavigator() {
    }

    /**
     * The options bundle goes to startActivity unchanged, and the extras are copied onto the
     * intent.
     */
    public static void open(FragmentActivity activity, Bundle extras, Bundle options) {
        activity.startActivity(new Intent(activity, DetailsActivity.class).putExtras(extras), options);
    }
}
