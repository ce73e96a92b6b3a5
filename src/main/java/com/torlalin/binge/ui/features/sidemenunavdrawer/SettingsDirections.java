/*
 * Every direction out of settings is built through the shared Companion. Each private nested class
 * carries a single argument in a Bundle under a fixed key. Its equals and hashCode depend only on
 * that argument, so two instances with equal arguments compare equal. The action id is not part of
 * equality because it is the same for every instance of a class.
 * actionToContentRestriction$default fills in omitted arguments from a bit mask before delegating
 * to BingeNavDirections.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer;

import android.os.Bundle;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.args.BingeNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions that leave the settings screen. Some build their own NavDirections and others
 * delegate to BingeNavDirections.
 */
public abstract class SettingsDirections {
  /**
   * The single instance through which callers reach every action builder.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * title may be null. It is stored under the key "title", and a null title hashes to 0.
   */
  private static final class ActionToContentLanguage implements NavDirections {
    private final String title;
    private final int actionId;

    public ActionToContentLanguage(String title) {
      this.title = title;
      actionId = R.id.action_settingsFragment_to_contentLanguage;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("title", this.title);
      return bundle;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof ActionToContentLanguage)) return false;
      ActionToContentLanguage that = (ActionToContentLanguage) object;
      return Intrinsics.areEqual(title, that.title);
    }

    @Override
    public int hashCode() {
      return title == null ? 0 : title.hashCode();
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToContentLanguage(title=" + title + ")";
    }
  }

  /**
   * aliasName is checked for non-null both here and in actionToTransactionHistory, which is why
   * hashCode calls aliasName.hashCode without a null test.
   */
  private static final class ActionToTransactionHistory implements NavDirections {
    private final String aliasName;
    private final int actionId;

    public ActionToTransactionHistory(String aliasName) {
      Intrinsics.checkNotNullParameter(aliasName, "aliasName");
      this.aliasName = aliasName;
      actionId = R.id.action_settingsFragment_to_transactionHistoryFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("aliasName", this.aliasName);
      return bundle;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof ActionToTransactionHistory)) return false;
      ActionToTransactionHistory that = (ActionToTransactionHistory) object;
      return Intrinsics.areEqual(aliasName, that.aliasName);
    }

    @Override
    public int hashCode() {
      return aliasName.hashCode();
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToTransactionHistoryFragment(aliasName=" + aliasName + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker parameter lets the outer class create Companion while the no-argument constructor
     * stays private.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final NavDirections actionToProfileSelection(SubscriberProfileListModel.Data profileModel) {
      Intrinsics.checkNotNullParameter(profileModel, "profileModel");
      // The second argument of editProfileAction is always the empty string here.
      return BingeNavDirections.Companion.editProfileAction(profileModel, "");
    }

    public final NavDirections actionToContentRestriction(String str, String str2, boolean z, String str3, boolean z2, ContentItem contentItem) {
      return BingeNavDirections.Companion.parentalControlBottomDialogAction(str, str2, z, str3, z2, contentItem);
    }

    /**
     * Each bit of i selects the default for one parameter, in order: 1 for str, 2 for str2, 4 for
     * z, 8 for str3, 16 for z2 and 32 for contentItem. For example, i = 24 replaces str3 with
     * "CHANGE RESTRICTION" and z2 with false, and keeps the other values as passed.
     */
    public static NavDirections actionToContentRestriction$default(Companion companion, String str, String str2, boolean z, String str3, boolean z2, ContentItem contentItem, int i, Object obj) {
      if ((i & 1) != 0) {
        str = null;
      }
      if ((i & 2) != 0) {
        str2 = null;
      }
      if ((i & 4) != 0) {
        z = false;
      }
      if ((i & 8) != 0) {
        str3 = "CHANGE RESTRICTION";
      }
      if ((i & 16) != 0) {
        z2 = false;
      }
      if ((i & 32) != 0) {
        contentItem = null;
      }
      return companion.actionToContentRestriction(str, str2, z, str3, z2, contentItem);
    }

    public final NavDirections actionToContentLanguage(String title) {
      return new ActionToContentLanguage(title);
    }

    /**
     * Actions without arguments carry only an action id through ActionOnlyNavDirections.
     */
    public final NavDirections actionToDeviceList() {
      return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_deviceListFragment);
    }

    public final NavDirections actionToSubscriptionInfo() {
      // Delegates to a shared no-argument action instead of building an ActionOnlyNavDirections
      // here.
      return BingeNavDirections.Companion.noArgsAction2131361941();
    }

    public final NavDirections actionToSwitchAccount() {
      return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_switchAccountFragment);
    }

    public final NavDirections actionToTransactionHistory(String aliasName) {
      Intrinsics.checkNotNullParameter(aliasName, "aliasName");
      // Unlike actionToContentLanguage, a null argument is rejected before the direction is built.
      return new ActionToTransactionHistory(aliasName);
    }
  }
}
