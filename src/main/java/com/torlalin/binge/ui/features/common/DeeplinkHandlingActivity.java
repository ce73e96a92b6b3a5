/*
 * Trampoline activity that forwards the incoming intent's data URI and extras to
 * AppSplashActivity, plays a fade transition and finishes at once, so it shows no screen of its
 * own and does not stay on the back stack.
 */
package com.torlalin.binge.ui.features.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torlalin.binge.R;
import com.torlalin.binge.ui.features.splash.AppSplashActivity;

public final class DeeplinkHandlingActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        openSplashScreen();
    }

    private final void openSplashScreen() {
        Intent intent = new Intent(this, AppSplashActivity.class);
        intent.setData(getIntent().getData());
        intent.putExtras(getIntent());
        intent.setFlags(268468224);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
