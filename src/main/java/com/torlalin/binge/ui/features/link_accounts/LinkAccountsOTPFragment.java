/*
 * Screen where the user enters the one-time code sent to the number typed on the previous screen.
 * setupViews reads rmn through a lazy holder fed by LinkAccountsOTPArgumentsProvider and wires the
 * buttons. onActivityCreated writes the code-sent message from rmn. Verify requires at least six
 * characters, then navigates to the success screen through LinkAccountsOTPDirections with rmn as
 * the subID argument, and it hides the keyboard either way.
 */
package com.torlalin.binge.ui.features.link_accounts;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;

import java.util.Arrays;
import java.util.Locale;

import unnamed.BaseFragment;
import unnamed.FragmentLinkAccountsOtpBinding;
import unnamed.Intrinsics;
import unnamed.LinkAccountsOTPViewModel;
import unnamed.LinkAccountsViewModel;
import unnamed.NavArgsLazy;
import unnamed.NavigationHelper;
import unnamed.ReflectionHelper;
import unnamed.StringFormatter;
import unnamed.ContextUtils;
import unnamed.ViewExtensions;
import unnamed.ViewModelOwner;

public final class LinkAccountsOTPFragment extends BaseFragment<FragmentLinkAccountsOtpBinding, LinkAccountsViewModel> {

    /**
     * Reading this before the fragment has arguments makes the provider throw
     * IllegalStateException.
     */
    private final NavArgsLazy viewModelDelegate;

    /**
     * Starts as the empty string and is replaced in setupViews; both the navigation argument and
     * the on-screen message use this field.
     */
    private String rmn = "";

    public LinkAccountsOTPFragment() {
        LinkAccountsOTPArgumentsProvider linkAccountsOTPArgumentsProvider = new LinkAccountsOTPArgumentsProvider(this);
        this.viewModelDelegate = new NavArgsLazy(ReflectionHelper.getKotlinClass(LinkAccountsOTPViewModel.class), linkAccountsOTPArgumentsProvider);
    }

    /**
     * Casts whatever the lazy holder yields to LinkAccountsOTPViewModel.
     */
    private final LinkAccountsOTPViewModel getViewModel() {
        return (LinkAccountsOTPViewModel) this.viewModelDelegate.getValue();
    }

    private static final void onResendClicked(View view) {
    }

    /**
     * When validation fails, the error set by isOtpValid stays visible and no navigation happens.
     * The keyboard is hidden in both cases, which requires view to be non-null.
     */
    private static final void onVerifyClicked(LinkAccountsOTPFragment linkAccountsOTPFragment, View view) {
        Intrinsics.checkNotNullParameter(linkAccountsOTPFragment, "this$0");
        if (linkAccountsOTPFragment.isOtpValid()) {
            String otp = String.valueOf(((FragmentLinkAccountsOtpBinding) linkAccountsOTPFragment.getBinding()).layoutInput.etInput.getText());
            NavigationHelper.navigateSafely(FragmentKt.findNavController(linkAccountsOTPFragment), LinkAccountsOTPDirections.factory.newAction(linkAccountsOTPFragment.rmn));
        }
        Intrinsics.checkNotNull(view);
        ViewExtensions.hideKeyboard(view);
    }

    /**
     * Only a minimum length is enforced: fewer than 6 characters shows the OTP error and returns
     * false. Example: "12345" fails, while "123456" or anything longer passes.
     */
    private final boolean isOtpValid() {
        if (String.valueOf(((FragmentLinkAccountsOtpBinding) getBinding()).layoutInput.etInput.getText()).length() < 6) {
            ((FragmentLinkAccountsOtpBinding) getBinding()).layoutInput.til.setError(getString(R.string.error_4_valid_otp));
            return false;
        }
        return true;
    }

    @Override // unnamed.BaseFragment
    public void setupObservers() {
    }

    @Override // unnamed.BaseFragment
    public void setupViews() {
        // rmn is stored before the buttons are wired, so every verify tap sees the stored number.
        this.rmn = getViewModel().getRmn();
        ((FragmentLinkAccountsOtpBinding) getBinding()).btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LinkAccountsOTPFragment.onVerifyClicked(LinkAccountsOTPFragment.this, view);
            }
        });
        ((FragmentLinkAccountsOtpBinding) getBinding()).btnResend.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LinkAccountsOTPFragment.onResendClicked(view);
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
        return R.layout.fragment_link_accounts_otp;
    }

    @Override // unnamed.BaseFragment, androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The message uses whatever rmn holds at this point: the value from setupViews if that has
        // run, otherwise the empty starting value.
        FragmentLinkAccountsOtpBinding fragmentLinkAccountsOtpBinding = (FragmentLinkAccountsOtpBinding) getBinding();
        StringFormatter stringFormatter = StringFormatter.INSTANCE;
        Locale locale = Locale.US;
        String string = getString(R.string.otp_sent);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String displayRmn = ContextUtils.formatForDisplay(this.rmn);
        // Formatting with Locale.US substitutes the number the same way whatever the device
        // language is; Arrays.copyOf only builds the one-element argument array.
        String format = String.format(locale, string, Arrays.copyOf(new Object[]{displayRmn}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        fragmentLinkAccountsOtpBinding.setOtpMessage(format);
    }
}
