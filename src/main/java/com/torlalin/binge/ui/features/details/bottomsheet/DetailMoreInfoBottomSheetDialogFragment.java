/*
 * Bottom sheet dialog fragment that binds data from a shared view model and closes its dialog from
 * a button. The view model comes from a delegate built from the DetailSharedViewModel class and a
 * provider of this fragment's arguments, and is first requested when initView calls getViewModel.
 * onAttach injects dependencies, onActivityCreated adjusts the dialog, and initView binds the data
 * and wires the close button.
 */
package com.torlalin.binge.ui.features.details.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torlalin.binge.R;

import unnamed.BaseBottomSheetFragment;
import unnamed.ContextUtils;
import unnamed.DetailMoreInfoBottomSheetDialogBinding;
import unnamed.DetailMoreInfoViewModel;
import unnamed.DetailSharedViewModel;
import unnamed.FragmentInjector2;
import unnamed.Intrinsics;
import unnamed.NavDirections3;
import unnamed.ReflectionHelper;
import unnamed.ViewModelDelegate;

/**
 * Bottom sheet dialog used for showing extra information on the details screen.
 */
public final class DetailMoreInfoBottomSheetDialogFragment
        extends BaseBottomSheetFragment<DetailMoreInfoBottomSheetDialogBinding, DetailMoreInfoViewModel> {

    /**
     * Takes a provider rather than the Bundle, so the arguments are not read while fields are
     * initialised; whenever the provider does run, a fragment without arguments makes it throw
     * IllegalStateException.
     */
    private final ViewModelDelegate viewModelLazy = new ViewModelDelegate(
            ReflectionHelper.getKClass(DetailSharedViewModel.class),
            new DetailMoreInfoBottomSheetDialogFragment$FragmentArgumentsProvider(this));

    public DetailMoreInfoBottomSheetDialogFragment() {
        super(false, true, false, 5, null);
    }

    /**
     * Returns the fragment's view model.
     */
    private DetailSharedViewModel getViewModel() {
        // Cast to DetailSharedViewModel, the class given to the delegate, not the
        // DetailMoreInfoViewModel class that getViewModelClass reports.
        return (DetailSharedViewModel) viewModelLazy.getValue();
    }

    @Override
    public void initView() {
        // The binding receives the shared data object held by the view model, not the view model
        // itself.
        getBinding().setViewModel(getViewModel().getSharedData());
        setupCloseButton();
    }

    /**
     * Returns the view model class.
     */
    @Override
    public Class<DetailMoreInfoViewModel> getViewModelClass() {
        return DetailMoreInfoViewModel.class;
    }

    @Override
    public NavDirections3 getCallbacks() {
        // The fragment acts as its own callbacks object.
        return this;
    }

    /**
     * Gets the layout id of fragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_more_info_bottom_sheet_dialog;
    }

    @Override
    public void onInitComplete() {

    }

    private void setupCloseButton() {
        getBinding().closeButton.setOnClickListener(view -> onCloseClick(DetailMoreInfoBottomSheetDialogFragment.this, view));
    }

    //region Events and callbacks
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ContextUtils.setupDialog(getDialog());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection comes before super.onAttach, so injected members are already set when the base
        // class attach code runs.
        FragmentInjector2.inject(this);
        super.onAttach(context);
    }
    //endregion Events and callbacks

    private static final void onCloseClick(
            DetailMoreInfoBottomSheetDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(
                fragment, "this$0");
        // getDialog can return null; in that case the click does nothing.
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
