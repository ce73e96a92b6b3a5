package com.torlalin.binge;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ApplePrimeDialogBinding2;
import app.databinding.ApplePrimeDialogBinding3;
import app.databinding.AddPackPaymentBinding;
import app.databinding.AddPackPaymentBinding2;
import app.databinding.AppleInterstitialBinding2;
import app.databinding.AppleMusicInterstitialBinding2;
import app.databinding.AppleMusicInterstitialBinding3;
import app.databinding.CancelPlanBindingImpl;
import app.databinding.CelebrationDialogBinding;
import app.databinding.ConfettiBinding;
import app.databinding.ContainerFragmentBinding;
import app.databinding.ContentDescriptionBinding;
import app.databinding.ContentDetailsBinding2;
import app.databinding.ContentItemBinding3;
import app.databinding.ContentRentalBinding;
import app.databinding.ContentRowBinding;
import app.databinding.DetailsBinding;
import app.databinding.DetailsScreenBinding;
import app.databinding.DeviceManagementBinding2;
import app.databinding.DeviceManagementBinding3;
import app.databinding.DeviceManagementBinding5;
import app.databinding.DeviceManagementBinding6;
import app.databinding.EditTextBoxesBinding;
import app.databinding.EpisodeDetailBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding12;
import app.databinding.FragmentContainerBinding4;
import app.databinding.FragmentContainerBinding6;
import app.databinding.FragmentContainerBindingImpl2;
import app.databinding.FragmentHostBinding13;
import app.databinding.FragmentHostBinding6;
import app.databinding.FragmentHostBinding9;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.FrameContainerBinding3;
import app.databinding.ImageTextBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.LottieBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.MetaDetailsBinding3;
import app.databinding.MetaDetailsBindingImpl;
import app.databinding.OnboardingBinding4;
import app.databinding.PackCardBinding;
import app.databinding.PackListBinding;
import app.databinding.PartnerPackBinding3;
import app.databinding.PartnerPackDetailBinding4;
import app.databinding.PelteRelBinding2;
import app.databinding.PelteRelBindingImpl;
import app.databinding.PelteRelCancelBinding;
import app.databinding.PlanChangeBindingImpl;
import app.databinding.PlayerContainerBinding;
import app.databinding.PlayerControlsBinding3;
import app.databinding.PlayerControlsBinding5;
import app.databinding.PlayerControlsBinding7;
import app.databinding.PlayerControlsBinding8;
import app.databinding.PlayerControlsBinding9;
import app.databinding.PlayerSectionBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.ScreenFragmentBinding;
import app.databinding.ScrollBinding;
import app.databinding.ScrollPanelBinding;
import app.databinding.ScrollableSettingsBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.SettingMenuListBinding;
import app.databinding.StrokeButtonBinding;
import app.databinding.SubscriberProfileBinding2;
import app.databinding.SubscriberProfileBinding3;
import app.databinding.TutorialBinding;
import app.databinding.VerbiageCardBinding;
import app.databinding.VerbiageDetailBinding;
import app.databinding.WebViewBinding11;
import app.databinding.WebViewBinding13;

/**
 * Maps a numeric layout id plus the tag on that layout's root view to one generated binding class.
 * Each case handles one layout name, and the tag picks the resource-folder variant. Default,
 * "layout-sw600dp" and "layout-sw600dp-land" copies of the same layout share one id but get
 * different binding classes. The binding class names do not follow the layout names, so the only
 * link between a layout and its binding is the tag string in this switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles layout ids 1 to 50, each exactly once. The tag must equal one of the strings listed
   * under that id, character for character, including the folder prefix and the "_0" suffix. A
   * matching tag returns a new binding built on the given view and component. A known id with any
   * other tag, or with a null tag, throws IllegalArgumentException. An id outside 1 to 50 returns
   * null without throwing.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case compares the tag against literal strings, so a null tag makes every comparison
    // false. A null tag therefore ends in that case's exception rather than a
    // NullPointerException. Adding a layout means adding its id here along with every
    // folder-variant tag it ships with. Otherwise that id falls through to null, or one of its
    // variants throws.
    switch(layoutId) {
      case 1: {
        if ("layout/activity_amazon_prime_0".equals(tag)) {
          return new FragmentContainerBinding4(component, view);
        }
        // The message names only the layout, not the folder variant. A rejected tag appears after
        // "Received:" to show which variant or value arrived, and prints as "null" when no tag was
        // set.
        throw new IllegalArgumentException("The tag for activity_amazon_prime is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_app_splash_0".equals(tag)) {
          return new FragmentContainerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_splash is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_device_list_management_0".equals(tag)) {
          return new ScreenFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list_management is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_freemium_subscription_0".equals(tag)) {
          return new ContainerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_freemium_subscription is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_fs_installation_0".equals(tag)) {
          return new FragmentHostBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fs_installation is invalid. Received: " + tag);
      }
      case 6: {
        // Single-variant ids accept only the default "layout/" tag. Adding a "layout-sw600dp" copy
        // of such a layout requires a second branch here. Without it, that copy's tag fails the
        // check and throws.
        if ("layout/activity_games_player_0".equals(tag)) {
          return new FragmentHostBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_games_player is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_inapp_browser_0".equals(tag)) {
          return new WebViewBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inapp_browser is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_license_agreement_0".equals(tag)) {
          return new FragmentContainerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_agreement is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_marketing_0".equals(tag)) {
          return new FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marketing is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_payment_journey_0".equals(tag)) {
          return new FragmentContainerBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_journey is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_player_0".equals(tag)) {
          return new FragmentHostBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new WebViewBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_switch_account_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
      }
      case 15: {
        // The tablet variant is checked before the default one, but the order carries no meaning.
        // The tags differ in their folder prefix, so a given tag can match only one branch.
        // Swapping the two checks gives the same result for every input.
        if ("layout-sw600dp/apple_prime_activation_popup_0".equals(tag)) {
          return new ApplePrimeDialogBinding3(component, view);
        }
        if ("layout/apple_prime_activation_popup_0".equals(tag)) {
          return new ApplePrimeDialogBinding2(component, view);
        }
        // Thrown when the view carries a tag from a folder not listed for this id. An example is a
        // landscape-only copy of this layout, which would need its own branch above.
        throw new IllegalArgumentException("The tag for apple_prime_activation_popup is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout-sw600dp/common_rail_detail_0".equals(tag)) {
          // The tablet and phone copies of this layout map to unrelated binding classes. Code
          // using the result should rely only on what the shared layout id guarantees, not on the
          // concrete class.
          return new ContentRentalBinding(component, view);
        }
        if ("layout/common_rail_detail_0".equals(tag)) {
          return new ContentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for common_rail_detail is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/compare_plan_tick_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_plan_tick is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/custom_chip_view_0".equals(tag)) {
          return new LottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chip_view is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/custom_snackbar_with_two_actions_0".equals(tag)) {
          return new PackCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar_with_two_actions is invalid. Received: " + tag);
      }
      case 20: {
        // The default tag is tested first here and the tablet tag second, the reverse of case 15.
        // Either order is correct because equality on distinct strings never overlaps.
        if ("layout/dialog_payment_successful_0".equals(tag)) {
          return new ConfettiBinding(component, view);
        }
        if ("layout-sw600dp/dialog_payment_successful_0".equals(tag)) {
          return new CelebrationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_successful is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_addon_cancellation_bottom_sheet_0".equals(tag)) {
          return new PelteRelCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addon_cancellation_bottom_sheet is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout-sw600dp/fragment_alternate_billing_0".equals(tag)) {
          return new AddPackPaymentBinding2(component, view);
        }
        if ("layout/fragment_alternate_billing_0".equals(tag)) {
          return new AddPackPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alternate_billing is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_app_see_all_0".equals(tag)) {
          return new PlayerControlsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_see_all is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_app_splash_0".equals(tag)) {
          return new PlayerSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_splash is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_apple_interstitial_0".equals(tag)) {
          return new AppleInterstitialBinding2(component, view);
        }
        if ("layout-sw600dp/fragment_apple_interstitial_0".equals(tag)) {
          return new PlayerControlsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apple_interstitial is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_apple_music_interstitial_0".equals(tag)) {
          return new AppleMusicInterstitialBinding2(component, view);
        }
        if ("layout-sw600dp/fragment_apple_music_interstitial_0".equals(tag)) {
          return new AppleMusicInterstitialBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apple_music_interstitial is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_apple_tv_help_0".equals(tag)) {
          return new PlayerControlsBinding7(component, view);
        }
        // Three variants share this id. "layout-sw600dp-land" is a separate exact string, not a
        // refinement of "layout-sw600dp". A landscape tablet tag matches only this branch, and the
        // plain sw600dp check below does not catch it.
        if ("layout-sw600dp-land/fragment_apple_tv_help_0".equals(tag)) {
          return new PlayerControlsBinding9(component, view);
        }
        if ("layout-sw600dp/fragment_apple_tv_help_0".equals(tag)) {
          return new PlayerControlsBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apple_tv_help is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout-sw600dp/fragment_binge_offer_bottom_sheet_0".equals(tag)) {
          return new TutorialBinding(component, view);
        }
        if ("layout/fragment_binge_offer_bottom_sheet_0".equals(tag)) {
          return new StrokeButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binge_offer_bottom_sheet is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_cancel_plan_react_native_0".equals(tag)) {
          return new FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_plan_react_native is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_cancellation_confirmation_bottom_sheet_0".equals(tag)) {
          // Here the phone and tablet variants return two different "...BindingImpl" classes. The
          // concrete type depends only on the tag, never on the layout name.
          return new CancelPlanBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_cancellation_confirmation_bottom_sheet_0".equals(tag)) {
          return new PelteRelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_categories_bottom_sheet_dialog_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_compare_plans_0".equals(tag)) {
          return new PackListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compare_plans is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_confirm_address_0".equals(tag)) {
          return new ScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_address is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_contactus_0".equals(tag)) {
          return new SettingMenuListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contactus is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_content_language_0".equals(tag)) {
          return new VerbiageDetailBinding(component, view);
        }
        if ("layout-sw600dp/fragment_content_language_0".equals(tag)) {
          return new VerbiageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_language is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_current_subscription_0".equals(tag)) {
          return new PelteRelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_subscription is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout-sw600dp/fragment_detail_0".equals(tag)) {
          return new DetailsScreenBinding(component, view);
        }
        if ("layout/fragment_detail_0".equals(tag)) {
          return new ContentDetailsBinding2(component, view);
        }
        // As in case 27, the landscape tablet folder has its own binding class. The tag decides
        // among all three classes. Dropping one branch makes that folder's tag throw, with no
        // fallback to the default layout.
        if ("layout-sw600dp-land/fragment_detail_0".equals(tag)) {
          return new DetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout-sw600dp/fragment_detail_episode_bottom_sheet_dialog_0".equals(tag)) {
          return new ContentDescriptionBinding(component, view);
        }
        if ("layout/fragment_detail_episode_bottom_sheet_dialog_0".equals(tag)) {
          return new EpisodeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_episode_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout-sw600dp/fragment_detail_more_info_bottom_sheet_dialog_0".equals(tag)) {
          return new MetaDetailsBinding3(component, view);
        }
        if ("layout/fragment_detail_more_info_bottom_sheet_dialog_0".equals(tag)) {
          return new MetaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_more_info_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout-sw600dp/fragment_device_management_login_0".equals(tag)) {
          return new DeviceManagementBinding3(component, view);
        }
        if ("layout/fragment_device_management_login_0".equals(tag)) {
          return new DeviceManagementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_management_login is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_device_management_settings_0".equals(tag)) {
          return new DeviceManagementBinding5(component, view);
        }
        if ("layout-sw600dp/fragment_device_management_settings_0".equals(tag)) {
          return new DeviceManagementBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_management_settings is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout-sw600dp/fragment_edit_profile_0".equals(tag)) {
          return new SubscriberProfileBinding3(component, view);
        }
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new SubscriberProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_episode_see_all_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episode_see_all is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_valtetia_player_0".equals(tag)) {
          return new PlayerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valtetia_player is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new ContentRowBinding(component, view);
        }
        if ("layout-sw600dp/fragment_faq_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new EditTextBoxesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_forget_password_new_0".equals(tag)) {
          return new OnboardingBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_new is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_freemium_account_0".equals(tag)) {
          return new ScrollableSettingsBinding(component, view);
        }
        if ("layout-sw600dp/fragment_freemium_account_0".equals(tag)) {
          return new ScrollPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freemium_account is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout-sw600dp/fragment_freemium_current_subscription_0".equals(tag)) {
          return new PartnerPackBinding3(component, view);
        }
        if ("layout/fragment_freemium_current_subscription_0".equals(tag)) {
          return new PartnerPackDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freemium_current_subscription is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_freemium_subscription_0".equals(tag)) {
          return new PlanChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freemium_subscription is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case. Every case either returns a binding or throws, so no
    // listed id ever gets here.
    return null;
  }
}
