package com.torlalin.binge;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.SwitchAccountBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.GuidelineListBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.WebPageBinding2;
import app.databinding.PlanDetailBinding;
import app.databinding.ComplimentaryAppBinding2;
import app.databinding.FrameContainerBinding;
import app.databinding.DeviceItemBinding3;
import app.databinding.PaymentFormBinding;
import app.databinding.PelteRelBinding5;
import app.databinding.WebViewBinding3;
import app.databinding.PlayerBinding2;
import app.databinding.WebViewBinding5;
import app.databinding.RelativeBindingImpl;
import app.databinding.RadioCardBindingImpl;
import app.databinding.ButtonPanelBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.ButtonPanelAltBinding;
import app.databinding.MultiEditTextBoxBinding;
import app.databinding.FormScreenBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.ContentListBinding;
import app.databinding.RefreshableListBinding;
import app.databinding.SwipeRefreshBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.FibrePackBinding;
import app.databinding.FilterChipsBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.ContentDetailsBinding3;
import app.databinding.HomeSectionBinding2;
import app.databinding.SensitiveRowBinding;
import app.databinding.SensitiveRecyclerBinding2;
import app.databinding.ExitDialogBinding;
import app.databinding.VerbiageLayoutBinding;
import app.databinding.PagerIndicatorBinding;
import app.databinding.LoadingListBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBinding3;
import app.databinding.BannerBinding;
import app.databinding.BlurredRecyclerBinding;
import app.databinding.AutoScrollBannerBinding;
import app.databinding.CarouselBinding2;
import app.databinding.RecyclerFrameBinding;
import app.databinding.GameItemBinding3;
import app.databinding.ContentItemBinding21;
import app.databinding.ContentItemBindingImpl;
import app.databinding.ContentItemBinding23;
import app.databinding.SectionListBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.DetailScreenBinding;
import app.databinding.FragmentContainerBinding10;
import app.databinding.PelteRelDetailBinding2;
import app.databinding.LottieCardBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.LottieCardBinding2;
import app.databinding.ManagedAppDrawerBinding;
import app.databinding.TickTickDrawerBinding;
import app.databinding.SwitchAccountBinding3;
import app.databinding.GamePlayBinding;
import app.databinding.PosterCardBinding2;
import app.databinding.TitleDescriptionBinding;

/**
 * Maps a layout id plus the root view's tag to the ViewDataBinding subclass built for that layout.
 * The match is exact string equality on the tag, so renaming a layout file or its resource folder
 * means changing the literal here too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 101 to 150, checking the view's layout tag first.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent dataBindingComponent, View view, int layoutId,
            Object tag) {
        // Each numeric case must stay paired with the tag literals of the same layout. An id
        // paired with another layout's tags would reject every view it is given.
        switch (layoutId) {
            case 101: {
                // The literal is the receiver of equals, so a view with a null tag never causes a
                // NullPointerException here. It falls through to the throw below, and the message
                // then reads "Received: null".
                if ("layout/fragment_prime_recharge_0".equals(tag)) {
                    return new PaymentFormBinding(dataBindingComponent, view);
                }
                // Reached when the view was inflated from a layout other than the one this id
                // stands for, or its tag was replaced. Throwing stops a binding class from being
                // built over a view hierarchy it doesn't fit.
                throw new IllegalArgumentException("The tag for fragment_prime_recharge is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_prime_tnc_0".equals(tag)) {
                    return new WebViewBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prime_tnc is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_privacypolicy_0".equals(tag)) {
                    return new WebViewBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacypolicy is invalid. Received: " + tag);
            }
            case 104: {
                // This layout has a sw600dp copy and a default copy, and each gets its own binding
                // class. On a device whose smallest width is at least 600dp, the system inflates
                // the sw600dp copy, so its tag picks ButtonPanelAltBinding. The two tags are
                // distinct exact strings, so the order of these checks doesn't change the result.
                if ("layout-sw600dp/fragment_qr_login_otp_0".equals(tag)) {
                    return new ButtonPanelAltBinding(dataBindingComponent, view);
                }
                if ("layout/fragment_qr_login_otp_0".equals(tag)) {
                    return new ButtonPanelBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qr_login_otp is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_schedule_installation_0".equals(tag)) {
                    return new FormScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_installation is invalid. Received: " + tag);
            }
            // The default copy maps to ExitDialogBinding and the sw600dp copy to
            // VerbiageLayoutBinding. Neither string is a prefix of the other, so equals can't
            // confuse them.
            case 106: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new ContentListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/fragment_search_new_0".equals(tag)) {
                    return new SearchBindingImpl(dataBindingComponent, view);
                }
                // Two folder variants of fragment_switch_account exist. The method returns
                // whichever class matches the view actually inflated, not one chosen from the
                // device configuration.
                throw new IllegalArgumentException("The tag for fragment_search_new is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/fragment_see_all_0".equals(tag)) {
                    return new FilterChipsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_see_all is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/fragment_select_baid_0".equals(tag)) {
                    return new ContentDetailsBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_baid is invalid. Received: " + tag);
            }
            case 110: {
                // Here the default tag is tested before the sw600dp one. This is harmless because
                // at most one of the two strings can equal the tag.
                if ("layout/fragment_select_language_bottom_sheet_dialog_0".equals(tag)) {
                    return new ExitDialogBinding(dataBindingComponent, view);
                }
                if ("layout-sw600dp/fragment_select_language_bottom_sheet_dialog_0".equals(tag)) {
                    return new VerbiageLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_language_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/fragment_select_sid_0".equals(tag)) {
                    return new PagerIndicatorBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_sid is invalid. Received: " + tag);
            }
            // A view tagged for another layout in the same id range still throws here, because
            // each case accepts only its own layout's tag strings.
            case 112: {
                // The sw600dp and default copies return unrelated classes (SettingsBinding3 and
                // SettingsBinding2). Code that receives this binding can rely only on
                // ViewDataBinding, not on either concrete type, unless it checks first.
                if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding3(dataBindingComponent, view);
                }
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_sub_home_page_0".equals(tag)) {
                    return new BlurredRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_home_page is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_subpage_0".equals(tag)) {
                    return new RefreshListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subpage is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/fragment_subscription_0".equals(tag)) {
                    return new DetailScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_subscription_bottom_container_0".equals(tag)) {
                    return new FragmentContainerBinding10(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_bottom_container is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_subscription_starter_0".equals(tag)) {
                    return new SectionListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_starter is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_subscription_tenure_bottom_sheet_dialog_0".equals(tag)) {
                    return new PelteRelDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_tenure_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            // The default copy maps to ManagedAppDrawerBinding and the sw600dp copy to
            // TickTickDrawerBinding. A missing or extra folder copy of the layout shows up here as
            // an IllegalArgumentException.
            case 119: {
                if ("layout/fragment_subscription_type_selector_0".equals(tag)) {
                    return new ManagedAppDrawerBinding(dataBindingComponent, view);
                }
                if ("layout-sw600dp/fragment_subscription_type_selector_0".equals(tag)) {
                    return new TickTickDrawerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_type_selector is invalid. Received: " + tag);
            }
            // The sw600dp copy gets SwitchAccountBinding and the default copy
            // SwitchAccountBinding3. Keep the pairing as it stands, because swapping them would
            // bind each class to the other folder's view tree.
            case 120: {
                if ("layout-sw600dp/fragment_switch_account_0".equals(tag)) {
                    return new SwitchAccountBinding(dataBindingComponent, view);
                }
                if ("layout/fragment_switch_account_0".equals(tag)) {
                    return new SwitchAccountBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_switch_account is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_switch_id_0".equals(tag)) {
                    return new GuidelineListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_switch_id is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_tnc_0".equals(tag)) {
                    return new WebPageBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tnc is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_transaction_history_0".equals(tag)) {
                    return new TitleDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_transparent_0".equals(tag)) {
                    return new FrameContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transparent is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_trial_current_subscription_0".equals(tag)) {
                    return new PelteRelBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trial_current_subscription is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_ttnplayer_0".equals(tag)) {
                    return new PlayerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ttnplayer is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_under_development_0".equals(tag)) {
                    return new RelativeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_under_development is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_update_password_0".equals(tag)) {
                    return new MultiEditTextBoxBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_update_user_details_0".equals(tag)) {
                    return new ProfileInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_user_details is invalid. Received: " + tag);
            }
            // The watchlist layout also exists in two folders. SwipeRefreshBinding is used only
            // when the tag names the sw600dp copy.
            case 130: {
                if ("layout-sw600dp/fragment_watchlist_0".equals(tag)) {
                    return new SwipeRefreshBinding(dataBindingComponent, view);
                }
                if ("layout/fragment_watchlist_0".equals(tag)) {
                    return new RefreshableListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_watchlist is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_welcome_details_0".equals(tag)) {
                    return new FibrePackBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome_details is invalid. Received: " + tag);
            }
            // The two copies of free_trial_popup map to HomeSectionBinding2 and ButtonTextBinding.
            // A tag from any other folder qualifier is rejected, not sent to the default class.
            case 132: {
                if ("layout-sw600dp/free_trial_popup_0".equals(tag)) {
                    return new HomeSectionBinding2(dataBindingComponent, view);
                }
                if ("layout/free_trial_popup_0".equals(tag)) {
                    return new ButtonTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_trial_popup is invalid. Received: " + tag);
            }
            // The default copy gets SensitiveRowBinding and the sw600dp copy
            // SensitiveRecyclerBinding2. The default is tested first here; as elsewhere, only one
            // tag can match.
            case 133: {
                if ("layout/genre_home_recycler_view_0".equals(tag)) {
                    return new SensitiveRowBinding(dataBindingComponent, view);
                }
                if ("layout-sw600dp/genre_home_recycler_view_0".equals(tag)) {
                    return new SensitiveRecyclerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for genre_home_recycler_view is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/genre_lang_recyclerview_0".equals(tag)) {
                    return new LoadingListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for genre_lang_recyclerview is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/herobanner_recyclerview_0".equals(tag)) {
                    return new BannerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for herobanner_recyclerview is invalid. Received: " + tag);
            }
            // AutoScrollBannerBinding is used for the default copy and CarouselBinding2 for the
            // sw600dp copy. Only these two folder tags are accepted.
            case 136: {
                if ("layout/herobanner_recyclerview_new_0".equals(tag)) {
                    return new AutoScrollBannerBinding(dataBindingComponent, view);
                }
                if ("layout-sw600dp/herobanner_recyclerview_new_0".equals(tag)) {
                    return new CarouselBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for herobanner_recyclerview_new is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/home_gaming_rail_0".equals(tag)) {
                    return new RecyclerFrameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_gaming_rail is invalid. Received: " + tag);
            }
            // The sw600dp copy maps to ContentItemBinding21 and the default copy to
            // GameItemBinding3. The two classes share no more than ViewDataBinding as far as this
            // method shows.
            case 138: {
                if ("layout-sw600dp/home_gaming_week_banner_0".equals(tag)) {
                    return new ContentItemBinding21(dataBindingComponent, view);
                }
                if ("layout/home_gaming_week_banner_0".equals(tag)) {
                    return new GameItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_gaming_week_banner is invalid. Received: " + tag);
            }
            // The default copy gets ContentItemBindingImpl and the sw600dp copy
            // ContentItemBinding23. This pairing is separate from case 138, even though the class
            // names look alike.
            case 139: {
                if ("layout/home_new_games_0".equals(tag)) {
                    return new ContentItemBindingImpl(dataBindingComponent, view);
                }
                if ("layout-sw600dp/home_new_games_0".equals(tag)) {
                    return new ContentItemBinding23(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_new_games is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/home_recyclerview_0".equals(tag)) {
                    return new LottieCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_recyclerview is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/home_recyclerview_grid_0".equals(tag)) {
                    return new ListHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_recyclerview_grid is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/home_recyclerview_new_0".equals(tag)) {
                    return new LottieCardBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_recyclerview_new is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/item_cancel_addon_0".equals(tag)) {
                    return new CheckboxItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cancel_addon is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/item_categories_bottomsheet_0".equals(tag)) {
                    return new ImageTextRowBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_categories_bottomsheet is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/item_compare_plan_0".equals(tag)) {
                    return new PlanDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_compare_plan is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/item_complimentary_apps_0".equals(tag)) {
                    return new ComplimentaryAppBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_complimentary_apps is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/item_device_list_0".equals(tag)) {
                    return new DeviceItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/item_game_square_0".equals(tag)) {
                    return new GamePlayBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_game_square is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/item_live_channel_square_0".equals(tag)) {
                    return new PosterCardBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_channel_square is invalid. Received: " + tag);
            }
            // The last case in the range. Any id added above 150 needs its own case before the
            // final return, or it will silently get null.
            case 150: {
                if ("layout/item_select_language_0".equals(tag)) {
                    return new RadioCardBindingImpl(dataBindingComponent, view);
                }
                if ("layout-sw600dp/item_select_language_0".equals(tag)) {
                    return new RadioItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
            }
        }
        // Any layout id outside 101 to 150 falls through the switch and yields null instead of
        // throwing, so a caller has to treat null as "not handled here". A known id with a wrong
        // tag throws instead, so the two failures stay distinguishable.
        return null;
    }

}
