package com.torlalin.binge;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.databinding.CheckedItemBinding;
import app.databinding.PelteRelItemBinding;
import app.databinding.CountBinding;
import app.databinding.RadioCardBinding;
import app.databinding.BarrierBinding;
import app.databinding.CheckableCardBinding2;
import app.databinding.CardVisibilityBinding;
import app.databinding.PromoCardBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.DialogBinding7;
import app.databinding.DialogBinding6;
import app.databinding.ShapedImageBinding2;
import app.databinding.ImageCardBinding7;
import app.databinding.ImageCardBinding6;
import app.databinding.RecyclerContainerBinding;
import app.databinding.DialogBinding11;
import app.databinding.DialogBindingImpl;
import app.databinding.SwitchAccountBinding2;
import app.databinding.ProRatedBinding2;
import app.databinding.CheckboxItemBinding3;
import app.databinding.CardActionBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.BingePlansDialogBinding;
import app.databinding.BingePlansBinding;
import app.databinding.BingePlansBinding2;
import app.databinding.ChipGroupBinding3;
import app.databinding.ChipListBinding;
import app.databinding.ClickableRecyclerBinding;
import app.databinding.RailBinding;
import app.databinding.CancellationDialogBindingImpl;
import app.databinding.CheckBoxItemBinding5;
import app.databinding.ContentTitleBinding2;
import app.databinding.ChannelItemBinding2;
import app.databinding.PosterCardBindingImpl;
import app.databinding.CardGridItemBinding;
import app.databinding.SimpleCardBinding;
import app.databinding.DialogBinding2;
import app.databinding.DialogBinding3;
import app.databinding.LiveChannelBinding;
import app.databinding.MotionLayoutBinding;
import app.databinding.MotionBinding2;
import app.databinding.CardTitleBinding;
import app.databinding.PlanCardBinding3;
import app.databinding.TextCardBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.EpisodeCardBinding2;
import app.databinding.ContentItemBinding24;
import app.databinding.ButtonRowBinding2;
import app.databinding.InputFieldBinding4;
import app.databinding.FaqItemBinding;
import app.databinding.PlanFilterBinding;
import app.databinding.ChipSectionBinding;
import app.databinding.PlanCardBinding2;
import app.databinding.CardBinding;
import app.databinding.CardContentBinding;
import app.databinding.ContentInfoBinding;
import app.databinding.PartnerPackBinding2;
import app.databinding.PartnerPackItemBinding;
import app.databinding.PartnerPackDetailBinding3;
import app.databinding.RadioItemBinding3;
import app.databinding.ButtonCardBinding2;
import app.databinding.ButtonCardBindingImpl;
import app.databinding.ContentTitleBinding3;

/**
 * Turns an internal layout id plus the tag on an inflated root view into the matching
 * ViewDataBinding for that layout. This part holds layout ids 151 through 200. Every id names one
 * layout. A layout can have several resource-qualified variants, and each variant gets its own
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids run without gaps from 151 to 200, one per layout, in the same order as the cases
   * below. Case labels in a Java switch must be distinct, so two constants here with the same
   * value would stop the file from compiling. If an id is added or renumbered, the switch in
   * createLayoutBinding2 has to change with it.
   */
  private static final int LAYOUT_ITEMSELECTPLAYEROPTION = 151;

  private static final int LAYOUT_ITEMSTARTERPACK = 152;

  private static final int LAYOUT_ITEMSUBSCRIPTIONSELECTOR = 153;

  private static final int LAYOUT_ITEMTENURE = 154;

  private static final int LAYOUT_LAYOUTADDITIONALOPTIONS = 155;

  private static final int LAYOUT_LAYOUTADDONPACK = 156;

  private static final int LAYOUT_LAYOUTAMAZONPACK = 157;

  private static final int LAYOUT_LAYOUTAMAZONPACKNEW = 158;

  private static final int LAYOUT_LAYOUTAPPLEDIALOG = 159;

  private static final int LAYOUT_LAYOUTAPPLEKNOWMORE = 160;

  private static final int LAYOUT_LAYOUTAPPSHORIZONTAL = 161;

  private static final int LAYOUT_LAYOUTAPPUPDATEDIALOG = 162;

  private static final int LAYOUT_LAYOUTBAIDS = 163;

  private static final int LAYOUT_LAYOUTBALANCEBREAKUP = 164;

  private static final int LAYOUT_LAYOUTBINGEMOBILEID = 165;

  private static final int LAYOUT_LAYOUTBINGEOFFER = 166;

  private static final int LAYOUT_LAYOUTBINGEPLANSDIALOG = 167;

  private static final int LAYOUT_LAYOUTBROWSEBYCHANNELCOMPOSITERAIL = 168;

  private static final int LAYOUT_LAYOUTBUNDLEDOPTIONAL = 169;

  private static final int LAYOUT_LAYOUTBUNDLEDPROVIDERS = 170;

  private static final int LAYOUT_LAYOUTCANCELLATIONSELECTIONDIALOG = 171;

  private static final int LAYOUT_LAYOUTCANCELLATIONSELECTIONITEM = 172;

  private static final int LAYOUT_LAYOUTCATEGORYLANDSCAPE = 173;

  private static final int LAYOUT_LAYOUTCHANNELCOUNT = 174;

  private static final int LAYOUT_LAYOUTCHANNELRAILITEM = 175;

  private static final int LAYOUT_LAYOUTCHANNELSLIDER = 176;

  private static final int LAYOUT_LAYOUTCHARACTER = 177;

  private static final int LAYOUT_LAYOUTCOMMONDIALOG = 178;

  private static final int LAYOUT_LAYOUTCONTENTWITHPLAYBACK = 179;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 180;

  private static final int LAYOUT_LAYOUTCUSTOMSTATICTOAST = 181;

  private static final int LAYOUT_LAYOUTEDITNOTIFICATIONDIALOG = 182;

  private static final int LAYOUT_LAYOUTEDITWITHICON = 183;

  private static final int LAYOUT_LAYOUTEDITTEXTBOX = 184;

  private static final int LAYOUT_LAYOUTEDITTEXTBOXWITHBG = 185;

  private static final int LAYOUT_LAYOUTEPISODEPOSTER = 186;

  private static final int LAYOUT_LAYOUTERRORPLAYER = 187;

  private static final int LAYOUT_LAYOUTETNAMEWITHBG = 188;

  private static final int LAYOUT_LAYOUTFAQLISTITEM = 189;

  private static final int LAYOUT_LAYOUTFILTERS = 190;

  private static final int LAYOUT_LAYOUTFILTERSCHIPS = 191;

  private static final int LAYOUT_LAYOUTFIRESTICKUPSELLDIALOG = 192;

  private static final int LAYOUT_LAYOUTFIRSTICKDIALOG = 193;

  private static final int LAYOUT_LAYOUTFOOTERSIDENAV = 194;

  private static final int LAYOUT_LAYOUTFREEMIUMCOMBOPACKCARD = 195;

  private static final int LAYOUT_LAYOUTFREEMIUMCURRENTPACKCARD = 196;

  private static final int LAYOUT_LAYOUTFREEMIUMPACKS = 197;

  private static final int LAYOUT_LAYOUTFSINSTALLATIONSELECTOR = 198;

  private static final int LAYOUT_LAYOUTGAMESUBSCRIBEWIDGET = 199;

  /**
   * This is the top of the range handled here. An id above 200 gets no case and falls through to
   * the null return.
   */
  private static final int LAYOUT_LAYOUTGENRE = 200;

  /**
   * Builds the binding for one inflated layout. internalId picks the layout and tag picks the
   * variant. A known id with an unknown tag throws IllegalArgumentException. An id with no case
   * returns null, so the caller can tell "not in this range" apart from "bad tag". The component
   * and view are passed unchanged to the binding constructor.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
      // Each case checks the tag and returns right away, or throws. No case falls into the next
      // one.
      switch(internalId) {
        case  LAYOUT_ITEMSELECTPLAYEROPTION: {
          // The string literal is the receiver of equals(), so a null tag does not throw
          // NullPointerException here. The compare is just false, and a null tag ends in the
          // IllegalArgumentException below with "Received: null". Matching is exact and
          // case-sensitive, so the folder prefix, the layout name and the trailing suffix must all
          // match.
          if ("layout/item_select_player_option_0".equals(tag)) {
            return new CheckedItemBinding(component, view);
          }
          // A known layout id whose view has a tag that fits none of its variants is a hard
          // failure, not a null return. The message repeats the tag that was received so the
          // mismatch can be traced.
          throw new IllegalArgumentException("The tag for item_select_player_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTERPACK: {
          if ("layout/item_starter_pack_0".equals(tag)) {
            return new PelteRelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_starter_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONSELECTOR: {
          if ("layout/item_subscription_selector_0".equals(tag)) {
            return new CountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTENURE: {
          if ("layout/item_tenure_0".equals(tag)) {
            return new RadioCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tenure is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDITIONALOPTIONS: {
          if ("layout/layout_additional_options_0".equals(tag)) {
            return new BarrierBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_additional_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDONPACK: {
          if ("layout/layout_addon_pack_0".equals(tag)) {
            return new CheckableCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_addon_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAMAZONPACK: {
          if ("layout/layout_amazon_pack_0".equals(tag)) {
            return new CardVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_amazon_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAMAZONPACKNEW: {
          if ("layout/layout_amazon_pack_new_0".equals(tag)) {
            return new PromoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_amazon_pack_new is invalid. Received: " + tag);
        }
        // This layout has three variants: layout-sw600dp-land, layout-sw600dp and the default
        // layout folder. Each has its own binding class, because the fields a binding exposes
        // depend on the views in that variant's file.
        case  LAYOUT_LAYOUTAPPLEDIALOG: {
          // Each tag string is unique and compared in full, so the order of these checks does not
          // change the result. A landscape sw600dp tag only matches its own literal and never the
          // plain sw600dp one.
          if ("layout-sw600dp-land/layout_apple_dialog_0".equals(tag)) {
            return new ErrorDialogBinding(component, view);
          }
          if ("layout-sw600dp/layout_apple_dialog_0".equals(tag)) {
            return new DialogBinding7(component, view);
          }
          if ("layout/layout_apple_dialog_0".equals(tag)) {
            return new DialogBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_apple_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPLEKNOWMORE: {
          // The order differs from the layout_apple_dialog case, with sw600dp checked before
          // sw600dp-land. This is fine because each comparison is exact.
          if ("layout-sw600dp/layout_apple_know_more_0".equals(tag)) {
            return new ShapedImageBinding2(component, view);
          }
          if ("layout-sw600dp-land/layout_apple_know_more_0".equals(tag)) {
            return new ImageCardBinding7(component, view);
          }
          if ("layout/layout_apple_know_more_0".equals(tag)) {
            return new ImageCardBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_apple_know_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPSHORIZONTAL: {
          if ("layout/layout_apps_horizontal_0".equals(tag)) {
            return new RecyclerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_apps_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPUPDATEDIALOG: {
          // Two variants here. A tag from any other resource folder is rejected, even if the
          // layout name matches. A new qualifier folder for this layout therefore needs its own
          // branch here.
          if ("layout-sw600dp/layout_appupdate_dialog_0".equals(tag)) {
            return new DialogBinding11(component, view);
          }
          if ("layout/layout_appupdate_dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appupdate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBAIDS: {
          if ("layout/layout_ba_ids_0".equals(tag)) {
            return new SwitchAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ba_ids is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBALANCEBREAKUP: {
          if ("layout/layout_balance_breakup_0".equals(tag)) {
            return new ProRatedBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_balance_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINGEMOBILEID: {
          if ("layout/layout_binge_mobile_id_0".equals(tag)) {
            return new CheckboxItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binge_mobile_id is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINGEOFFER: {
          if ("layout-sw600dp/layout_binge_offer_0".equals(tag)) {
            return new CardActionBinding(component, view);
          }
          if ("layout/layout_binge_offer_0".equals(tag)) {
            return new ButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binge_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINGEPLANSDIALOG: {
          // Three variants of the plans dialog, each bound to a different class. The
          // default-folder check sits between the two sw600dp checks, which works because the
          // matches are exact.
          if ("layout-sw600dp-land/layout_binge_plans_dialog_0".equals(tag)) {
            return new BingePlansDialogBinding(component, view);
          }
          if ("layout/layout_binge_plans_dialog_0".equals(tag)) {
            return new BingePlansBinding(component, view);
          }
          if ("layout-sw600dp/layout_binge_plans_dialog_0".equals(tag)) {
            return new BingePlansBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binge_plans_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBROWSEBYCHANNELCOMPOSITERAIL: {
          // The default variant is checked first here and the sw600dp variant second. Either order
          // gives the same result.
          if ("layout/layout_browse_by_channel_composite_rail_0".equals(tag)) {
            return new ChipGroupBinding3(component, view);
          }
          if ("layout-sw600dp/layout_browse_by_channel_composite_rail_0".equals(tag)) {
            return new ChipListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_browse_by_channel_composite_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUNDLEDOPTIONAL: {
          if ("layout/layout_bundled_optional_0".equals(tag)) {
            return new ClickableRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bundled_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUNDLEDPROVIDERS: {
          if ("layout/layout_bundled_providers_0".equals(tag)) {
            return new RailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bundled_providers is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELLATIONSELECTIONDIALOG: {
          if ("layout/layout_cancellation_selection_dialog_0".equals(tag)) {
            return new CancellationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancellation_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELLATIONSELECTIONITEM: {
          if ("layout/layout_cancellation_selection_item_0".equals(tag)) {
            return new CheckBoxItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancellation_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYLANDSCAPE: {
          if ("layout/layout_category_landscape_0".equals(tag)) {
            return new ContentTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELCOUNT: {
          if ("layout/layout_channel_count_0".equals(tag)) {
            return new ChannelItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELRAILITEM: {
          if ("layout/layout_channel_rail_item_0".equals(tag)) {
            return new PosterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_rail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELSLIDER: {
          if ("layout/layout_channel_slider_0".equals(tag)) {
            return new CardGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARACTER: {
          if ("layout/layout_character_0".equals(tag)) {
            return new SimpleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_character is invalid. Received: " + tag);
        }
        // The common dialog has a default and an sw600dp variant. Phones and tablets get different
        // binding classes for the same layout id.
        case  LAYOUT_LAYOUTCOMMONDIALOG: {
          if ("layout/layout_common_dialog_0".equals(tag)) {
            return new DialogBinding2(component, view);
          }
          if ("layout-sw600dp/layout_common_dialog_0".equals(tag)) {
            return new DialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTWITHPLAYBACK: {
          if ("layout/layout_content_with_playback_0".equals(tag)) {
            return new LiveChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_with_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout-sw600dp/layout_custom_dialog_0".equals(tag)) {
            return new MotionLayoutBinding(component, view);
          }
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new MotionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMSTATICTOAST: {
          if ("layout/layout_custom_static_toast_0".equals(tag)) {
            return new CardTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_static_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITNOTIFICATIONDIALOG: {
          if ("layout/layout_edit_notification_dialog_0".equals(tag)) {
            return new PlanCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITWITHICON: {
          if ("layout/layout_edit_with_icon_0".equals(tag)) {
            return new TextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTBOX: {
          if ("layout/layout_edittextbox_0".equals(tag)) {
            return new InputFieldBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edittextbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTBOXWITHBG: {
          if ("layout/layout_edittextbox_with_bg_0".equals(tag)) {
            return new TextInputBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edittextbox_with_bg is invalid. Received: " + tag);
        }
        // The episode poster has two variants that map to unrelated binding classes. Code that
        // takes the returned binding must not assume one concrete type for this id.
        case  LAYOUT_LAYOUTEPISODEPOSTER: {
          if ("layout/layout_episode_poster_0".equals(tag)) {
            return new EpisodeCardBinding2(component, view);
          }
          if ("layout-sw600dp/layout_episode_poster_0".equals(tag)) {
            return new ContentItemBinding24(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_episode_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORPLAYER: {
          if ("layout/layout_error_player_0".equals(tag)) {
            return new ButtonRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTETNAMEWITHBG: {
          if ("layout/layout_etname_with_bg_0".equals(tag)) {
            return new InputFieldBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_etname_with_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAQLISTITEM: {
          if ("layout/layout_faq_list_item_0".equals(tag)) {
            return new FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERS: {
          if ("layout/layout_filters_0".equals(tag)) {
            return new PlanFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSCHIPS: {
          if ("layout/layout_filters_chips_0".equals(tag)) {
            return new ChipSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRESTICKUPSELLDIALOG: {
          if ("layout/layout_firestick_upsell_dialog_0".equals(tag)) {
            return new PlanCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_firestick_upsell_dialog is invalid. Received: " + tag);
        }
        // The sw600dp variant is checked before the default one. The strings differ, so either
        // order gives the same result.
        case  LAYOUT_LAYOUTFIRSTICKDIALOG: {
          if ("layout-sw600dp/layout_firstick_dialog_0".equals(tag)) {
            return new CardContentBinding(component, view);
          }
          if ("layout/layout_firstick_dialog_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_firstick_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTERSIDENAV: {
          if ("layout/layout_footer_side_nav_0".equals(tag)) {
            return new ContentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footer_side_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREEMIUMCOMBOPACKCARD: {
          if ("layout/layout_freemium_combo_pack_card_0".equals(tag)) {
            return new PartnerPackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_freemium_combo_pack_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREEMIUMCURRENTPACKCARD: {
          if ("layout/layout_freemium_current_pack_card_0".equals(tag)) {
            return new PartnerPackItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_freemium_current_pack_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREEMIUMPACKS: {
          if ("layout/layout_freemium_packs_0".equals(tag)) {
            return new PartnerPackDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_freemium_packs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFSINSTALLATIONSELECTOR: {
          if ("layout/layout_fs_installation_selector_0".equals(tag)) {
            return new RadioItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fs_installation_selector is invalid. Received: " + tag);
        }
        // There are two variants, sw600dp and default. Adding a landscape folder later would need
        // a third branch, or that tag would reach the throw below.
        case  LAYOUT_LAYOUTGAMESUBSCRIBEWIDGET: {
          if ("layout-sw600dp/layout_game_subscribe_widget_0".equals(tag)) {
            return new ButtonCardBinding2(component, view);
          }
          if ("layout/layout_game_subscribe_widget_0".equals(tag)) {
            return new ButtonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_subscribe_widget is invalid. Received: " + tag);
        }
        // This is the last id in the range, 200. It has only a default-folder variant.
        case  LAYOUT_LAYOUTGENRE: {
          if ("layout/layout_genre_0".equals(tag)) {
            return new ContentTitleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_genre is invalid. Received: " + tag);
        }
      }
      // This line is reached only when internalId matches none of the cases, which means it is
      // outside 151 to 200. A known id with a bad tag never gets here, because it has already
      // thrown.
      return null;
  }
}
