/*
 * Confirmation screen at the end of the account-linking flow. Its arguments are read lazily into
 * LinkAccountsSuccessfulFragmentArgs, and setupViews binds their subID to the layout. The done
 * button, wired in onActivityCreated, pops the back stack back to the account landing destination.
 */
package com.torlalin.binge.ui.features.link_accounts;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;

import unnamed.BaseFragment;
import unnamed.FragmentLinkAccountSuccessfulBinding;
import unnamed.Intrinsics;
import unnamed.LinkAccountsSuccessfulFragmentArgs;
import unnamed.LinkAccountsViewModel;
import unnamed.NavArgsLazy;
import unnamed.ReflectionHelper;
import unnamed.ViewModelOwner;

public final class LinkAccountsSuccessfulFragment extends BaseFragment<FragmentLinkAccountSuccessfulBinding, LinkAccountsViewModel> {
    /**
     * Created when the fragment is constructed but resolved on the first getValue; the provider
     * throws if the fragment has no arguments by then.
     */
    private final NavArgsLazy viewModelDelegate = new NavArgsLazy(ReflectionHelper.getKotlinClass(LinkAccountsSuccessfulFragmentArgs.class), new LinkAccountsSuccessfulArgumentsProvider(this));

    private final LinkAccountsSuccessfulFragmentArgs getViewModel() {
        return (LinkAccountsSuccessfulFragmentArgs) this.viewModelDelegate.getValue();
    }

    private static final void onDoneClicked(LinkAccountsSuccessfulFragment linkAccountsSuccessfulFragment, View view) {
        Intrinsics.checkNotNullParameter(linkAccountsSuccessfulFragment, "this$0");
        // inclusive is false, so the account landing destination stays on the stack and everything
        // above it is removed. If that destination is not on the stack, popBackStack pops nothing
        // and returns false, and this code ignores the result.
        FragmentKt.findNavController(linkAccountsSuccessfulFragment).popBackStack(R.id.action_account_landing, false);
    }

    @Override // unnamed.BaseFragment
    public void setupObservers() {
    }

    @Override // unnamed.BaseFragment
    public void setupViews() {
        ((FragmentLinkAccountSuccessfulBinding) getBinding()).setSubId(getViewModel().getSubID());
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
        return R.layout.fragment_link_account_successful;
    }

    @Override // unnamed.BaseFragment, androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((FragmentLinkAccountSuccessfulBinding) getBinding()).btnDone.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LinkAccountsSuccessfulFragment.onDoneClicked(LinkAccountsSuccessfulFragment.this, view);
            }
        });
    }
}
