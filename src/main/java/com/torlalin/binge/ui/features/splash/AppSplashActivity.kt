/*
 * Hosts the splash layout with a base view model. initViews records the first non-zero system bar
 * insets into the shared WindowInsetsHolder, locks phones to portrait, and asks Firebase Messaging
 * for the registration token, logging it on success. onNewIntent replaces the stored intent so
 * later reads see the newest one.
 */
package com.torlalin.binge.ui.features.splash

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.databinding.FragmentContainerBinding5
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import app.util.AppUtils
import app.util.WindowInsetsHolder
import app.util.logInfo

import com.google.firebase.messaging.FirebaseMessaging
import com.torlalin.binge.R

class AppSplashActivity : BaseActivity<FragmentContainerBinding5, BaseViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_app_splash

    override fun getRootContainer(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the intent that first launched the
        // activity.
        setIntent(intent)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Remember the first non-zero top and bottom system insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            return@setOnApplyWindowInsetsListener insets.apply {
                getInsets(WindowInsetsCompat.Type.systemBars()).also {
                    WindowInsetsHolder.apply {
                        // Each side is written only while still zero, so later inset passes never
                        // overwrite it; the insets are passed on unconsumed.
                        if (topInset == 0)
                            topInset = it.top
                        if (bottomInset == 0)
                            bottomInset = it.bottom
                    }
                }
            }
        }
        // Tablets are left with their default orientation.
        if (!AppUtils.isTablet(this)) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }


        // Failures are dropped silently; on success the token is only logged, tagged with the
        // class name.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            logInfo(localClassName, token)
        }

    }

}
