/*
 * Shows a bottom-sheet dialog whose content comes from PlanCardBinding3 and which works with a
 * NotificationsViewModel scoped to the host activity. Dagger fills viewModelFactory in onAttach,
 * onCreateView inflates and stores the binding, and onActivityCreated then uses the injected
 * factory to fetch the view model. The getters throw when read before their field is set, so this
 * call order matters.
 */
package com.torlalin.binge.ui.features.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.PlanCardBinding3;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditNotificationsDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    public PlanCardBinding3 binding;
    public ViewModelProvider.Factory viewModelFactory;
    public NotificationsViewModel viewModel;

    /**
     * Gives back the binding stored by onCreateView; reading it earlier throws an
     * uninitialized-property exception instead of returning null, so the final return is never
     * reached.
     */
    public final PlanCardBinding3 getBinding() {
        PlanCardBinding3 fragmentEditNotificationsBinding = this.binding;
        if (fragmentEditNotificationsBinding != null) {
            return fragmentEditNotificationsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Works only after injection in onAttach has set the factory; otherwise it throws just as
     * getBinding does.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * A null argument is rejected with an exception before the field changes.
     */
    public final void setBinding(PlanCardBinding3 fragmentEditNotificationsBinding) {
        Intrinsics.checkNotNullParameter(fragmentEditNotificationsBinding, "<set-?>");
        this.binding = fragmentEditNotificationsBinding;
    }

    public final void setViewModel(NotificationsViewModel notificationsViewModel) {
        Intrinsics.checkNotNullParameter(notificationsViewModel, "<set-?>");
        this.viewModel = notificationsViewModel;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // Using the activity as the ViewModelProvider owner means any fragment of that activity
        // asking for NotificationsViewModel gets the same instance, which outlives this dialog.
        setViewModel((NotificationsViewModel) new ViewModelProvider(fragmentActivityRequireActivity, getViewModelFactory()).get(NotificationsViewModel.class));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so viewModelFactory is set before
        // onActivityCreated needs it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false to inflate leaves the view unattached, because the dialog adds the
        // returned root itself.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the binding
        PlanCardBinding3 binding =
                PlanCardBinding3.inflate(
                        inflater,
                        container,
                        false
                );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        // The binding is stored first so the getBinding calls below succeed, and the view
        // lifecycle owner ties binding updates to this view's lifetime.
        setBinding(binding);

        // Attach the view lifecycle owner
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Return the root view
        return getBinding().getRoot();
    }


    /**
     * Only adds a non-null check on manager; a null tag passes through to the superclass.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        super.show(manager, tag);
    }

    /**
     * Has no members; the public constructor just forwards to the private one to build the static
     * Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
