/*
 * Hosts the splash layout on top of DialogHostActivity. On setup it locks phones to portrait and
 * asynchronously requests the Firebase Cloud Messaging token, logging it when the request
 * succeeds. onNewIntent stores the new intent, so later getIntent calls see the latest launch.
 */
package com.torlalin.binge.ui.features.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torlalin.binge.R;

import unnamed.ActivityAppSplashBinding;
import unnamed.BaseViewModel;
import unnamed.ContextUtils;
import unnamed.DialogHostActivity;
import unnamed.Intrinsics;
import unnamed.Logger2;

public final class AppSplashActivity extends DialogHostActivity {
  /**
   * A failed task returns without logging. On success, the token is logged with the activity's
   * local class name as the tag.
   */
  private static final void onTokenResult(AppSplashActivity this$0, Task task) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(task, "task");
    if (!task.isSuccessful()) {
      return;
    }
    String str = (String) task.getResult();
    String localClassName = this$0.getLocalClassName();
    Intrinsics.checkNotNullExpressionValue(localClassName, "getLocalClassName(...)");
    Logger2.log(localClassName, str);
  }

  @Override
  public Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  public View getRootView() {
    ConstraintLayout constraintLayout = ((ActivityAppSplashBinding) getBinding()).splashContainer;
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "splashContainer");
    return constraintLayout;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_app_splash;
  }

  @Override
  public void setupActivity(Bundle bundle) {
    if (false == ContextUtils.isTablet(this)) {
      // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so only devices that are not
      // tablets are locked.
      setRequestedOrientation(1);
    }
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onTokenResult(this, task));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without this call, getIntent would keep returning the intent that first started the
    // activity.
    setIntent(intent);
  }
}
