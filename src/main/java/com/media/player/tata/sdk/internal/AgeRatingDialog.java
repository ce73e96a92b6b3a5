/*
 * Presents a bottom sheet that blocks playback until the user confirms their age. OK stores the
 * age_over_18 flag in shared preferences, dismisses the sheet and, 100 ms later on the main
 * thread, calls the ConfirmListener given to setRatingListener. Cancel or the back key dismisses
 * the sheet and finishes the host activity. The sheet is made non-cancellable once its view
 * exists, so the key listener and the two buttons are the only ways to close it.
 */
package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.m.x.player.tata.sdk.PlayerResources;

public class AgeRatingDialog extends BaseBottomSheetFragment implements DialogInterface.OnKeyListener {
    private ConfirmListener listener;

    /**
     * Only the listener is kept. notifyConfirmed reads it after the delay, so it must be set
     * before the user taps OK for the confirmation to reach anyone.
     */
    public void setRatingListener(ConfirmListener listener, VideoDetail data) {
        this.listener = listener;
    }


    public interface ConfirmListener {
        void onConfirmed();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        int num = super.show(transaction, tag);
        return num;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
    }


    public static final int STYLE_NORMAL = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(PlayerResources.style.TransparentBottomSheetDialogMxTata, typedValue, true);
        // Applies the transparent bottom-sheet theme here in onCreate, before the dialog is built
        // from it.
        setStyle(STYLE_NORMAL, PlayerResources.style.TransparentBottomSheetDialogMxTata);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(PlayerResources.layout.fragment_player_rating_mx_tata, container, false);
    }

    /**
     * Back is consumed here because the dialog is not cancellable: it closes the sheet and
     * finishes the activity if it is still alive, so refusing the rating leaves the screen. Other
     * keys return false so the dialog handles them normally.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss();
            if (ActivityUtil.isAlive(getActivity())) {
                getActivity().finish();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog can be null when the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
            // Back and outside touches no longer cancel, which is why onKey handles back itself.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    protected void initContentView(View contentView) {
        contentView.findViewById(PlayerResources.id.tv_cancel).setOnClickListener(this::onCancelClicked);
        contentView.findViewById(PlayerResources.id.tv_ok).setOnClickListener(this::onOkClicked);
    }

    private void onOkClicked(View v) {
        if (!ActivityUtil.isAlive(getActivity())) { return; }

        // apply commits the flag in the background without blocking the click.
        SharedPrefsHolder.getPreferences()
                .edit().putBoolean("age_over_18", true)
                .apply();
        dismissAllowingStateLoss();

        Handler handler = new Handler(Looper.getMainLooper());
        // The activity is captured before the delayed post because after dismissAllowingStateLoss
        // the fragment may be detached and getActivity may return null; notifyConfirmed checks
        // this captured reference instead.
        Activity activity = getActivity();
        handler.postDelayed(() -> notifyConfirmed(activity), 100);
    }

    /**
     * Mirrors the back key: dismisses and finishes the host activity, and does nothing if the
     * activity is already gone.
     */
    private void onCancelClicked(View v) {
        if (!ActivityUtil.isAlive(getActivity())) { return; }
        dismissAllowingStateLoss();
        if (ActivityUtil.isAlive(getActivity())) {
            getActivity().finish();
        }
    }

    private void notifyConfirmed(Activity activity) {
        // Skips the callback when no listener was set or the activity died during the 100 ms
        // delay.
        if (listener == null || !ActivityUtil.isAlive(activity)) return;
        listener.onConfirmed();
    }

}
