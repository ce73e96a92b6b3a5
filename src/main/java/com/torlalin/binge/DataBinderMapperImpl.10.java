package com.torlalin.binge;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the lookup from layout tag strings to layout resource ids for this package. It keeps no
 * per-instance state, so every instance shares the one static table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Only a static holder: being abstract it cannot be instantiated, and it declares no instance
   * members. As a nested class it is initialized on its first active use, not when the outer class
   * loads, so the table below is built only when something first reads sKeys.
   */
  private abstract static class LayoutIdLookup {

    // Maps each layout tag (qualified folder and layout name) to its layout resource id.
    static final HashMap<String, Integer> sKeys = new HashMap<>(442);

    static {
      // Every key has the form "<resource folder>/<layout name>_0". Matching is exact and
      // case-sensitive: "layout/activity_amazon_prime" without the "_0", or with a different
      // folder, is a different string and finds nothing. For a tag that is not in the map,
      // HashMap.get returns null rather than an id. When a layout is added or renamed, its key
      // here and its R.layout constant must change together.
      sKeys.put("layout/activity_amazon_prime_0", R.layout.activity_amazon_prime);
      sKeys.put("layout/activity_app_splash_0", R.layout.activity_app_splash);
      sKeys.put("layout/activity_device_list_management_0", R.layout.activity_device_list_management);
      sKeys.put("layout/activity_freemium_subscription_0", R.layout.activity_freemium_subscription);
      sKeys.put("layout/activity_fs_installation_0", R.layout.activity_fs_installation);
      sKeys.put("layout/activity_games_player_0", R.layout.activity_games_player);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_inapp_browser_0", R.layout.activity_inapp_browser);
      sKeys.put("layout/activity_license_agreement_0", R.layout.activity_license_agreement);
      sKeys.put("layout/activity_marketing_0", R.layout.activity_marketing);
      sKeys.put("layout/activity_payment_journey_0", R.layout.activity_payment_journey);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_switch_account_0", R.layout.activity_switch_account);
      // A layout with variants under other resource folders gets one key per folder, all mapping
      // to the same id. R.layout holds a single constant per layout name, whichever folder the
      // platform picks at inflation time. Here "layout-sw600dp/apple_prime_activation_popup_0" and
      // "layout/apple_prime_activation_popup_0" both yield R.layout.apple_prime_activation_popup.
      // A variant folder without its own key has no entry, even though the base layout has one.
      sKeys.put("layout-sw600dp/apple_prime_activation_popup_0", R.layout.apple_prime_activation_popup);
      // Within a pair, whether the base or the sw600dp key comes first makes no difference. Both
      // are distinct strings and both must stay.
      sKeys.put("layout/apple_prime_activation_popup_0", R.layout.apple_prime_activation_popup);
      sKeys.put("layout-sw600dp/common_rail_detail_0", R.layout.common_rail_detail);
      sKeys.put("layout/common_rail_detail_0", R.layout.common_rail_detail);
      sKeys.put("layout/compare_plan_tick_0", R.layout.compare_plan_tick);
      sKeys.put("layout/custom_chip_view_0", R.layout.custom_chip_view);
      sKeys.put("layout/custom_snackbar_with_two_actions_0", R.layout.custom_snackbar_with_two_actions);
      sKeys.put("layout/dialog_payment_successful_0", R.layout.dialog_payment_successful);
      // The sw600dp key listed after the base key is equivalent to the pairs that list it first.
      sKeys.put("layout-sw600dp/dialog_payment_successful_0", R.layout.dialog_payment_successful);
      sKeys.put("layout/fragment_addon_cancellation_bottom_sheet_0", R.layout.fragment_addon_cancellation_bottom_sheet);
      sKeys.put("layout-sw600dp/fragment_alternate_billing_0", R.layout.fragment_alternate_billing);
      sKeys.put("layout/fragment_alternate_billing_0", R.layout.fragment_alternate_billing);
      sKeys.put("layout/fragment_app_see_all_0", R.layout.fragment_app_see_all);
      sKeys.put("layout/fragment_app_splash_0", R.layout.fragment_app_splash);
      sKeys.put("layout/fragment_apple_interstitial_0", R.layout.fragment_apple_interstitial);
      sKeys.put("layout-sw600dp/fragment_apple_interstitial_0", R.layout.fragment_apple_interstitial);
      sKeys.put("layout/fragment_apple_music_interstitial_0", R.layout.fragment_apple_music_interstitial);
      sKeys.put("layout-sw600dp/fragment_apple_music_interstitial_0", R.layout.fragment_apple_music_interstitial);
      sKeys.put("layout/fragment_apple_tv_help_0", R.layout.fragment_apple_tv_help);
      // Three folders for one layout: base, "sw600dp" for smallest width of at least 600dp, and
      // "sw600dp-land" for that width in landscape. Each folder is its own key, so all three
      // strings are needed. All three resolve to the single id R.layout.fragment_apple_tv_help.
      sKeys.put("layout-sw600dp-land/fragment_apple_tv_help_0", R.layout.fragment_apple_tv_help);
      sKeys.put("layout-sw600dp/fragment_apple_tv_help_0", R.layout.fragment_apple_tv_help);
      sKeys.put("layout-sw600dp/fragment_binge_offer_bottom_sheet_0", R.layout.fragment_binge_offer_bottom_sheet);
      sKeys.put("layout/fragment_binge_offer_bottom_sheet_0", R.layout.fragment_binge_offer_bottom_sheet);
      sKeys.put("layout/fragment_cancel_plan_react_native_0", R.layout.fragment_cancel_plan_react_native);
      sKeys.put("layout/fragment_cancellation_confirmation_bottom_sheet_0", R.layout.fragment_cancellation_confirmation_bottom_sheet);
      sKeys.put("layout-sw600dp/fragment_cancellation_confirmation_bottom_sheet_0", R.layout.fragment_cancellation_confirmation_bottom_sheet);
      sKeys.put("layout/fragment_categories_bottom_sheet_dialog_0", R.layout.fragment_categories_bottom_sheet_dialog);
      sKeys.put("layout/fragment_compare_plans_0", R.layout.fragment_compare_plans);
      sKeys.put("layout/fragment_confirm_address_0", R.layout.fragment_confirm_address);
      sKeys.put("layout/fragment_contactus_0", R.layout.fragment_contactus);
      sKeys.put("layout/fragment_content_language_0", R.layout.fragment_content_language);
      sKeys.put("layout-sw600dp/fragment_content_language_0", R.layout.fragment_content_language);
      sKeys.put("layout/fragment_current_subscription_0", R.layout.fragment_current_subscription);
      // Same three-folder rule as above, listed in a different order. Removing any one line drops
      // only that folder's tag; the other two still resolve.
      sKeys.put("layout-sw600dp/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout-sw600dp-land/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout-sw600dp/fragment_detail_episode_bottom_sheet_dialog_0", R.layout.fragment_detail_episode_bottom_sheet_dialog);
      sKeys.put("layout/fragment_detail_episode_bottom_sheet_dialog_0", R.layout.fragment_detail_episode_bottom_sheet_dialog);
      sKeys.put("layout-sw600dp/fragment_detail_more_info_bottom_sheet_dialog_0", R.layout.fragment_detail_more_info_bottom_sheet_dialog);
      sKeys.put("layout/fragment_detail_more_info_bottom_sheet_dialog_0", R.layout.fragment_detail_more_info_bottom_sheet_dialog);
      sKeys.put("layout-sw600dp/fragment_device_management_login_0", R.layout.fragment_device_management_login);
      sKeys.put("layout/fragment_device_management_login_0", R.layout.fragment_device_management_login);
      sKeys.put("layout/fragment_device_management_settings_0", R.layout.fragment_device_management_settings);
      sKeys.put("layout-sw600dp/fragment_device_management_settings_0", R.layout.fragment_device_management_settings);
      sKeys.put("layout-sw600dp/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_episode_see_all_0", R.layout.fragment_episode_see_all);
      sKeys.put("layout/fragment_valtetia_player_0", R.layout.fragment_valtetia_player);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout-sw600dp/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_forget_password_new_0", R.layout.fragment_forget_password_new);
      sKeys.put("layout/fragment_freemium_account_0", R.layout.fragment_freemium_account);
      sKeys.put("layout-sw600dp/fragment_freemium_account_0", R.layout.fragment_freemium_account);
      sKeys.put("layout-sw600dp/fragment_freemium_current_subscription_0", R.layout.fragment_freemium_current_subscription);
      sKeys.put("layout/fragment_freemium_current_subscription_0", R.layout.fragment_freemium_current_subscription);
      sKeys.put("layout/fragment_freemium_subscription_0", R.layout.fragment_freemium_subscription);
      sKeys.put("layout/fragment_fs_installation_0", R.layout.fragment_fs_installation);
      sKeys.put("layout/fragment_games_player_0", R.layout.fragment_games_player);
      sKeys.put("layout/fragment_guest_login_0", R.layout.fragment_guest_login);
      sKeys.put("layout-sw600dp/fragment_guest_login_0", R.layout.fragment_guest_login);
      sKeys.put("layout-sw600dp/fragment_guest_login_baid_listing_0", R.layout.fragment_guest_login_baid_listing);
      sKeys.put("layout/fragment_guest_login_baid_listing_0", R.layout.fragment_guest_login_baid_listing);
      sKeys.put("layout-sw600dp/fragment_guest_login_bottom_sheet_dialog_0", R.layout.fragment_guest_login_bottom_sheet_dialog);
      sKeys.put("layout/fragment_guest_login_bottom_sheet_dialog_0", R.layout.fragment_guest_login_bottom_sheet_dialog);
      sKeys.put("layout/fragment_guest_login_previously_used_mobile_0", R.layout.fragment_guest_login_previously_used_mobile);
      sKeys.put("layout-sw600dp/fragment_guest_login_previously_used_mobile_0", R.layout.fragment_guest_login_previously_used_mobile);
      sKeys.put("layout/fragment_guest_login_verify_otp_0", R.layout.fragment_guest_login_verify_otp);
      sKeys.put("layout-sw600dp/fragment_guest_login_verify_otp_0", R.layout.fragment_guest_login_verify_otp);
      sKeys.put("layout/fragment_juspay_0", R.layout.fragment_juspay);
      sKeys.put("layout/fragment_language_genre_0", R.layout.fragment_language_genre);
      sKeys.put("layout/fragment_license_agreement_0", R.layout.fragment_license_agreement);
      sKeys.put("layout/fragment_link_account_successful_0", R.layout.fragment_link_account_successful);
      sKeys.put("layout/fragment_link_accounts_0", R.layout.fragment_link_accounts);
      sKeys.put("layout/fragment_link_accounts_otp_0", R.layout.fragment_link_accounts_otp);
      sKeys.put("layout/fragment_live_channel_details_0", R.layout.fragment_live_channel_details);
      sKeys.put("layout-sw600dp/fragment_live_channel_details_0", R.layout.fragment_live_channel_details);
      sKeys.put("layout/fragment_live_channel_player_0", R.layout.fragment_live_channel_player);
      sKeys.put("layout/fragment_live_player_fullscreen_0", R.layout.fragment_live_player_fullscreen);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_subscriber_account_listing_0", R.layout.fragment_login_subscriber_account_listing);
      sKeys.put("layout-sw600dp/fragment_login_subscriber_account_listing_0", R.layout.fragment_login_subscriber_account_listing);
      sKeys.put("layout/fragment_managed_app_0", R.layout.fragment_managed_app);
      sKeys.put("layout/fragment_managed_app_container_0", R.layout.fragment_managed_app_container);
      sKeys.put("layout/fragment_marketing_0", R.layout.fragment_marketing);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_myplan_other_options_bottom_sheet_0", R.layout.fragment_myplan_other_options_bottom_sheet);
      sKeys.put("layout-sw600dp/fragment_myplan_other_options_bottom_sheet_0", R.layout.fragment_myplan_other_options_bottom_sheet);
      // Triple again, with the landscape folder first. Order has no effect on lookups.
      sKeys.put("layout-sw600dp-land/fragment_myplan_tik_tik_0", R.layout.fragment_myplan_tik_tik);
      sKeys.put("layout/fragment_myplan_tik_tik_0", R.layout.fragment_myplan_tik_tik);
      sKeys.put("layout-sw600dp/fragment_myplan_tik_tik_0", R.layout.fragment_myplan_tik_tik);
      sKeys.put("layout/fragment_nav_drawer_0", R.layout.fragment_nav_drawer);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      // The layout name is used exactly as spelled in R.layout. The key must match that spelling
      // character for character, or the lookup misses.
      sKeys.put("layout/fragment_onboadring_0", R.layout.fragment_onboadring);
      sKeys.put("layout/fragment_otp_confirmation_0", R.layout.fragment_otp_confirmation);
      sKeys.put("layout/fragment_parental_control_bottom_dialog_0", R.layout.fragment_parental_control_bottom_dialog);
      sKeys.put("layout-sw600dp/fragment_parental_control_bottom_dialog_0", R.layout.fragment_parental_control_bottom_dialog);
      sKeys.put("layout/fragment_parental_control_dialog_otp_0", R.layout.fragment_parental_control_dialog_otp);
      sKeys.put("layout-sw600dp/fragment_parental_control_dialog_otp_0", R.layout.fragment_parental_control_dialog_otp);
      sKeys.put("layout/fragment_parental_control_otp_0", R.layout.fragment_parental_control_otp);
      sKeys.put("layout-sw600dp/fragment_parental_control_otp_0", R.layout.fragment_parental_control_otp);
      sKeys.put("layout/fragment_parental_control_pin_0", R.layout.fragment_parental_control_pin);
      sKeys.put("layout-sw600dp/fragment_parental_control_pin_0", R.layout.fragment_parental_control_pin);
      sKeys.put("layout/fragment_parental_control_rating_0", R.layout.fragment_parental_control_rating);
      sKeys.put("layout-sw600dp-land/fragment_parental_control_rating_0", R.layout.fragment_parental_control_rating);
      sKeys.put("layout-sw600dp/fragment_parental_control_rating_0", R.layout.fragment_parental_control_rating);
      sKeys.put("layout/fragment_parental_control_settings_0", R.layout.fragment_parental_control_settings);
      sKeys.put("layout-sw600dp/fragment_parental_control_settings_0", R.layout.fragment_parental_control_settings);
      sKeys.put("layout/fragment_parental_control_setup_0", R.layout.fragment_parental_control_setup);
      sKeys.put("layout/fragment_parental_control_success_0", R.layout.fragment_parental_control_success);
      sKeys.put("layout/fragment_parental_control_verification_0", R.layout.fragment_parental_control_verification);
      sKeys.put("layout-sw600dp/fragment_parental_control_verification_0", R.layout.fragment_parental_control_verification);
      sKeys.put("layout/fragment_parental_pin_menu_0", R.layout.fragment_parental_pin_menu);
      sKeys.put("layout/fragment_parental_pin_setup_0", R.layout.fragment_parental_pin_setup);
      sKeys.put("layout/fragment_parental_pin_success_0", R.layout.fragment_parental_pin_success);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_password_change_status_0", R.layout.fragment_password_change_status);
      sKeys.put("layout/fragment_payment_process_0", R.layout.fragment_payment_process);
      sKeys.put("layout-sw600dp/fragment_payment_process_0", R.layout.fragment_payment_process);
      sKeys.put("layout/fragment_payment_status_0", R.layout.fragment_payment_status);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_prime_activation_0", R.layout.fragment_prime_activation);
      sKeys.put("layout/fragment_prime_interstitial_0", R.layout.fragment_prime_interstitial);
      sKeys.put("layout-sw600dp/fragment_prime_interstitial_0", R.layout.fragment_prime_interstitial);
      sKeys.put("layout/fragment_prime_recharge_0", R.layout.fragment_prime_recharge);
      sKeys.put("layout/fragment_prime_tnc_0", R.layout.fragment_prime_tnc);
      sKeys.put("layout/fragment_privacypolicy_0", R.layout.fragment_privacypolicy);
      sKeys.put("layout-sw600dp/fragment_qr_login_otp_0", R.layout.fragment_qr_login_otp);
      sKeys.put("layout/fragment_qr_login_otp_0", R.layout.fragment_qr_login_otp);
      sKeys.put("layout/fragment_schedule_installation_0", R.layout.fragment_schedule_installation);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_new_0", R.layout.fragment_search_new);
      sKeys.put("layout/fragment_see_all_0", R.layout.fragment_see_all);
      sKeys.put("layout/fragment_select_baid_0", R.layout.fragment_select_baid);
      sKeys.put("layout/fragment_select_language_bottom_sheet_dialog_0", R.layout.fragment_select_language_bottom_sheet_dialog);
      sKeys.put("layout-sw600dp/fragment_select_language_bottom_sheet_dialog_0", R.layout.fragment_select_language_bottom_sheet_dialog);
      sKeys.put("layout/fragment_select_sid_0", R.layout.fragment_select_sid);
      sKeys.put("layout-sw600dp/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sub_home_page_0", R.layout.fragment_sub_home_page);
      sKeys.put("layout/fragment_subpage_0", R.layout.fragment_subpage);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_subscription_bottom_container_0", R.layout.fragment_subscription_bottom_container);
      sKeys.put("layout/fragment_subscription_starter_0", R.layout.fragment_subscription_starter);
      sKeys.put("layout/fragment_subscription_tenure_bottom_sheet_dialog_0", R.layout.fragment_subscription_tenure_bottom_sheet_dialog);
      sKeys.put("layout/fragment_subscription_type_selector_0", R.layout.fragment_subscription_type_selector);
      sKeys.put("layout-sw600dp/fragment_subscription_type_selector_0", R.layout.fragment_subscription_type_selector);
      sKeys.put("layout-sw600dp/fragment_switch_account_0", R.layout.fragment_switch_account);
      sKeys.put("layout/fragment_switch_account_0", R.layout.fragment_switch_account);
      sKeys.put("layout/fragment_switch_id_0", R.layout.fragment_switch_id);
      sKeys.put("layout/fragment_tnc_0", R.layout.fragment_tnc);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_transparent_0", R.layout.fragment_transparent);
      sKeys.put("layout/fragment_trial_current_subscription_0", R.layout.fragment_trial_current_subscription);
      sKeys.put("layout/fragment_ttnplayer_0", R.layout.fragment_ttnplayer);
      sKeys.put("layout/fragment_under_development_0", R.layout.fragment_under_development);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_user_details_0", R.layout.fragment_update_user_details);
      sKeys.put("layout-sw600dp/fragment_watchlist_0", R.layout.fragment_watchlist);
      sKeys.put("layout/fragment_watchlist_0", R.layout.fragment_watchlist);
      sKeys.put("layout/fragment_welcome_details_0", R.layout.fragment_welcome_details);
      sKeys.put("layout-sw600dp/free_trial_popup_0", R.layout.free_trial_popup);
      sKeys.put("layout/free_trial_popup_0", R.layout.free_trial_popup);
      sKeys.put("layout/genre_home_recycler_view_0", R.layout.genre_home_recycler_view);
      sKeys.put("layout-sw600dp/genre_home_recycler_view_0", R.layout.genre_home_recycler_view);
      sKeys.put("layout/genre_lang_recyclerview_0", R.layout.genre_lang_recyclerview);
      sKeys.put("layout/herobanner_recyclerview_0", R.layout.herobanner_recyclerview);
      sKeys.put("layout/herobanner_recyclerview_new_0", R.layout.herobanner_recyclerview_new);
      sKeys.put("layout-sw600dp/herobanner_recyclerview_new_0", R.layout.herobanner_recyclerview_new);
      sKeys.put("layout/home_gaming_rail_0", R.layout.home_gaming_rail);
      sKeys.put("layout-sw600dp/home_gaming_week_banner_0", R.layout.home_gaming_week_banner);
      sKeys.put("layout/home_gaming_week_banner_0", R.layout.home_gaming_week_banner);
      sKeys.put("layout/home_new_games_0", R.layout.home_new_games);
      sKeys.put("layout-sw600dp/home_new_games_0", R.layout.home_new_games);
      sKeys.put("layout/home_recyclerview_0", R.layout.home_recyclerview);
      sKeys.put("layout/home_recyclerview_grid_0", R.layout.home_recyclerview_grid);
      sKeys.put("layout/home_recyclerview_new_0", R.layout.home_recyclerview_new);
      sKeys.put("layout/item_cancel_addon_0", R.layout.item_cancel_addon);
      sKeys.put("layout/item_categories_bottomsheet_0", R.layout.item_categories_bottomsheet);
      sKeys.put("layout/item_compare_plan_0", R.layout.item_compare_plan);
      sKeys.put("layout/item_complimentary_apps_0", R.layout.item_complimentary_apps);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_game_square_0", R.layout.item_game_square);
      sKeys.put("layout/item_live_channel_square_0", R.layout.item_live_channel_square);
      sKeys.put("layout/item_select_language_0", R.layout.item_select_language);
      sKeys.put("layout-sw600dp/item_select_language_0", R.layout.item_select_language);
      sKeys.put("layout/item_select_player_option_0", R.layout.item_select_player_option);
      sKeys.put("layout/item_starter_pack_0", R.layout.item_starter_pack);
      sKeys.put("layout/item_subscription_selector_0", R.layout.item_subscription_selector);
      sKeys.put("layout/item_tenure_0", R.layout.item_tenure);
      sKeys.put("layout/layout_additional_options_0", R.layout.layout_additional_options);
      sKeys.put("layout/layout_addon_pack_0", R.layout.layout_addon_pack);
      sKeys.put("layout/layout_amazon_pack_0", R.layout.layout_amazon_pack);
      sKeys.put("layout/layout_amazon_pack_new_0", R.layout.layout_amazon_pack_new);
      // Three folders for this dialog layout, all mapping to R.layout.layout_apple_dialog. Keeping
      // the sw600dp-land key is what lets a landscape wide-screen variant resolve.
      sKeys.put("layout-sw600dp-land/layout_apple_dialog_0", R.layout.layout_apple_dialog);
      sKeys.put("layout-sw600dp/layout_apple_dialog_0", R.layout.layout_apple_dialog);
      sKeys.put("layout/layout_apple_dialog_0", R.layout.layout_apple_dialog);
      sKeys.put("layout-sw600dp/layout_apple_know_more_0", R.layout.layout_apple_know_more);
      sKeys.put("layout-sw600dp-land/layout_apple_know_more_0", R.layout.layout_apple_know_more);
      sKeys.put("layout/layout_apple_know_more_0", R.layout.layout_apple_know_more);
      sKeys.put("layout/layout_apps_horizontal_0", R.layout.layout_apps_horizontal);
      sKeys.put("layout-sw600dp/layout_appupdate_dialog_0", R.layout.layout_appupdate_dialog);
      sKeys.put("layout/layout_appupdate_dialog_0", R.layout.layout_appupdate_dialog);
      sKeys.put("layout/layout_ba_ids_0", R.layout.layout_ba_ids);
      sKeys.put("layout/layout_balance_breakup_0", R.layout.layout_balance_breakup);
      sKeys.put("layout/layout_binge_mobile_id_0", R.layout.layout_binge_mobile_id);
      sKeys.put("layout-sw600dp/layout_binge_offer_0", R.layout.layout_binge_offer);
      sKeys.put("layout/layout_binge_offer_0", R.layout.layout_binge_offer);
      sKeys.put("layout-sw600dp-land/layout_binge_plans_dialog_0", R.layout.layout_binge_plans_dialog);
      sKeys.put("layout/layout_binge_plans_dialog_0", R.layout.layout_binge_plans_dialog);
      sKeys.put("layout-sw600dp/layout_binge_plans_dialog_0", R.layout.layout_binge_plans_dialog);
      sKeys.put("layout/layout_browse_by_channel_composite_rail_0", R.layout.layout_browse_by_channel_composite_rail);
      sKeys.put("layout-sw600dp/layout_browse_by_channel_composite_rail_0", R.layout.layout_browse_by_channel_composite_rail);
      sKeys.put("layout/layout_bundled_optional_0", R.layout.layout_bundled_optional);
      sKeys.put("layout/layout_bundled_providers_0", R.layout.layout_bundled_providers);
      sKeys.put("layout/layout_cancellation_selection_dialog_0", R.layout.layout_cancellation_selection_dialog);
      sKeys.put("layout/layout_cancellation_selection_item_0", R.layout.layout_cancellation_selection_item);
      sKeys.put("layout/layout_category_landscape_0", R.layout.layout_category_landscape);
      sKeys.put("layout/layout_channel_count_0", R.layout.layout_channel_count);
      sKeys.put("layout/layout_channel_rail_item_0", R.layout.layout_channel_rail_item);
      sKeys.put("layout/layout_channel_slider_0", R.layout.layout_channel_slider);
      sKeys.put("layout/layout_character_0", R.layout.layout_character);
      sKeys.put("layout/layout_common_dialog_0", R.layout.layout_common_dialog);
      sKeys.put("layout-sw600dp/layout_common_dialog_0", R.layout.layout_common_dialog);
      sKeys.put("layout/layout_content_with_playback_0", R.layout.layout_content_with_playback);
      sKeys.put("layout-sw600dp/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_custom_static_toast_0", R.layout.layout_custom_static_toast);
      sKeys.put("layout/layout_edit_notification_dialog_0", R.layout.layout_edit_notification_dialog);
      sKeys.put("layout/layout_edit_with_icon_0", R.layout.layout_edit_with_icon);
      sKeys.put("layout/layout_edittextbox_0", R.layout.layout_edittextbox);
      sKeys.put("layout/layout_edittextbox_with_bg_0", R.layout.layout_edittextbox_with_bg);
      sKeys.put("layout/layout_episode_poster_0", R.layout.layout_episode_poster);
      sKeys.put("layout-sw600dp/layout_episode_poster_0", R.layout.layout_episode_poster);
      sKeys.put("layout/layout_error_player_0", R.layout.layout_error_player);
      sKeys.put("layout/layout_etname_with_bg_0", R.layout.layout_etname_with_bg);
      sKeys.put("layout/layout_faq_list_item_0", R.layout.layout_faq_list_item);
      sKeys.put("layout/layout_filters_0", R.layout.layout_filters);
      sKeys.put("layout/layout_filters_chips_0", R.layout.layout_filters_chips);
      sKeys.put("layout/layout_firestick_upsell_dialog_0", R.layout.layout_firestick_upsell_dialog);
      sKeys.put("layout-sw600dp/layout_firstick_dialog_0", R.layout.layout_firstick_dialog);
      sKeys.put("layout/layout_firstick_dialog_0", R.layout.layout_firstick_dialog);
      sKeys.put("layout/layout_footer_side_nav_0", R.layout.layout_footer_side_nav);
      sKeys.put("layout/layout_freemium_combo_pack_card_0", R.layout.layout_freemium_combo_pack_card);
      sKeys.put("layout/layout_freemium_current_pack_card_0", R.layout.layout_freemium_current_pack_card);
      sKeys.put("layout/layout_freemium_packs_0", R.layout.layout_freemium_packs);
      sKeys.put("layout/layout_fs_installation_selector_0", R.layout.layout_fs_installation_selector);
      sKeys.put("layout-sw600dp/layout_game_subscribe_widget_0", R.layout.layout_game_subscribe_widget);
      sKeys.put("layout/layout_game_subscribe_widget_0", R.layout.layout_game_subscribe_widget);
      sKeys.put("layout/layout_genre_0", R.layout.layout_genre);
      sKeys.put("layout/layout_genre_games_0", R.layout.layout_genre_games);
      sKeys.put("layout-sw600dp/layout_genre_landscape_0", R.layout.layout_genre_landscape);
      // Besides sw600dp, this layout has a variant under "sw390dp", a smaller smallest-width
      // bucket. That gives three keys for one id, and each must be present for its folder to
      // resolve.
      sKeys.put("layout-sw390dp/layout_genre_landscape_0", R.layout.layout_genre_landscape);
      sKeys.put("layout/layout_genre_landscape_0", R.layout.layout_genre_landscape);
      sKeys.put("layout-sw600dp/layout_guest_login_otp_0", R.layout.layout_guest_login_otp);
      sKeys.put("layout/layout_guest_login_otp_0", R.layout.layout_guest_login_otp);
      sKeys.put("layout/layout_guest_sid_item_0", R.layout.layout_guest_sid_item);
      sKeys.put("layout-sw600dp/layout_header_guest_login_0", R.layout.layout_header_guest_login);
      sKeys.put("layout/layout_header_guest_login_0", R.layout.layout_header_guest_login);
      sKeys.put("layout/layout_header_parental_control_dialog_0", R.layout.layout_header_parental_control_dialog);
      sKeys.put("layout-sw600dp/layout_header_parental_control_dialog_0", R.layout.layout_header_parental_control_dialog);
      sKeys.put("layout-sw600dp/layout_header_side_nav_0", R.layout.layout_header_side_nav);
      sKeys.put("layout/layout_header_side_nav_0", R.layout.layout_header_side_nav);
      sKeys.put("layout/layout_hero_backdrop_0", R.layout.layout_hero_backdrop);
      sKeys.put("layout/layout_hero_item_landscape_0", R.layout.layout_hero_item_landscape);
      sKeys.put("layout/layout_hero_item_portrait_0", R.layout.layout_hero_item_portrait);
      sKeys.put("layout/layout_hero_item_title_0", R.layout.layout_hero_item_title);
      sKeys.put("layout-sw600dp/layout_hero_overlay_0", R.layout.layout_hero_overlay);
      sKeys.put("layout-sw600dp-land/layout_hero_overlay_0", R.layout.layout_hero_overlay);
      sKeys.put("layout/layout_hero_overlay_0", R.layout.layout_hero_overlay);
      sKeys.put("layout/layout_item_device_0", R.layout.layout_item_device);
      sKeys.put("layout/layout_item_notification_0", R.layout.layout_item_notification);
      sKeys.put("layout/layout_item_notification_clevertap_0", R.layout.layout_item_notification_clevertap);
      sKeys.put("layout/layout_know_more_dialog_0", R.layout.layout_know_more_dialog);
      sKeys.put("layout/layout_language_0", R.layout.layout_language);
      sKeys.put("layout/layout_language_rail_item_0", R.layout.layout_language_rail_item);
      sKeys.put("layout-sw600dp/layout_live_banner_0", R.layout.layout_live_banner);
      sKeys.put("layout/layout_live_banner_0", R.layout.layout_live_banner);
      sKeys.put("layout/layout_live_channel_item_0", R.layout.layout_live_channel_item);
      sKeys.put("layout/layout_live_channel_playback_0", R.layout.layout_live_channel_playback);
      sKeys.put("layout/layout_load_more_0", R.layout.layout_load_more);
      sKeys.put("layout/layout_marketing_0", R.layout.layout_marketing);
      sKeys.put("layout/layout_midscroll_item_0", R.layout.layout_midscroll_item);
      sKeys.put("layout/layout_mobile_edittextbox_0", R.layout.layout_mobile_edittextbox);
      sKeys.put("layout/layout_mobile_edittextbox_guest_login_0", R.layout.layout_mobile_edittextbox_guest_login);
      sKeys.put("layout-sw600dp/layout_mx_upsell_banner_0", R.layout.layout_mx_upsell_banner);
      sKeys.put("layout/layout_mx_upsell_banner_0", R.layout.layout_mx_upsell_banner);
      sKeys.put("layout/layout_my_account_list_item_0", R.layout.layout_my_account_list_item);
      sKeys.put("layout/layout_myaccount_profile_0", R.layout.layout_myaccount_profile);
      sKeys.put("layout/layout_nav_drawer_item_activate_partner_0", R.layout.layout_nav_drawer_item_activate_partner);
      sKeys.put("layout/layout_nav_drawer_item_with_action_button_0", R.layout.layout_nav_drawer_item_with_action_button);
      sKeys.put("layout/layout_network_error_0", R.layout.layout_network_error);
      sKeys.put("layout/layout_next_episode_0", R.layout.layout_next_episode);
      sKeys.put("layout/layout_no_internet_toast_0", R.layout.layout_no_internet_toast);
      sKeys.put("layout/layout_notification_checkbox_0", R.layout.layout_notification_checkbox);
      sKeys.put("layout/layout_notification_list_items_0", R.layout.layout_notification_list_items);
      sKeys.put("layout/layout_notification_switch_0", R.layout.layout_notification_switch);
      sKeys.put("layout/layout_notification_title_0", R.layout.layout_notification_title);
      sKeys.put("layout/layout_option_0", R.layout.layout_option);
      sKeys.put("layout/layout_otp_view_0", R.layout.layout_otp_view);
      sKeys.put("layout/layout_otp_view_without_hint_0", R.layout.layout_otp_view_without_hint);
      sKeys.put("layout-sw600dp/layout_otp_view_without_hint_0", R.layout.layout_otp_view_without_hint);
      sKeys.put("layout/layout_pack_fs_info_0", R.layout.layout_pack_fs_info);
      sKeys.put("layout/layout_pack_pricing_0", R.layout.layout_pack_pricing);
      sKeys.put("layout/layout_pack_upgrade_card_0", R.layout.layout_pack_upgrade_card);
      sKeys.put("layout-sw600dp/layout_pack_upgrade_card_0", R.layout.layout_pack_upgrade_card);
      sKeys.put("layout/layout_packs_0", R.layout.layout_packs);
      sKeys.put("layout/layout_parental_control_rating_item_0", R.layout.layout_parental_control_rating_item);
      sKeys.put("layout/layout_password_change_status_0", R.layout.layout_password_change_status);
      sKeys.put("layout-sw600dp/layout_payment_failed_0", R.layout.layout_payment_failed);
      sKeys.put("layout/layout_payment_failed_0", R.layout.layout_payment_failed);
      sKeys.put("layout-sw600dp/layout_payment_processing_0", R.layout.layout_payment_processing);
      sKeys.put("layout/layout_payment_processing_0", R.layout.layout_payment_processing);
      sKeys.put("layout-sw600dp/layout_payment_success_0", R.layout.layout_payment_success);
      sKeys.put("layout/layout_payment_success_0", R.layout.layout_payment_success);
      sKeys.put("layout-sw600dp/layout_pi_buttons_0", R.layout.layout_pi_buttons);
      sKeys.put("layout/layout_pi_buttons_0", R.layout.layout_pi_buttons);
      sKeys.put("layout/layout_pin_view_0", R.layout.layout_pin_view);
      sKeys.put("layout/layout_playback_content_item_0", R.layout.layout_playback_content_item);
      sKeys.put("layout/layout_portrait_rail_item_0", R.layout.layout_portrait_rail_item);
      sKeys.put("layout/layout_previously_used_mobile_item_0", R.layout.layout_previously_used_mobile_item);
      sKeys.put("layout-sw600dp/layout_previously_used_mobile_item_0", R.layout.layout_previously_used_mobile_item);
      sKeys.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
      sKeys.put("layout-sw600dp/layout_promo_banner_0", R.layout.layout_promo_banner);
      sKeys.put("layout/layout_promo_banner_0", R.layout.layout_promo_banner);
      sKeys.put("layout/layout_provider_0", R.layout.layout_provider);
      sKeys.put("layout/layout_provider_current_subscription_0", R.layout.layout_provider_current_subscription);
      sKeys.put("layout/layout_provider_curved_0", R.layout.layout_provider_curved);
      sKeys.put("layout/layout_provider_item_0", R.layout.layout_provider_item);
      sKeys.put("layout-sw600dp/layout_provider_portrait_rail_item_0", R.layout.layout_provider_portrait_rail_item);
      sKeys.put("layout/layout_provider_portrait_rail_item_0", R.layout.layout_provider_portrait_rail_item);
      sKeys.put("layout/layout_provider_portrait_rail_item_new_0", R.layout.layout_provider_portrait_rail_item_new);
      sKeys.put("layout-sw600dp/layout_provider_with_content_0", R.layout.layout_provider_with_content);
      sKeys.put("layout/layout_provider_with_content_0", R.layout.layout_provider_with_content);
      sKeys.put("layout-sw600dp-land/layout_provider_with_content_0", R.layout.layout_provider_with_content);
      sKeys.put("layout/layout_rail_games_top_ten_item_0", R.layout.layout_rail_games_top_ten_item);
      sKeys.put("layout-sw600dp/layout_rail_games_top_ten_item_0", R.layout.layout_rail_games_top_ten_item);
      sKeys.put("layout/layout_rail_item_0", R.layout.layout_rail_item);
      sKeys.put("layout/layout_rail_item_landscape_0", R.layout.layout_rail_item_landscape);
      sKeys.put("layout/layout_rail_item_sports_0", R.layout.layout_rail_item_sports);
      sKeys.put("layout/layout_rail_item_trailer_0", R.layout.layout_rail_item_trailer);
      sKeys.put("layout-sw600dp/layout_rail_item_trailer_0", R.layout.layout_rail_item_trailer);
      sKeys.put("layout/layout_rail_top_ten_home_item_0", R.layout.layout_rail_top_ten_home_item);
      sKeys.put("layout-sw600dp/layout_rail_top_ten_home_item_0", R.layout.layout_rail_top_ten_home_item);
      sKeys.put("layout/layout_rail_top_ten_portrait_item_0", R.layout.layout_rail_top_ten_portrait_item);
      sKeys.put("layout-sw600dp/layout_rail_top_ten_view_all_item_0", R.layout.layout_rail_top_ten_view_all_item);
      sKeys.put("layout/layout_rail_top_ten_view_all_item_0", R.layout.layout_rail_top_ten_view_all_item);
      sKeys.put("layout/layout_recommended_breakdown_dialog_0", R.layout.layout_recommended_breakdown_dialog);
      sKeys.put("layout/layout_recommended_breakdown_item_0", R.layout.layout_recommended_breakdown_item);
      sKeys.put("layout/layout_related_fragment_0", R.layout.layout_related_fragment);
      sKeys.put("layout/layout_revoke_success_dialog_0", R.layout.layout_revoke_success_dialog);
      sKeys.put("layout/layout_rotate_item_0", R.layout.layout_rotate_item);
      sKeys.put("layout/layout_rotate_provider_0", R.layout.layout_rotate_provider);
      sKeys.put("layout/layout_rv_partner_logo_0", R.layout.layout_rv_partner_logo);
      sKeys.put("layout/layout_search_filters_0", R.layout.layout_search_filters);
      sKeys.put("layout/layout_search_history_0", R.layout.layout_search_history);
      sKeys.put("layout/layout_search_language_0", R.layout.layout_search_language);
      sKeys.put("layout/layout_search_suggestion_0", R.layout.layout_search_suggestion);
      sKeys.put("layout/layout_search_suggestion_genre_item_0", R.layout.layout_search_suggestion_genre_item);
      sKeys.put("layout-sw600dp/layout_search_suggestion_item_0", R.layout.layout_search_suggestion_item);
      sKeys.put("layout/layout_search_suggestion_item_0", R.layout.layout_search_suggestion_item);
      sKeys.put("layout/layout_search_suggestion_keyword_item_0", R.layout.layout_search_suggestion_keyword_item);
      sKeys.put("layout/layout_search_view_episode_0", R.layout.layout_search_view_episode);
      sKeys.put("layout/layout_searchview_0", R.layout.layout_searchview);
      sKeys.put("layout/layout_select_language_widget_0", R.layout.layout_select_language_widget);
      sKeys.put("layout-sw600dp/layout_select_language_widget_0", R.layout.layout_select_language_widget);
      sKeys.put("layout-sw600dp-land/layout_select_language_widget_0", R.layout.layout_select_language_widget);
      sKeys.put("layout/layout_selected_pack_card_0", R.layout.layout_selected_pack_card);
      sKeys.put("layout/layout_selected_pack_card_with_combo_0", R.layout.layout_selected_pack_card_with_combo);
      sKeys.put("layout/layout_series_special_rail_0", R.layout.layout_series_special_rail);
      sKeys.put("layout-sw600dp/layout_series_special_rail_0", R.layout.layout_series_special_rail);
      sKeys.put("layout/layout_setting_menu_0", R.layout.layout_setting_menu);
      sKeys.put("layout/layout_setting_switch_0", R.layout.layout_setting_switch);
      sKeys.put("layout/layout_settings_item_0", R.layout.layout_settings_item);
      sKeys.put("layout-sw600dp/layout_settings_item_with_toggle_0", R.layout.layout_settings_item_with_toggle);
      sKeys.put("layout/layout_settings_item_with_toggle_0", R.layout.layout_settings_item_with_toggle);
      sKeys.put("layout/layout_shuffle_rail_0", R.layout.layout_shuffle_rail);
      sKeys.put("layout-sw600dp/layout_special_rail_0", R.layout.layout_special_rail);
      sKeys.put("layout/layout_special_rail_0", R.layout.layout_special_rail);
      sKeys.put("layout/layout_spinner_drop_down_item_0", R.layout.layout_spinner_drop_down_item);
      sKeys.put("layout/layout_sports_rail_item_0", R.layout.layout_sports_rail_item);
      sKeys.put("layout/layout_sports_with_background_0", R.layout.layout_sports_with_background);
      sKeys.put("layout-sw600dp/layout_sports_with_background_0", R.layout.layout_sports_with_background);
      sKeys.put("layout/layout_subscriber_id_0", R.layout.layout_subscriber_id);
      sKeys.put("layout/layout_subscriber_listing_item_0", R.layout.layout_subscriber_listing_item);
      sKeys.put("layout/layout_switch_account_item_0", R.layout.layout_switch_account_item);
      sKeys.put("layout/layout_tab_parental_pin_toast_0", R.layout.layout_tab_parental_pin_toast);
      sKeys.put("layout/layout_tick_tick_pack_card_0", R.layout.layout_tick_tick_pack_card);
      // A folder qualified by API level ("-v26", API 26 and up) is keyed the same way as a
      // size-qualified one. It is separate from both the base key and the sw600dp key, though all
      // three map to R.layout.layout_tick_tick_pack_card.
      sKeys.put("layout-v26/layout_tick_tick_pack_card_0", R.layout.layout_tick_tick_pack_card);
      sKeys.put("layout-sw600dp/layout_tick_tick_pack_card_0", R.layout.layout_tick_tick_pack_card);
      sKeys.put("layout-sw600dp/layout_toast_device_removal_0", R.layout.layout_toast_device_removal);
      sKeys.put("layout/layout_toast_device_removal_0", R.layout.layout_toast_device_removal);
      sKeys.put("layout/layout_toast_success_failure_0", R.layout.layout_toast_success_failure);
      sKeys.put("layout-sw600dp/layout_toast_success_failure_0", R.layout.layout_toast_success_failure);
      sKeys.put("layout/layout_transaction_history_item_0", R.layout.layout_transaction_history_item);
      sKeys.put("layout/layout_trial_pack_0", R.layout.layout_trial_pack);
      sKeys.put("layout/layout_trial_pack_subscribed_0", R.layout.layout_trial_pack_subscribed);
      sKeys.put("layout/layout_uneditabletextbox_0", R.layout.layout_uneditabletextbox);
      sKeys.put("layout/layout_upgrade_trial_toast_0", R.layout.layout_upgrade_trial_toast);
      sKeys.put("layout/layout_voice_search_dialog_0", R.layout.layout_voice_search_dialog);
      sKeys.put("layout/merge_games_row_0", R.layout.merge_games_row);
      // Even a layout named with a "merge_" prefix is keyed per folder like any other. Here it has
      // base, sw600dp-land and sw600dp entries for the one id.
      sKeys.put("layout-sw600dp-land/merge_games_row_0", R.layout.merge_games_row);
      sKeys.put("layout-sw600dp/merge_games_row_0", R.layout.merge_games_row);
      sKeys.put("layout/midscroll_banner_recyclerview_0", R.layout.midscroll_banner_recyclerview);
      sKeys.put("layout/notification_headerview_0", R.layout.notification_headerview);
      sKeys.put("layout-sw600dp/popup_deboarding_partner_0", R.layout.popup_deboarding_partner);
      sKeys.put("layout/popup_deboarding_partner_0", R.layout.popup_deboarding_partner);
      sKeys.put("layout/popup_myop_app_selection_0", R.layout.popup_myop_app_selection);
      sKeys.put("layout-sw600dp/popup_myop_app_selection_0", R.layout.popup_myop_app_selection);
      // The last entries follow the same rule: one key per folder in which the layout exists, and
      // each key's value is the shared R.layout constant.
      sKeys.put("layout/popup_prime_redirection_0", R.layout.popup_prime_redirection);
      sKeys.put("layout-sw600dp/popup_prime_redirection_0", R.layout.popup_prime_redirection);
      // A single base-folder key means only the "layout/" variant of this name has a mapping.
      // Adding a qualified variant later needs a matching new line.
      sKeys.put("layout/row_price_0", R.layout.row_price);
      sKeys.put("layout/snackbar_custom_parental_control_0", R.layout.snackbar_custom_parental_control);
      sKeys.put("layout/snackbar_custom_regional_apps_0", R.layout.snackbar_custom_regional_apps);
      sKeys.put("layout/snackbar_custom_with_et_two_actions_0", R.layout.snackbar_custom_with_et_two_actions);
      sKeys.put("layout-sw600dp/snackbar_custom_with_two_actions_0", R.layout.snackbar_custom_with_two_actions);
      sKeys.put("layout/snackbar_custom_with_two_actions_0", R.layout.snackbar_custom_with_two_actions);
      sKeys.put("layout/snackbar_games_nudge_0", R.layout.snackbar_games_nudge);
      sKeys.put("layout/subscribers_profile_layout_0", R.layout.subscribers_profile_layout);
      // Both toast_custom keys point to R.layout.toast_custom. Dropping the sw600dp line would
      // leave only the base folder's tag resolvable.
      sKeys.put("layout/toast_custom_0", R.layout.toast_custom);
      sKeys.put("layout-sw600dp/toast_custom_0", R.layout.toast_custom);
      sKeys.put("layout/toast_tab_custom_0", R.layout.toast_tab_custom);
      sKeys.put("layout/toast_watchlist_0", R.layout.toast_watchlist);
      sKeys.put("layout/top_ten_rail_common_details_0", R.layout.top_ten_rail_common_details);
      // Final entry. Counting from the first put, there are 442 entries, which matches the
      // capacity hint at the field declaration.
      sKeys.put("layout-sw600dp/top_ten_rail_common_details_0", R.layout.top_ten_rail_common_details);
    }
  }
}
