package com.torlalin.binge;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.GuestLoginBinding;
import app.databinding.ContainerBinding;
import app.databinding.GuestLoginBinding2;
import app.databinding.SideNavBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.RecyclerSectionBinding2;
import app.databinding.FragmentHostBinding3;
import app.databinding.WebContentBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.FreeTrialBinding;
import app.databinding.PrimeInterstitialBinding;
import app.databinding.GuestLoginBinding3;
import app.databinding.SimpleRelativeBinding;
import app.databinding.PrimeInterstitialBinding2;
import app.databinding.LoginOtpBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.GuestLoginBindingImpl;
import app.databinding.EditBoxScreenBinding;
import app.databinding.ContainerLayoutBinding;
import app.databinding.FragmentContainerBinding3;
import app.databinding.FiltersBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.WebViewBinding7;
import app.databinding.ParentalControlBinding;
import app.databinding.LoginOtpBinding2;
import app.databinding.ActionMessageBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.EditTextBoxBinding;
import app.databinding.OtpLayoutBinding;
import app.databinding.PageIndicatorBinding2;
import app.databinding.PinScreenBinding;
import app.databinding.PinEntryBinding;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.HomeBannerBinding2;
import app.databinding.ParentalSettingsBinding;
import app.databinding.ParentalSettingsBinding2;
import app.databinding.PlayerLayoutBinding;
import app.databinding.ConfigSettingsBinding;
import app.databinding.PlayerViewBinding;
import app.databinding.ConstraintPanelBinding;
import app.databinding.PlayerControlsBinding6;
import app.databinding.EditTextFormBinding2;
import app.databinding.LabelBinding;
import app.databinding.LoginScreenBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.DetailsHeaderBinding;
import app.databinding.WebViewBinding9;
import app.databinding.PinEntryBinding2;
import app.databinding.ParentalControlBinding2;
import app.databinding.FrameContainerBinding2;
import app.databinding.ContainerFragmentBinding2;
import app.databinding.CarouselBinding4;
import app.databinding.PinPageBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.MyAccountBinding;
import app.databinding.InstallationSelectorBinding;
import app.databinding.LoginFormBinding;
import app.databinding.PartnerPackPlanBinding;
import app.databinding.LottieWebBinding;
import app.databinding.PelteRelBinding22;
import app.databinding.TitleIconBinding;
import app.databinding.LoginScreenBinding2;
import app.databinding.PelteRelBinding24;
import app.databinding.PaymentStatusBinding;
import app.databinding.LoginScreenBinding3;
import app.databinding.PelteRelBinding25;
import app.databinding.PaymentStatusBinding2;
import app.databinding.PelteRelBinding26;

/**
 * Maps a layout id, together with the tag found on the inflated root view, to the binding class
 * for that layout. A layout with screen-width or orientation variants has one binding class per
 * variant, so the id alone does not decide the class. The tag names the resource folder the view
 * came from and picks among them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout ids 51 to 100, choosing the variant by the view's layout tag.
   * Returns null for ids outside that range.
   */
  private final ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // No case has a break. None falls through to the next one, because every case ends in either a
    // return or a throw.
    switch (layoutId) {
      // The case labels are the layout ids. If a layout's id changes without its case changing,
      // that layout's views arrive at a different case. The tag check there then throws instead of
      // building the wrong binding.
      case 51: {
        // The literal is the receiver of equals, so a null tag is a plain mismatch rather than a
        // NullPointerException. It then reaches the throw, and the message reads "Received: null".
        // A layout with a single variant accepts exactly this one tag.
        if (!"layout/fragment_fs_installation_0".equals(tag)) {
          // Throwing here, instead of returning null, makes a view from another layout that
          // arrives with this id fail at once. A null would look the same as an unknown id to the
          // caller. The message includes the received tag, so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for fragment_fs_installation is invalid. Received: " + tag);
        }
        return new InstallationSelectorBinding(component, view);
      }
      case 52: {
        if (!"layout/fragment_games_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_games_player is invalid. Received: " + tag);
        }
        return new LottieWebBinding(component, view);
      }
      case 53: {
        // Layouts with two variants test one tag and return, then require the other tag. Because
        // the match is exact, the two checks cannot both succeed, and their order does not change
        // which binding is built. Only the check that runs last carries the throw. Here a view
        // from "layout/" yields GuestLoginBinding, and one from "layout-sw600dp/" yields
        // GuestLoginBinding2.
        if ("layout/fragment_guest_login_0".equals(tag)) {
          return new GuestLoginBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_guest_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guest_login is invalid. Received: " + tag);
        }
        return new GuestLoginBinding2(component, view);
      }
      case 54: {
        // This case tests the sw600dp tag first, where the neighbouring cases test the default tag
        // first. The outcome is the same either way. The default folder maps to
        // LoginScreenBinding2 and the sw600dp folder to LoginScreenBinding3.
        if ("layout-sw600dp/fragment_guest_login_baid_listing_0".equals(tag)) {
          return new LoginScreenBinding3(component, view);
        }
        if (!"layout/fragment_guest_login_baid_listing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guest_login_baid_listing is invalid. Received: " + tag);
        }
        return new LoginScreenBinding2(component, view);
      }
      case 55: {
        if ("layout-sw600dp/fragment_guest_login_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentHostBinding3(component, view);
        }
        if (!"layout/fragment_guest_login_bottom_sheet_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guest_login_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        return new FragmentContainerBinding2(component, view);
      }
      case 56: {
        if ("layout/fragment_guest_login_previously_used_mobile_0".equals(tag)) {
          return new FreeTrialBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_guest_login_previously_used_mobile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guest_login_previously_used_mobile is invalid. Received: " + tag);
        }
        return new GuestLoginBinding3(component, view);
      }
      case 57: {
        if ("layout/fragment_guest_login_verify_otp_0".equals(tag)) {
          return new LoginOtpBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_guest_login_verify_otp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guest_login_verify_otp is invalid. Received: " + tag);
        }
        return new GuestLoginBindingImpl(component, view);
      }
      case 58: {
        if (!"layout/fragment_juspay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_juspay is invalid. Received: " + tag);
        }
        return new ContainerLayoutBinding(component, view);
      }
      case 59: {
        if (!"layout/fragment_language_genre_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_language_genre is invalid. Received: " + tag);
        }
        return new FiltersBindingImpl(component, view);
      }
      case 60: {
        if (!"layout/fragment_license_agreement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_license_agreement is invalid. Received: " + tag);
        }
        return new WebViewBinding7(component, view);
      }
      case 61: {
        if (!"layout/fragment_link_account_successful_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_link_account_successful is invalid. Received: " + tag);
        }
        return new ActionMessageBinding(component, view);
      }
      case 62: {
        if (!"layout/fragment_link_accounts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_link_accounts is invalid. Received: " + tag);
        }
        return new EditTextBoxBinding(component, view);
      }
      case 63: {
        if (!"layout/fragment_link_accounts_otp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_link_accounts_otp is invalid. Received: " + tag);
        }
        return new PageIndicatorBinding2(component, view);
      }
      case 64: {
        if ("layout/fragment_live_channel_details_0".equals(tag)) {
          return new HomeScreenBindingImpl(component, view);
        }
        if (!"layout-sw600dp/fragment_live_channel_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_live_channel_details is invalid. Received: " + tag);
        }
        return new HomeBannerBinding2(component, view);
      }
      case 65: {
        if (!"layout/fragment_live_channel_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_live_channel_player is invalid. Received: " + tag);
        }
        return new PlayerLayoutBinding(component, view);
      }
      case 66: {
        if (!"layout/fragment_live_player_fullscreen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_live_player_fullscreen is invalid. Received: " + tag);
        }
        return new PlayerViewBinding(component, view);
      }
      case 67: {
        if (!"layout/fragment_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        return new EditTextFormBinding2(component, view);
      }
      case 68: {
        if ("layout/fragment_login_subscriber_account_listing_0".equals(tag)) {
          return new LoginScreenBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_login_subscriber_account_listing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_subscriber_account_listing is invalid. Received: " + tag);
        }
        return new LoginFragmentBinding(component, view);
      }
      case 69: {
        if (!"layout/fragment_managed_app_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_managed_app is invalid. Received: " + tag);
        }
        return new WebViewBinding9(component, view);
      }
      case 70: {
        if (!"layout/fragment_managed_app_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_managed_app_container is invalid. Received: " + tag);
        }
        return new FrameContainerBinding2(component, view);
      }
      case 71: {
        if (!"layout/fragment_marketing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_marketing is invalid. Received: " + tag);
        }
        return new CarouselBinding4(component, view);
      }
      case 72: {
        if (!"layout/fragment_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        return new SettingsMenuBinding(component, view);
      }
      case 73: {
        if (!"layout/fragment_my_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        return new MyAccountBinding(component, view);
      }
      case 74: {
        if ("layout/fragment_myplan_other_options_bottom_sheet_0".equals(tag)) {
          return new PartnerPackPlanBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_myplan_other_options_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myplan_other_options_bottom_sheet is invalid. Received: " + tag);
        }
        return new PelteRelBinding22(component, view);
      }
      case 75: {
        // This layout has three variants. The tags are compared for exact equality, not by prefix,
        // so "layout-sw600dp-land/..." and "layout-sw600dp/..." can never both match, and the
        // landscape check is not shadowed by the plain sw600dp one. To add a fourth variant, add
        // another equals-and-return ahead of the final check. That final check must stay the only
        // one that throws.
        if ("layout-sw600dp-land/fragment_myplan_tik_tik_0".equals(tag)) {
          return new PelteRelBinding26(component, view);
        }
        if ("layout/fragment_myplan_tik_tik_0".equals(tag)) {
          return new PelteRelBinding24(component, view);
        }
        if (!"layout-sw600dp/fragment_myplan_tik_tik_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_myplan_tik_tik is invalid. Received: " + tag);
        }
        return new PelteRelBinding25(component, view);
      }
      case 76: {
        if (!"layout/fragment_nav_drawer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_nav_drawer is invalid. Received: " + tag);
        }
        return new SideNavBinding(component, view);
      }
      case 77: {
        if (!"layout/fragment_notification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        return new RecyclerSectionBinding2(component, view);
      }
      case 78: {
        if (!"layout/fragment_notification_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        return new NotificationSettingsBinding(component, view);
      }
      case 79: {
        if (!"layout/fragment_notifications_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        return new SimpleRelativeBinding(component, view);
      }
      case 80: {
        if (!"layout/fragment_onboadring_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_onboadring is invalid. Received: " + tag);
        }
        return new ImageButtonsBinding(component, view);
      }
      case 81: {
        if (!"layout/fragment_otp_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_otp_confirmation is invalid. Received: " + tag);
        }
        return new EditBoxScreenBinding(component, view);
      }
      case 82: {
        if ("layout/fragment_parental_control_bottom_dialog_0".equals(tag)) {
          return new FragmentContainerBinding3(component, view);
        }
        if (!"layout-sw600dp/fragment_parental_control_bottom_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_bottom_dialog is invalid. Received: " + tag);
        }
        return new FragmentContainerBindingImpl(component, view);
      }
      case 83: {
        if ("layout/fragment_parental_control_dialog_otp_0".equals(tag)) {
          return new ParentalControlBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_parental_control_dialog_otp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_dialog_otp is invalid. Received: " + tag);
        }
        return new LoginOtpBinding2(component, view);
      }
      case 84: {
        if ("layout/fragment_parental_control_otp_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_parental_control_otp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_otp is invalid. Received: " + tag);
        }
        return new OtpLayoutBinding(component, view);
      }
      case 85: {
        if ("layout/fragment_parental_control_pin_0".equals(tag)) {
          return new PinScreenBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_parental_control_pin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_pin is invalid. Received: " + tag);
        }
        return new PinEntryBinding(component, view);
      }
      case 86: {
        if ("layout/fragment_parental_control_rating_0".equals(tag)) {
          return new ParentalSettingsBinding(component, view);
        }
        // This is the same three-way pattern as fragment_myplan_tik_tik, with the landscape tag
        // checked second here. A tag from any folder not listed, including another qualifier
        // combination, reaches the throw below.
        if ("layout-sw600dp-land/fragment_parental_control_rating_0".equals(tag)) {
          return new ConfigSettingsBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_parental_control_rating_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_rating is invalid. Received: " + tag);
        }
        return new ParentalSettingsBinding2(component, view);
      }
      case 87: {
        if ("layout/fragment_parental_control_settings_0".equals(tag)) {
          return new ConstraintPanelBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_parental_control_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_settings is invalid. Received: " + tag);
        }
        return new PlayerControlsBinding6(component, view);
      }
      case 88: {
        if (!"layout/fragment_parental_control_setup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_setup is invalid. Received: " + tag);
        }
        return new LabelBinding(component, view);
      }
      case 89: {
        if (!"layout/fragment_parental_control_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_success is invalid. Received: " + tag);
        }
        return new DetailsHeaderBinding(component, view);
      }
      case 90: {
        if ("layout/fragment_parental_control_verification_0".equals(tag)) {
          return new PinEntryBinding2(component, view);
        }
        if (!"layout-sw600dp/fragment_parental_control_verification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_control_verification is invalid. Received: " + tag);
        }
        return new ParentalControlBinding2(component, view);
      }
      case 91: {
        if (!"layout/fragment_parental_pin_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_pin_menu is invalid. Received: " + tag);
        }
        return new ContainerFragmentBinding2(component, view);
      }
      case 92: {
        if (!"layout/fragment_parental_pin_setup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_pin_setup is invalid. Received: " + tag);
        }
        return new PinPageBinding(component, view);
      }
      case 93: {
        if (!"layout/fragment_parental_pin_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_parental_pin_success is invalid. Received: " + tag);
        }
        return new OnboardingBindingImpl(component, view);
      }
      case 94: {
        if (!"layout/fragment_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        return new LoginFormBinding(component, view);
      }
      case 95: {
        if (!"layout/fragment_password_change_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_password_change_status is invalid. Received: " + tag);
        }
        return new TitleIconBinding(component, view);
      }
      case 96: {
        if ("layout/fragment_payment_process_0".equals(tag)) {
          return new PaymentStatusBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_payment_process_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_payment_process is invalid. Received: " + tag);
        }
        return new PaymentStatusBinding2(component, view);
      }
      case 97: {
        if (!"layout/fragment_payment_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
        }
        return new ContainerBinding(component, view);
      }
      case 98: {
        if (!"layout/fragment_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        return new PlayerScreenBinding(component, view);
      }
      case 99: {
        if (!"layout/fragment_prime_activation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_prime_activation is invalid. Received: " + tag);
        }
        return new WebContentBinding(component, view);
      }
      case 100: {
        if ("layout/fragment_prime_interstitial_0".equals(tag)) {
          return new PrimeInterstitialBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_prime_interstitial_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_prime_interstitial is invalid. Received: " + tag);
        }
        return new PrimeInterstitialBinding2(component, view);
      }
    }
    // This is reached only when layoutId matches no case, because every listed id either returns a
    // binding or throws. A null result therefore means the id is not handled here. It never means
    // the tag was wrong.
    return null;
  }
}
