/*
 * Shows a non-cancellable dialog with two buttons, whose title and primary-button label come from
 * newInstance together with a DialogCallback. createContentView inflates the binding and sets the
 * texts, and onResume attaches the button listeners, so the binding must exist before onResume
 * runs. Either button calls its matching callback method, ignores any Exception that method
 * throws, and then dismisses the dialog.
 */
package com.torlalin.binge.ui.features.subscription.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseCustomDialog;
import unnamed.DialogCallback;
import unnamed.SubscriptionActionDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionActionDialog extends BaseCustomDialog {
    private SubscriptionActionDialogBinding binding;
    /**
     * Null unless set by newInstance; when it is null, the click handlers skip the callback but
     * still dismiss.
     */
    private DialogCallback listener;
    private CharSequence title,primaryBtn;


    public static final Companion Companion = new Companion();

    /**
     * The catch makes sure the dialog closes even when onPrimaryAction throws an Exception, and
     * the exception is dropped without any notice.
     */
    private static final void onPrimaryClick(SubscriptionActionDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            DialogCallback callback = this$0.listener;
            if (callback != null) {
                callback.onPrimaryAction();
            }
        } catch (Exception ignored) {
        }

        this$0.dismiss();
    }

    /**
     * Works the same way as the primary path, but calls onSecondaryAction.
     */
    private static final void onSecondaryClick(SubscriptionActionDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            DialogCallback callback = this$0.listener;
            if (callback != null) {
                callback.onSecondaryAction();
            }
        } catch (Exception ignored) {
        }

        this$0.dismiss();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SubscriptionActionDialogBinding current = SubscriptionActionDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(current, "inflate(...)");
        this.binding = current;
        if (this.binding == null) {
            // throwUninitializedPropertyAccessException throws, so the null assignment below it
            // never takes effect; every later read of binding uses the same guard.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        current.setLifecycleOwner(this.getViewLifecycleOwner());
        SubscriptionActionDialogBinding textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textBinding = null;
        }
        // The title and label come from newInstance. A dialog built through the public no-argument
        // constructor has neither.
        textBinding.titleText.setText(title);
        textBinding.primaryButton.setText(primaryBtn);

        // With cancelling turned off, the two buttons, which dismiss after running their callback,
        // are the way out given here.
        this.setCancelable(false);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        View root = current.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        SubscriptionActionDialogBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        // Listeners are set again on every resume, replacing the previous ones, and each lambda
        // holds a reference to this dialog.
        current.primaryButton.setOnClickListener((v) -> {
            SubscriptionActionDialog.onPrimaryClick(this, v);
        });
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        current.secondaryButton.setOnClickListener((v) -> {
            SubscriptionActionDialog.onSecondaryClick(this, v);
        });
    }

    /**
     * Leaves listener, title and primaryBtn null, so both buttons only dismiss the dialog.
     */
    public SubscriptionActionDialog() {
        super(false, 1, (DefaultConstructorMarker) null);
    }

    private SubscriptionActionDialog(DialogCallback listener, CharSequence title, CharSequence primaryBtn) {
        this();
        this.listener = listener;
        this.title = title;
        this.primaryBtn=primaryBtn;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * All three arguments are checked and the call throws if any is null, so a dialog made
         * here always has a callback, a title and a label.
         */
        public final SubscriptionActionDialog newInstance(DialogCallback listener, CharSequence title,CharSequence primaryBtn) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(primaryBtn,"primaryBtn");
            return new SubscriptionActionDialog(listener, title,primaryBtn);
        }
    }
}
