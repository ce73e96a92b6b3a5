/*
 * Runs once the view model has saved the chosen content languages. It reports the selection to
 * analytics, shows a custom success toast with the configured message, and then dismisses the
 * dialog. invoke adapts this to a Kotlin Function0 callback. All the state it reads (prefs,
 * analytics, context) comes through the held dialog, so it must run while that dialog is attached,
 * because requireContext throws otherwise.
 */
package com.torlalin.binge.ui.features.home.bottomsheet.select_language;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.Others;
import com.torlalin.binge.data.networking.models.response.VerbiageData;
import com.torlalin.binge.data.networking.models.response.Verbiages;

import java.util.List;

import kotlin.jvm.functions.Function0;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Lambda;
import unnamed.ToastSuccessFailureBinding;
import app.util.ToastUtils;
import kotlin.Unit;

/**
 * The arity passed to Lambda is zero, which matches Function0; the dialog is the only state held.
 */
final class LanguageSavedAction extends Lambda implements Function0 {
    final SelectLanguageBottomSheetDialog dialog;

    @Override
    public Object invoke() {
        onLanguageSaved();
        return Unit.INSTANCE;
    }

    public final void onLanguageSaved() {
        List<String> languages = dialog.getSharedPrefs().getSelectedLanguages();
        // An empty selection becomes null, so analytics fires only when at least one language was
        // saved.
        if (languages.isEmpty()) {
            languages = null;
        }
        if (languages != null) {
            // The source label follows the app-launch flag, and the first four list positions are
            // sent as separate arguments.
            dialog.getHomeAnalytics().onContentLanguageSelect(
                    dialog.getSharedPrefs().isAppLaunch() ? "APP-LAUNCH" : "NUDGE",
                    CollectionUtils.getItemAt(languages, 0),
                    CollectionUtils.getItemAt(languages, 1),
                    CollectionUtils.getItemAt(languages, 2),
                    CollectionUtils.getItemAt(languages, 3)
            );
        }

        // The toast view is inflated without a parent, because ToastUtils receives its root view
        // directly.
        ToastSuccessFailureBinding toastBinding = DataBindingUtil.inflate(
                LayoutInflater.from(dialog.requireContext()),
                R.layout.layout_toast_success_failure,
                null,
                false
        );

        TextView messageText = toastBinding.messageText;
        ConfigResponse config = dialog.getSharedPrefs().getConfig();
        // A single space is the fallback text when the config has no preference-updated message.
        String message = " ";

        // Every level of the config chain may be null, and any null level keeps the fallback
        // message.
        if (config != null && config.getData() != null && config.getData().getConfig() != null) {
            Verbiages verbiage = config.getData().getConfig().getLanguageVerbiage("language-setting");
            if (verbiage != null) {
                VerbiageData verbiageData = verbiage.getData();
                if (verbiageData != null) {
                    Others others = verbiageData.getOthers();
                    if (others != null && others.getPreferenceUpdatedMsg() != null) {
                        message = others.getPreferenceUpdatedMsg();
                    }
                }
            }
        }

        messageText.setText(message);
        toastBinding.iconImage.setImageResource(R.drawable.ic_tick_login_success);
        ToastUtils.showToast(dialog.requireContext(), toastBinding.getRoot(), 7, false, 8, null);
        // The dialog is dismissed only after the toast is shown, so onDismiss tracking and the
        // app-launch reset follow the save.
        dialog.dismiss();
    }

    LanguageSavedAction(SelectLanguageBottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
