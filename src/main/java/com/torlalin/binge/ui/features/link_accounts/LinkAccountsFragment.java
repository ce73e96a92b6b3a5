/*
 * Screen where the user types a mobile number to link accounts. Tapping submit runs validation
 * and, only if the text is exactly 10 characters long, navigates to the OTP screen with that text
 * as the rmn argument built by LinkAccountsDirections. Validation first hides the keyboard and
 * clears the old error, then shows one of two error messages. The field is emptied when the
 * activity is created.
 */
package com.torlalin.binge.ui.features.link_accounts;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomTextInputLayout;

import unnamed.BaseFragment;
import unnamed.FragmentLinkAccountsBinding;
import unnamed.Intrinsics;
import unnamed.LinkAccountsViewModel;
import unnamed.NavigationHelper;
import unnamed.ViewExtensions;
import unnamed.ViewModelOwner;

public final class LinkAccountsFragment extends BaseFragment<FragmentLinkAccountsBinding, LinkAccountsViewModel> {
    /**
     * Removes any earlier error from the input layout so an old message does not linger when
     * validation runs again.
     */
    private final void clearError() {
        CustomTextInputLayout customTextInputLayout = ((FragmentLinkAccountsBinding) getBinding()).layoutInput.til;
        Intrinsics.checkNotNullExpressionValue(customTextInputLayout, "til");
        ViewExtensions.clearError(customTextInputLayout);
    }

    /**
     * Reads the text again only after validation has passed, so the value sent is the one just
     * checked.
     */
    private static final void onSubmitClicked(LinkAccountsFragment linkAccountsFragment, View view) {
        Intrinsics.checkNotNullParameter(linkAccountsFragment, "this$0");
        if (linkAccountsFragment.validateMobileNumber()) {
            NavController navController = FragmentKt.findNavController(linkAccountsFragment);
            LinkAccountsDirections.LinkAccountsActionFactory actionFactory = LinkAccountsDirections.factory;
            String rmn = String.valueOf(((FragmentLinkAccountsBinding) linkAccountsFragment.getBinding()).layoutInput.etInput.getText());
            NavigationHelper.navigateSafely(navController, actionFactory.newAction(rmn));
        }
    }

    /**
     * Length alone decides the result. A length of 10 returns true and sets no error; 0 shows the
     * empty-number message; any other length shows the invalid-number message. Example: "98765"
     * has length 5 and gets the invalid-number message, while "9876543210" passes.
     */
    private final boolean validateMobileNumber() {
        boolean z;
        View root = ((FragmentLinkAccountsBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensions.hideKeyboard(root);
        clearError();
        if (String.valueOf(((FragmentLinkAccountsBinding) getBinding()).layoutInput.etInput.getText()).length() == 10) {
            return true;
        }
        if (String.valueOf(((FragmentLinkAccountsBinding) getBinding()).layoutInput.etInput.getText()).length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ((FragmentLinkAccountsBinding) getBinding()).layoutInput.til.setError(getString(R.string.empty_mobile_validation));
            return false;
        }

        ((FragmentLinkAccountsBinding) getBinding()).layoutInput.til.setError(getString(R.string.validate_rmn));
        return false;
    }

    @Override // unnamed.BaseFragment
    public void setupObservers() {
    }

    /**
     * Wires the submit button so each tap runs the validate-then-navigate path.
     */
    @Override // unnamed.BaseFragment
    public void setupViews() {
        ((FragmentLinkAccountsBinding) getBinding()).btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LinkAccountsFragment.onSubmitClicked(LinkAccountsFragment.this, view);
            }
        });
    }

    @Override // unnamed.BaseFragment
    public Class getViewModelClass() {
        return LinkAccountsViewModel.class;
    }

    @Override // unnamed.BaseFragment
    public ViewModelOwner getViewModelOwner() {
        return this;
    }

    @Override // unnamed.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_link_accounts;
    }

    /**
     * Empties the input whenever the activity is created, so a re-created screen starts with no
     * number.
     */
    @Override // unnamed.BaseFragment, androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((FragmentLinkAccountsBinding) getBinding()).layoutInput.etInput.setText("");
    }
}
