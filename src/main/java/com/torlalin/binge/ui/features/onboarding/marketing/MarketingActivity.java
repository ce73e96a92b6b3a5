/*
 * Hosts the marketing onboarding screen inside a DialogHostActivity. It supplies the
 * activity_marketing layout and returns the bound root ConstraintLayout as the root view. It names
 * MarketingFragment as the fragment to show and does no extra setup after creation.
 */
package com.torlalin.binge.ui.features.onboarding.marketing;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlalin.binge.R;

import unnamed.ActivityMarketingBinding;
import unnamed.DialogHostActivity;
import unnamed.MarketingFragment;

public final class MarketingActivity extends DialogHostActivity {

   @Override
   public int getLayoutResId() {
      return R.layout.activity_marketing;
   }

   @Override
   public View getRootView() {
      ConstraintLayout rootContainer = ((ActivityMarketingBinding) this.getBinding()).rootContainerMarketing;
      return rootContainer;
   }

   @Override
   public Class getProvidedFragmentClass() {
      return MarketingFragment.class;
   }

   @Override
   public void onPostCreateSetup(Bundle savedInstanceState) {
   }
}
