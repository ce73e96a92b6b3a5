package com.torlalin.binge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ContentItemCardBinding5;
import app.databinding.CheckBoxItemBinding;
import app.databinding.ContentItemCardBinding;
import app.databinding.ContentDetailsBinding;
import app.databinding.ContentItemBinding2;
import app.databinding.ContentCardBinding;
import app.databinding.SwitchRowBinding2;
import app.databinding.DeviceItemBinding2;
import app.databinding.HomeTitleBinding;
import app.databinding.ExpandableDescriptionBinding;
import app.databinding.OfferEligibilityBinding;
import app.databinding.ExpandableCardBinding;
import app.databinding.EditTextGroupBinding;
import app.databinding.KnowMoreBinding2;
import app.databinding.EditTextFormBinding;
import app.databinding.EditFieldsBinding;
import app.databinding.CardTextBinding;
import app.databinding.ContentTitleBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.PackSummaryBinding;
import app.databinding.LiveBannerBinding;
import app.databinding.LiveBannerBinding2;
import app.databinding.UpgradePromptBinding2;
import app.databinding.UpgradePromptBinding3;
import app.databinding.ContentCardBindingImpl;
import app.databinding.PackSummaryBinding2;
import app.databinding.TimeBarCardBinding;
import app.databinding.CheckableCardBinding;
import app.databinding.ImageCardBinding;
import app.databinding.TitleTextBinding;
import app.databinding.CustomCardBinding4;
import app.databinding.LinearCardBinding;
import app.databinding.ContentItemBinding16;
import app.databinding.DialogButtonsBinding2;
import app.databinding.DialogBinding4;
import app.databinding.ShapedImageBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.CardInfoBinding2;
import app.databinding.CardInfoBinding;
import app.databinding.OtpBinding2;
import app.databinding.OtpBinding;
import app.databinding.PrefixedEditTextBinding;
import app.databinding.OfferDialogBinding2;
import app.databinding.TextRowBinding;
import app.databinding.VisibilityBinding;
import app.databinding.FtvOfferDialogBinding;
import app.databinding.VisibilityToggleBinding;
import app.databinding.EpisodeListBinding;
import app.databinding.ListBinding2;
import app.databinding.SubscriberProfileBinding4;
import app.databinding.SubscriberProfileBinding6;
import app.databinding.GuidelineBannerBinding;
import app.databinding.PosterGridBinding;
import app.databinding.ActionCardBindingImpl;
import app.databinding.SettingsRowBinding;
import app.databinding.ShapeImageBinding5;
import app.databinding.ContentCardBinding15;
import app.databinding.ContentItemBinding26;
import app.databinding.IconTextBindingImpl;
import app.databinding.SubscriptionPlanBindingImpl;
import app.databinding.ButtonRowBinding;
import app.databinding.ContentDetailBinding10;
import app.databinding.MaterialCardBinding2;
import app.databinding.ContentItemCardBinding6;
import app.databinding.ContentCardBinding10;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray maps int keys to int values without boxing them. 331 is only the initial
   * capacity; the array grows if more entries are put into it, so the number is a sizing hint, not
   * a limit.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(331);

  // Builds the binding for internal layout ids 201 to 250, choosing the variant by the view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Only ids 201 to 250 are handled here. Any other id falls through the switch to the null
    // return below, so ids outside this range must be routed to another lookup before this method
    // is called.
    switch(internalId) {
      case  201:  {
        // The string literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException. It fails every comparison and reaches the
        // IllegalArgumentException, whose message then ends in "Received: null".
        if ("layout/layout_genre_games_0".equals(tag)) {
          // The match is exact, including the resource folder prefix and the "_0" suffix. A tag
          // such as "layout-land/layout_genre_games_0" is rejected, not treated as the default
          // layout.
          return new ContentItemCardBinding5(bindingComponent, view);
        }
        // The message names the layout without its folder, so only the received tag shows which
        // variant was actually inflated. An invalid tag is an exception, while an unknown id only
        // returns null.
        throw new IllegalArgumentException("The tag for layout_genre_games is invalid. Received: " + tag);
      }
      case  202:  {
        // Each resource folder for the same layout has its own binding class, because the view
        // hierarchies in those folders can differ. For id 202, the tag
        // "layout-sw390dp/layout_genre_landscape_0" yields ContentItemCardBinding6, and
        // "layout/layout_genre_landscape_0" yields ContentItemBinding16.
        if ("layout-sw600dp/layout_genre_landscape_0".equals(tag)) {
          return new ContentCardBinding10(bindingComponent, view);
        }
        // The tags compared within one case are all distinct strings, so the order of these checks
        // does not change which class is built. It only changes how many comparisons run before a
        // match.
        if ("layout-sw390dp/layout_genre_landscape_0".equals(tag)) {
          return new ContentItemCardBinding6(bindingComponent, view);
        }
        if ("layout/layout_genre_landscape_0".equals(tag)) {
          return new ContentItemBinding16(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_genre_landscape is invalid. Received: " + tag);
      }
      case  203:  {
        // The same layout id can produce different binding classes depending on the folder it was
        // inflated from. Code that casts the returned binding to one class works only for views
        // from the matching folder.
        if ("layout-sw600dp/layout_guest_login_otp_0".equals(tag)) {
          return new OtpBinding2(bindingComponent, view);
        }
        if ("layout/layout_guest_login_otp_0".equals(tag)) {
          return new OtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_login_otp is invalid. Received: " + tag);
      }
      case  204:  {
        if ("layout/layout_guest_sid_item_0".equals(tag)) {
          return new TextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_sid_item is invalid. Received: " + tag);
      }
      case  205:  {
        if ("layout-sw600dp/layout_header_guest_login_0".equals(tag)) {
          return new ListBinding2(bindingComponent, view);
        }
        if ("layout/layout_header_guest_login_0".equals(tag)) {
          return new EpisodeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_guest_login is invalid. Received: " + tag);
      }
      case  206:  {
        // Here the default folder is tested before sw600dp, the reverse of most cases. Because the
        // comparisons are exact, this order has no effect on the result.
        if ("layout/layout_header_parental_control_dialog_0".equals(tag)) {
          return new GuidelineBannerBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_header_parental_control_dialog_0".equals(tag)) {
          return new PosterGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_parental_control_dialog is invalid. Received: " + tag);
      }
      case  207:  {
        if ("layout-sw600dp/layout_header_side_nav_0".equals(tag)) {
          return new ActionCardBindingImpl(bindingComponent, view);
        }
        if ("layout/layout_header_side_nav_0".equals(tag)) {
          return new SettingsRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_side_nav is invalid. Received: " + tag);
      }
      case  208:  {
        if ("layout/layout_hero_backdrop_0".equals(tag)) {
          return new ShapeImageBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_backdrop is invalid. Received: " + tag);
      }
      case  209:  {
        if ("layout/layout_hero_item_landscape_0".equals(tag)) {
          return new ContentCardBinding15(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_item_landscape is invalid. Received: " + tag);
      }
      case  210:  {
        if ("layout/layout_hero_item_portrait_0".equals(tag)) {
          return new ContentItemBinding26(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_item_portrait is invalid. Received: " + tag);
      }
      case  211:  {
        if ("layout/layout_hero_item_title_0".equals(tag)) {
          return new ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_item_title is invalid. Received: " + tag);
      }
      case  212:  {
        if ("layout-sw600dp/layout_hero_overlay_0".equals(tag)) {
          return new ContentItemBinding2(bindingComponent, view);
        }
        // "layout-sw600dp-land" is a separate tag from "layout-sw600dp", and there is no fallback
        // by prefix. A view from the land folder gets ContentCardBinding, never
        // ContentItemBinding2.
        if ("layout-sw600dp-land/layout_hero_overlay_0".equals(tag)) {
          return new ContentCardBinding(bindingComponent, view);
        }
        if ("layout/layout_hero_overlay_0".equals(tag)) {
          // If a new qualifier folder is added for this layout, a branch for its tag is needed
          // here. Without one, views inflated from that folder reach the exception below.
          return new ContentItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hero_overlay is invalid. Received: " + tag);
      }
      case  213:  {
        if ("layout/layout_item_device_0".equals(tag)) {
          return new DeviceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_device is invalid. Received: " + tag);
      }
      case  214:  {
        if ("layout/layout_item_notification_0".equals(tag)) {
          return new ExpandableDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_notification is invalid. Received: " + tag);
      }
      case  215:  {
        if ("layout/layout_item_notification_clevertap_0".equals(tag)) {
          return new ExpandableCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_notification_clevertap is invalid. Received: " + tag);
      }
      case  216:  {
        if ("layout/layout_know_more_dialog_0".equals(tag)) {
          return new KnowMoreBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_know_more_dialog is invalid. Received: " + tag);
      }
      case  217:  {
        if ("layout/layout_language_0".equals(tag)) {
          return new CardTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_language is invalid. Received: " + tag);
      }
      case  218:  {
        if ("layout/layout_language_rail_item_0".equals(tag)) {
          return new ContentTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_language_rail_item is invalid. Received: " + tag);
      }
      case  219:  {
        if ("layout-sw600dp/layout_live_banner_0".equals(tag)) {
          return new LiveBannerBinding2(bindingComponent, view);
        }
        if ("layout/layout_live_banner_0".equals(tag)) {
          return new LiveBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_banner is invalid. Received: " + tag);
      }
      case  220:  {
        if ("layout/layout_live_channel_item_0".equals(tag)) {
          return new ContentCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_channel_item is invalid. Received: " + tag);
      }
      case  221:  {
        if ("layout/layout_live_channel_playback_0".equals(tag)) {
          return new TimeBarCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_channel_playback is invalid. Received: " + tag);
      }
      case  222:  {
        if ("layout/layout_load_more_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_more is invalid. Received: " + tag);
      }
      case  223:  {
        if ("layout/layout_marketing_0".equals(tag)) {
          return new LinearCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_marketing is invalid. Received: " + tag);
      }
      case  224:  {
        if ("layout/layout_midscroll_item_0".equals(tag)) {
          return new ShapedImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_midscroll_item is invalid. Received: " + tag);
      }
      case  225:  {
        if ("layout/layout_mobile_edittextbox_0".equals(tag)) {
          return new PhoneInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_edittextbox is invalid. Received: " + tag);
      }
      case  226:  {
        if ("layout/layout_mobile_edittextbox_guest_login_0".equals(tag)) {
          return new PrefixedEditTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_edittextbox_guest_login is invalid. Received: " + tag);
      }
      case  227:  {
        if ("layout/layout_mx_upsell_banner_0".equals(tag)) {
          // The default folder is checked before sw600dp here as well. Each tag maps to exactly
          // one class, so reordering these checks is harmless.
          return new VisibilityBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_mx_upsell_banner_0".equals(tag)) {
          return new VisibilityToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mx_upsell_banner is invalid. Received: " + tag);
      }
      case  228:  {
        if ("layout/layout_my_account_list_item_0".equals(tag)) {
          return new SubscriberProfileBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_account_list_item is invalid. Received: " + tag);
      }
      case  229:  {
        if ("layout/layout_myaccount_profile_0".equals(tag)) {
          return new SubscriberProfileBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_myaccount_profile is invalid. Received: " + tag);
      }
      case  230:  {
        if ("layout/layout_nav_drawer_item_activate_partner_0".equals(tag)) {
          return new IconTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_item_activate_partner is invalid. Received: " + tag);
      }
      case  231:  {
        if ("layout/layout_nav_drawer_item_with_action_button_0".equals(tag)) {
          return new SubscriptionPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_item_with_action_button is invalid. Received: " + tag);
      }
      case  232:  {
        if ("layout/layout_network_error_0".equals(tag)) {
          return new ButtonRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
      }
      case  233:  {
        if ("layout/layout_next_episode_0".equals(tag)) {
          return new ContentDetailBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_episode is invalid. Received: " + tag);
      }
      case  234:  {
        if ("layout/layout_no_internet_toast_0".equals(tag)) {
          return new MaterialCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet_toast is invalid. Received: " + tag);
      }
      case  235:  {
        if ("layout/layout_notification_checkbox_0".equals(tag)) {
          return new CheckBoxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_checkbox is invalid. Received: " + tag);
      }
      case  236:  {
        if ("layout/layout_notification_list_items_0".equals(tag)) {
          return new ContentDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_list_items is invalid. Received: " + tag);
      }
      case  237:  {
        if ("layout/layout_notification_switch_0".equals(tag)) {
          return new SwitchRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_switch is invalid. Received: " + tag);
      }
      case  238:  {
        if ("layout/layout_notification_title_0".equals(tag)) {
          return new HomeTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_title is invalid. Received: " + tag);
      }
      case  239:  {
        if ("layout/layout_option_0".equals(tag)) {
          return new OfferEligibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_option is invalid. Received: " + tag);
      }
      case  240:  {
        if ("layout/layout_otp_view_0".equals(tag)) {
          return new EditTextGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_otp_view is invalid. Received: " + tag);
      }
      case  241:  {
        if ("layout/layout_otp_view_without_hint_0".equals(tag)) {
          // Only the default and sw600dp folders are accepted for this layout. A view from any
          // other folder, such as sw390dp, throws.
          return new EditTextFormBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_otp_view_without_hint_0".equals(tag)) {
          return new EditFieldsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_otp_view_without_hint is invalid. Received: " + tag);
      }
      case  242:  {
        if ("layout/layout_pack_fs_info_0".equals(tag)) {
          return new SettingsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pack_fs_info is invalid. Received: " + tag);
      }
      case  243:  {
        if ("layout/layout_pack_pricing_0".equals(tag)) {
          return new PackSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pack_pricing is invalid. Received: " + tag);
      }
      case  244:  {
        if ("layout/layout_pack_upgrade_card_0".equals(tag)) {
          return new UpgradePromptBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_pack_upgrade_card_0".equals(tag)) {
          return new UpgradePromptBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pack_upgrade_card is invalid. Received: " + tag);
      }
      case  245:  {
        if ("layout/layout_packs_0".equals(tag)) {
          return new PackSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_packs is invalid. Received: " + tag);
      }
      case  246:  {
        if ("layout/layout_parental_control_rating_item_0".equals(tag)) {
          return new CheckableCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_parental_control_rating_item is invalid. Received: " + tag);
      }
      case  247:  {
        if ("layout/layout_password_change_status_0".equals(tag)) {
          return new CustomCardBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_change_status is invalid. Received: " + tag);
      }
      case  248:  {
        if ("layout-sw600dp/layout_payment_failed_0".equals(tag)) {
          // For id 248, the tag "layout-sw600dp/layout_payment_failed_0" yields DialogBinding4,
          // and "layout/layout_payment_failed_0" yields DialogButtonsBinding2. Both are built from
          // the same bindingComponent and view arguments.
          return new DialogBinding4(bindingComponent, view);
        }
        if ("layout/layout_payment_failed_0".equals(tag)) {
          return new DialogButtonsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_failed is invalid. Received: " + tag);
      }
      case  249:  {
        if ("layout-sw600dp/layout_payment_processing_0".equals(tag)) {
          return new CardInfoBinding2(bindingComponent, view);
        }
        if ("layout/layout_payment_processing_0".equals(tag)) {
          return new CardInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_processing is invalid. Received: " + tag);
      }
      case  250:  {
        if ("layout-sw600dp/layout_payment_success_0".equals(tag)) {
          return new FtvOfferDialogBinding(bindingComponent, view);
        }
        if ("layout/layout_payment_success_0".equals(tag)) {
          return new OfferDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 201 to 250, because every case either
    // returns or throws. The null tells the caller that this range did not handle the id; it does
    // not mean the tag was wrong.
    return null;
  }
}
