package com.torlalin.binge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.GuestHeaderBinding;
import app.databinding.CheckBoxRowBinding;
import app.databinding.ButtonFormBinding;
import app.databinding.CheckBoxItemBinding3;
import app.databinding.ContentHomeBinding;
import app.databinding.SubscriptionInfoBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.CardOverlayBinding;
import app.databinding.ContentDetailBinding;
import app.databinding.PartnerPackBindingImpl;
import app.databinding.AccountSwitchBindingImpl;
import app.databinding.PartnerPackBinding;
import app.databinding.PelteRelBinding6;
import app.databinding.SubscriptionBadgeBinding;
import app.databinding.CarouselItemBinding;
import app.databinding.ItemImageBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.CardBinding2;
import app.databinding.CardItemBinding2;
import app.databinding.CardBannerBinding;
import app.databinding.CardItemBinding3;
import app.databinding.RentalInfoBinding;
import app.databinding.TransactionHistoryItemBinding2;
import app.databinding.RentalItemBinding;
import app.databinding.PelteRelBinding11;
import app.databinding.PelteRelBinding14;
import app.databinding.TextDetailBinding;
import app.databinding.GuidedCardBinding;
import app.databinding.VoiceItemBinding;
import app.databinding.GameItemBinding;
import app.databinding.ContentDetailsBinding4;
import app.databinding.GameItemBinding2;
import app.databinding.CarouselBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.DialogBinding9;
import app.databinding.DialogContentBinding;
import app.databinding.PopupBindingImpl;
import app.databinding.PopupBindingImpl2;
import app.databinding.PopupBindingImpl3;
import app.databinding.PopupBinding3;
import app.databinding.MessageTextBinding;
import app.databinding.HomeLayoutBinding;
import app.databinding.RecyclerLayoutBinding2;
import app.databinding.MaterialButtonCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles internal ids 301 to 331, the seventh block of 50. Each case compares the view's tag
   * against the folder-qualified names of one layout, because every variant (default, sw600dp,
   * v26, sw600dp-land) has its own binding class with its own fields.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTSPORTSWITHBACKGROUND:  {
        // Matching is exact string equality, so the order of the checks within a case does not
        // change which class is built.
        if ("layout/layout_sports_with_background_0".equals(tag)) {
          return new HomeLayoutBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_sports_with_background_0".equals(tag)) {
          return new RecyclerLayoutBinding2(bindingComponent, view);
        }
        // Thrown when the tag names a folder variant this case does not list, even though the
        // layout id is known; a generic binding is never substituted.
        throw new IllegalArgumentException("The tag for layout_sports_with_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSCRIBERID:  {
        if ("layout/layout_subscriber_id_0".equals(tag)) {
          return new CheckBoxRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscriber_id is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSCRIBERLISTINGITEM:  {
        if ("layout/layout_subscriber_listing_item_0".equals(tag)) {
          return new CheckBoxItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscriber_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWITCHACCOUNTITEM:  {
        if ("layout/layout_switch_account_item_0".equals(tag)) {
          return new SubscriptionInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABPARENTALPINTOAST:  {
        if ("layout/layout_tab_parental_pin_toast_0".equals(tag)) {
          return new CardOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_parental_pin_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKTICKPACKCARD:  {
        if ("layout/layout_tick_tick_pack_card_0".equals(tag)) {
          return new PartnerPackBindingImpl(bindingComponent, view);
        }
        // The API-26 variant gets a separate binding class from the default and tablet variants of
        // the same layout.
        if ("layout-v26/layout_tick_tick_pack_card_0".equals(tag)) {
          return new PelteRelBinding6(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_tick_tick_pack_card_0".equals(tag)) {
          return new PartnerPackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tick_tick_pack_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTDEVICEREMOVAL:  {
        if ("layout-sw600dp/layout_toast_device_removal_0".equals(tag)) {
          return new ThumbnailBinding(bindingComponent, view);
        }
        if ("layout/layout_toast_device_removal_0".equals(tag)) {
          return new ItemImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_device_removal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTSUCCESSFAILURE:  {
        if ("layout/layout_toast_success_failure_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_toast_success_failure_0".equals(tag)) {
          return new CardItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_success_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSACTIONHISTORYITEM:  {
        if ("layout/layout_transaction_history_item_0".equals(tag)) {
          return new TransactionHistoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIALPACK:  {
        if ("layout/layout_trial_pack_0".equals(tag)) {
          return new PelteRelBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trial_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIALPACKSUBSCRIBED:  {
        if ("layout/layout_trial_pack_subscribed_0".equals(tag)) {
          return new PelteRelBinding14(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trial_pack_subscribed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNEDITABLETEXTBOX:  {
        if ("layout/layout_uneditabletextbox_0".equals(tag)) {
          return new TextDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_uneditabletextbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPGRADETRIALTOAST:  {
        if ("layout/layout_upgrade_trial_toast_0".equals(tag)) {
          return new GuidedCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_trial_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICESEARCHDIALOG:  {
        if ("layout/layout_voice_search_dialog_0".equals(tag)) {
          return new VoiceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGEGAMESROW:  {
        if ("layout/merge_games_row_0".equals(tag)) {
          return new GameItemBinding(bindingComponent, view);
        }
        // The landscape tablet tag is matched on its own; it never falls back to the plain sw600dp
        // class below.
        if ("layout-sw600dp-land/merge_games_row_0".equals(tag)) {
          return new GameItemBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp/merge_games_row_0".equals(tag)) {
          return new ContentDetailsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for merge_games_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MIDSCROLLBANNERRECYCLERVIEW:  {
        if ("layout/midscroll_banner_recyclerview_0".equals(tag)) {
          return new CarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for midscroll_banner_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONHEADERVIEW:  {
        if ("layout/notification_headerview_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_headerview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDEBOARDINGPARTNER:  {
        if ("layout-sw600dp/popup_deboarding_partner_0".equals(tag)) {
          return new DialogContentBinding(bindingComponent, view);
        }
        if ("layout/popup_deboarding_partner_0".equals(tag)) {
          return new DialogBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_deboarding_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMYOPAPPSELECTION:  {
        if ("layout/popup_myop_app_selection_0".equals(tag)) {
          return new PopupBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/popup_myop_app_selection_0".equals(tag)) {
          return new PopupBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_myop_app_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPRIMEREDIRECTION:  {
        if ("layout/popup_prime_redirection_0".equals(tag)) {
          return new PopupBindingImpl3(bindingComponent, view);
        }
        if ("layout-sw600dp/popup_prime_redirection_0".equals(tag)) {
          return new PopupBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_prime_redirection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRICE:  {
        if ("layout/row_price_0".equals(tag)) {
          return new MessageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_price is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMPARENTALCONTROL:  {
        if ("layout/snackbar_custom_parental_control_0".equals(tag)) {
          return new MaterialButtonCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_parental_control is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMREGIONALAPPS:  {
        if ("layout/snackbar_custom_regional_apps_0".equals(tag)) {
          return new GuestHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_regional_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMWITHETTWOACTIONS:  {
        if ("layout/snackbar_custom_with_et_two_actions_0".equals(tag)) {
          return new ButtonFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_with_et_two_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMWITHTWOACTIONS:  {
        if ("layout-sw600dp/snackbar_custom_with_two_actions_0".equals(tag)) {
          return new HomeBannerBinding(bindingComponent, view);
        }
        if ("layout/snackbar_custom_with_two_actions_0".equals(tag)) {
          return new ContentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_with_two_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARGAMESNUDGE:  {
        if ("layout/snackbar_games_nudge_0".equals(tag)) {
          return new ContentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_games_nudge is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBERSPROFILELAYOUT:  {
        if ("layout/subscribers_profile_layout_0".equals(tag)) {
          return new AccountSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for subscribers_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTCUSTOM:  {
        if ("layout/toast_custom_0".equals(tag)) {
          return new SubscriptionBadgeBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/toast_custom_0".equals(tag)) {
          return new CarouselItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTTABCUSTOM:  {
        if ("layout/toast_tab_custom_0".equals(tag)) {
          return new CardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_tab_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTWATCHLIST:  {
        if ("layout/toast_watchlist_0".equals(tag)) {
          return new CardBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_watchlist is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPTENRAILCOMMONDETAILS:  {
        if ("layout/top_ten_rail_common_details_0".equals(tag)) {
          return new RentalInfoBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/top_ten_rail_common_details_0".equals(tag)) {
          return new RentalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_ten_rail_common_details is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in the 301 to 350 block that has no case here, since ids 332 to 350
    // are unassigned.
    return null;
  }

  /**
   * Internal ids, not resource ids. They run 301 to 331 without gaps, and each must stay within
   * 301 to 350 to be routed to createLayoutBinding4.
   */
  static final int LAYOUT_LAYOUTSPORTSWITHBACKGROUND = 301;

  static final int LAYOUT_LAYOUTSUBSCRIBERID = 302;

  static final int LAYOUT_LAYOUTSUBSCRIBERLISTINGITEM = 303;

  static final int LAYOUT_LAYOUTSWITCHACCOUNTITEM = 304;

  static final int LAYOUT_LAYOUTTABPARENTALPINTOAST = 305;

  static final int LAYOUT_LAYOUTTICKTICKPACKCARD = 306;

  static final int LAYOUT_LAYOUTTOASTDEVICEREMOVAL = 307;

  static final int LAYOUT_LAYOUTTOASTSUCCESSFAILURE = 308;

  static final int LAYOUT_LAYOUTTRANSACTIONHISTORYITEM = 309;

  static final int LAYOUT_LAYOUTTRIALPACK = 310;

  static final int LAYOUT_LAYOUTTRIALPACKSUBSCRIBED = 311;

  static final int LAYOUT_LAYOUTUNEDITABLETEXTBOX = 312;

  static final int LAYOUT_LAYOUTUPGRADETRIALTOAST = 313;

  static final int LAYOUT_LAYOUTVOICESEARCHDIALOG = 314;

  static final int LAYOUT_MERGEGAMESROW = 315;

  static final int LAYOUT_MIDSCROLLBANNERRECYCLERVIEW = 316;

  static final int LAYOUT_NOTIFICATIONHEADERVIEW = 317;

  static final int LAYOUT_POPUPDEBOARDINGPARTNER = 318;

  static final int LAYOUT_POPUPMYOPAPPSELECTION = 319;

  static final int LAYOUT_POPUPPRIMEREDIRECTION = 320;

  static final int LAYOUT_ROWPRICE = 321;

  static final int LAYOUT_SNACKBARCUSTOMPARENTALCONTROL = 322;

  static final int LAYOUT_SNACKBARCUSTOMREGIONALAPPS = 323;

  static final int LAYOUT_SNACKBARCUSTOMWITHETTWOACTIONS = 324;

  static final int LAYOUT_SNACKBARCUSTOMWITHTWOACTIONS = 325;

  static final int LAYOUT_SNACKBARGAMESNUDGE = 326;

  static final int LAYOUT_SUBSCRIBERSPROFILELAYOUT = 327;

  static final int LAYOUT_TOASTCUSTOM = 328;

  static final int LAYOUT_TOASTTABCUSTOM = 329;

  static final int LAYOUT_TOASTWATCHLIST = 330;

  static final int LAYOUT_TOPTENRAILCOMMONDETAILS = 331;

  /**
   * Keyed by resource layout id, valued by the internal ids above. 331 is only the starting
   * capacity and matches the highest internal id.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(331);

  /**
   * Holder class: the map is built on the first getLayoutId call rather than when this mapper is
   * loaded.
   */
  private static abstract class LayoutIdLookup {
    /**
     * Raw map from tag string to Integer layout id; 442 is an initial capacity, not a limit.
     */
    static final HashMap layoutIds = new HashMap(442);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two library mappers added below, which take layouts this mapper does
    // not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zennezo.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id it does not hold, so 0 means "not a layout of
    // this module". Internal ids start at 1, and the dispatch below relies on that.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      Object tag = view.getTag();
      // The tag names the resource folder the view was inflated from, and the factory methods need
      // it to pick a binding class, so a view without one cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal layout ids.
      switch((internalId - 1) / 50) {
        case 0: {
          return createBinding(bindingComponent, view, internalId, tag);
        }
        case 1: {
          return bindLayoutForTag(bindingComponent, view, internalId, tag);
        }
        case 2: {
          return createLayoutBinding(bindingComponent, view, internalId, tag);
        }
        case 3: {
          return createLayoutBinding2(bindingComponent, view, internalId, tag);
        }
        case 4: {
          return createBinding2(bindingComponent, view, internalId, tag);
        }
        case 5: {
          return createLayoutBinding3(bindingComponent, view, internalId, tag);
        }
        case 6: {
          return createLayoutBinding4(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for layouts this mapper does not know; the mappers from collectDependencies can
    // still serve them.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value callers treat as "no layout".
    if (tag == null) {
      return 0;
    }
    // The map is raw, so the cast to Integer assumes only Integer values are stored.
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An absent or empty array gives null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // Only the first root view's tag is checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload returns null, so no layout here gets a binding from several
    // root views; a known layout whose first view has no tag still throws above.
    return null;
  }
}
