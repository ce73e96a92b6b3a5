/*
 * Shows the contact-us screen as a BaseFragment whose hooks supply the layout, the view model
 * class and the store owner that view model is scoped to. onCreate installs 500 ms shared-axis
 * transitions. setupViews then wires each option button on the binding to a static handler. The
 * second option reports a click through moreAnalytics, and the FAQ option navigates with the FAQ
 * action from MoreDirections. setupObservers is left empty, so this screen reacts to nothing from
 * its view model.
 */
package com.torlalin.binge.ui.features.more;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.transition.MaterialSharedAxis;
import com.torlalin.binge.R;

import unnamed.BaseFragment;
import unnamed.ContactUsViewModel;
import unnamed.FragmentContactusBinding;
import unnamed.NavControllerExtensions;
import unnamed.NotificationSettingsTracker;
import unnamed.c12;
import unnamed.zc5;

public final class ContactUsFragment extends BaseFragment<FragmentContactusBinding, ContactUsViewModel> {
    /**
     * Public and never assigned in this class, so it must be set from outside before a
     * second-option click reaches getMoreAnalytics.
     */
    public NotificationSettingsTracker moreAnalytics;

    @Override // unnamed.BaseFragment
    public void setupObservers() {
    }

    @Override // unnamed.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_contactus;
    }

    @Override // unnamed.BaseFragment
    public Class getViewModelClass() {
        return ContactUsViewModel.class;
    }

    @Override // unnamed.BaseFragment
    public zc5 getViewModelStoreOwner() {
        // The store owner comes from K(R.id.more) on the object that
        // androidx.navigation.fragment.a.a returns for this fragment, instead of from the fragment
        // itself as in the privacy and terms screens. The view model is therefore tied to that
        // R.id.more lookup rather than to this fragment.
        return androidx.navigation.fragment.a.a(this).K(R.id.more);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The forward axis (true) serves enter and exit, and the backward axis (false) serves
        // return and reenter, so the motion reverses when the user comes back to or leaves this
        // screen by going back.
        MaterialSharedAxis materialSharedAxis = new MaterialSharedAxis(0, true);
        materialSharedAxis.setDuration(500L);
        setEnterTransition(materialSharedAxis);
        MaterialSharedAxis materialSharedAxis2 = new MaterialSharedAxis(0, false);
        materialSharedAxis2.setDuration(500L);
        setReturnTransition(materialSharedAxis2);
        setReenterTransition(materialSharedAxis2);
        setExitTransition(materialSharedAxis);
    }

    private static final void onSecondOptionClick(ContactUsFragment this$0, View view) {
        c12.h(this$0, "this$0");
        this$0.getMoreAnalytics().trackClick();
    }

    private static final void onFaqOptionClick(ContactUsFragment this$0, View view) {
        c12.h(this$0, "this$0");
        // Uses the same androidx.navigation.fragment.a.a lookup as getViewModelStoreOwner and
        // hands it the ra3 built by MoreDirections.factory.actionToFaq.
        NavControllerExtensions.navigateTo(androidx.navigation.fragment.a.a(this$0), MoreDirections.factory.actionToFaq());
    }

    private static final void onSecondOptionClickNoOp(View view) {
    }

    private static final void onFirstOptionClick(View view) {
    }

    private static final void onLastOptionClick(View view) {
    }

    /**
     * Every listener is an anonymous class that forwards to a static handler, passing the fragment
     * as this$0 where the handler needs it. Each line reads getBinding(), so this must run only
     * once the binding exists.
     */
    @Override // unnamed.BaseFragment
    public void setupViews() {
        ((FragmentContactusBinding) getBinding()).secondOption.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUsFragment.onSecondOptionClick(ContactUsFragment.this, v);
            }
        });
        ((FragmentContactusBinding) getBinding()).faqOption.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUsFragment.onFaqOptionClick(ContactUsFragment.this, v);
            }
        });
        ((FragmentContactusBinding) getBinding()).secondOption.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUsFragment.onSecondOptionClick(ContactUsFragment.this, v);
            }
        });
        ((FragmentContactusBinding) getBinding()).firstOption.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUsFragment.onFirstOptionClick(v);
            }
        });
        ((FragmentContactusBinding) getBinding()).lastOption.button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ContactUsFragment.onLastOptionClick(view);
            }
        });
    }

    /**
     * Returns the assigned tracker; while the field is still null, the field name is passed to
     * c12.z instead.
     */
    public final NotificationSettingsTracker getMoreAnalytics() {
        NotificationSettingsTracker notificationSettingsTracker = this.moreAnalytics;
        if (notificationSettingsTracker != null) {
            return notificationSettingsTracker;
        }
        c12.z("moreAnalytics");
        return null;
    }
}
