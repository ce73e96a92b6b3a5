package com.torlalin.binge;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.ActionButtonBinding4;
import app.databinding.ActionCardBinding;
import app.databinding.BingeOfferDetailBinding;
import app.databinding.CheckBoxItemBinding2;
import app.databinding.ClickableTitleBinding;
import app.databinding.ContentCardBinding11;
import app.databinding.ContentCardBinding14;
import app.databinding.ContentCardBinding7;
import app.databinding.ContentDetailBinding3;
import app.databinding.ContentDetailBinding4;
import app.databinding.ContentDetailBinding5;
import app.databinding.ContentDetailBinding6;
import app.databinding.ContentImageBinding2;
import app.databinding.ContentItemBinding10;
import app.databinding.ContentItemBinding13;
import app.databinding.ContentItemBinding18;
import app.databinding.ContentItemBinding20;
import app.databinding.ContentItemBinding7;
import app.databinding.ContentItemBindingImpl2;
import app.databinding.ContentItemCardBinding7;
import app.databinding.ContentItemDetailBinding;
import app.databinding.ContentItemTitleBinding;
import app.databinding.CrownLiveBadgeBinding;
import app.databinding.CustomCardBinding2;
import app.databinding.CustomCardBinding3;
import app.databinding.EditFieldsBinding2;
import app.databinding.EpisodeCardBinding;
import app.databinding.FramedCardBinding;
import app.databinding.GuidelineListBinding2;
import app.databinding.GuidelineListItemBinding;
import app.databinding.ImageTilesBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LiveContentCardBinding;
import app.databinding.LottieHeaderBinding;
import app.databinding.LottieRecyclerBindingImpl;
import app.databinding.PackDescriptionBinding;
import app.databinding.PelteRelBinding16;
import app.databinding.PelteRelBinding18;
import app.databinding.PlanDetailsBinding2;
import app.databinding.PosterLabelBinding;
import app.databinding.RailDetailBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.RelativeItemBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchSuggestionBinding;
import app.databinding.SearchViewBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.ShapeableImageBindingImpl;
import app.databinding.ShapeableImageCardBinding;
import app.databinding.SimpleImageBinding;
import app.databinding.SimpleImageBinding2;
import app.databinding.SimpleLinearBinding;
import app.databinding.SquareImageBinding;
import app.databinding.SubscriptionPlanBinding;
import app.databinding.SwitchRowBinding3;
import app.databinding.SwitchRowBinding5;
import app.databinding.SwitchSettingsItemBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ToggleRadioCardBinding;
import app.databinding.ToggleRadioLayoutBinding;
import app.databinding.TrailerBinding;
import app.databinding.TrailerCardBinding2;
import app.databinding.VisibilityStateBinding;

/**
 * Maps a layout id and the tag of its root view to a binding instance. This method covers only ids
 * 251 to 300, and every other id yields null from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251 to 300, choosing the variant by the view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case matches the tag by exact string equality. A null tag never equals a literal, so it
    // reaches the throw of its case and the message ends in "Received: null". A tag of another
    // type, such as an Integer, also fails every equals and throws.
    switch (layoutId) {
      // Tags have the form "<resource folder>/<layout name>_0", and the folder part picks the
      // class. "layout" is the default folder, and "layout-sw600dp" is the Android qualifier for
      // screens whose smallest width is at least 600dp. The two copies of one layout get different
      // binding classes because their view trees can differ.
      case 251: {
        // The checks within a case exclude each other, since no tag can equal two different
        // literals. Their order has no meaning, and putting the sw600dp check first gives it no
        // priority.
        if ("layout-sw600dp/layout_pi_buttons_0".equals(tag)) {
          return new BingeOfferDetailBinding(component, view);
        }
        if ("layout/layout_pi_buttons_0".equals(tag)) {
          return new SubscriptionPlanBinding(component, view);
        }
        // A known id with an unmatched tag throws instead of returning null. This keeps it apart
        // from an id this method does not cover. A new qualifier folder for this layout, such as a
        // landscape one, needs its own branch here, or inflating it fails with this exception.
        throw new IllegalArgumentException("The tag for layout_pi_buttons is invalid. Received: " + tag);
      }
      case 252: {
        // A case with a single branch accepts only the default folder. A qualified copy of this
        // layout file would throw until a matching branch is added.
        if ("layout/layout_pin_view_0".equals(tag)) {
          return new EditFieldsBinding2(component, view);
        }
        // The message names the layout without its "_0" suffix and repeats the tag it received.
        // For example, a tag of "layout-land/layout_pin_view_0" gives "The tag for layout_pin_view
        // is invalid. Received: layout-land/layout_pin_view_0".
        throw new IllegalArgumentException("The tag for layout_pin_view is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_playback_content_item_0".equals(tag)) {
          return new ShapeableImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playback_content_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/layout_portrait_rail_item_0".equals(tag)) {
          return new ContentItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_portrait_rail_item is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/layout_previously_used_mobile_item_0".equals(tag)) {
          return new ToggleRadioLayoutBinding(component, view);
        }
        if ("layout-sw600dp/layout_previously_used_mobile_item_0".equals(tag)) {
          return new ToggleRadioCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_previously_used_mobile_item is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/layout_progress_bar_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout-sw600dp/layout_promo_banner_0".equals(tag)) {
          return new ActionButtonBinding2(component, view);
        }
        if ("layout/layout_promo_banner_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_banner is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_provider_0".equals(tag)) {
          return new SimpleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_provider_current_subscription_0".equals(tag)) {
          return new ImageTilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_current_subscription is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_provider_curved_0".equals(tag)) {
          return new SimpleImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_curved is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_provider_item_0".equals(tag)) {
          return new SquareImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_item is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout-sw600dp/layout_provider_portrait_rail_item_0".equals(tag)) {
          return new RailDetailBinding(component, view);
        }
        if ("layout/layout_provider_portrait_rail_item_0".equals(tag)) {
          return new ContentDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_portrait_rail_item is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_provider_portrait_rail_item_new_0".equals(tag)) {
          return new ContentCardBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_portrait_rail_item_new is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout-sw600dp/layout_provider_with_content_0".equals(tag)) {
          return new ContentDetailBinding4(component, view);
        }
        if ("layout/layout_provider_with_content_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        // "layout-sw600dp-land" is compared as a whole string, not as a prefix. It therefore
        // neither collides with the sw600dp branch above nor falls back to it. The default,
        // sw600dp and sw600dp landscape folders each map to their own class here.
        if ("layout-sw600dp-land/layout_provider_with_content_0".equals(tag)) {
          return new PackDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_with_content is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_rail_games_top_ten_item_0".equals(tag)) {
          return new ContentItemTitleBinding(component, view);
        }
        if ("layout-sw600dp/layout_rail_games_top_ten_item_0".equals(tag)) {
          return new ContentItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_games_top_ten_item is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_rail_item_0".equals(tag)) {
          return new ContentDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_item is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/layout_rail_item_landscape_0".equals(tag)) {
          return new ContentItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_item_landscape is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/layout_rail_item_sports_0".equals(tag)) {
          return new ContentDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_item_sports is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/layout_rail_item_trailer_0".equals(tag)) {
          return new TrailerBinding(component, view);
        }
        if ("layout-sw600dp/layout_rail_item_trailer_0".equals(tag)) {
          return new TrailerCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_item_trailer is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/layout_rail_top_ten_home_item_0".equals(tag)) {
          return new CrownLiveBadgeBinding(component, view);
        }
        if ("layout-sw600dp/layout_rail_top_ten_home_item_0".equals(tag)) {
          return new ContentCardBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_top_ten_home_item is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/layout_rail_top_ten_portrait_item_0".equals(tag)) {
          return new ContentItemBinding18(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_top_ten_portrait_item is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout-sw600dp/layout_rail_top_ten_view_all_item_0".equals(tag)) {
          return new ContentItemBinding20(component, view);
        }
        if ("layout/layout_rail_top_ten_view_all_item_0".equals(tag)) {
          return new ContentItemCardBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_top_ten_view_all_item is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/layout_recommended_breakdown_dialog_0".equals(tag)) {
          return new ActionButtonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommended_breakdown_dialog is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/layout_recommended_breakdown_item_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommended_breakdown_item is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_related_fragment_0".equals(tag)) {
          return new EpisodeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_related_fragment is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_revoke_success_dialog_0".equals(tag)) {
          return new PlanDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_revoke_success_dialog is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_rotate_item_0".equals(tag)) {
          return new ContentCardBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rotate_item is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_rotate_provider_0".equals(tag)) {
          return new ShapeableImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rotate_provider is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_rv_partner_logo_0".equals(tag)) {
          return new ShapeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_partner_logo is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_search_filters_0".equals(tag)) {
          return new CheckBoxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_filters is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_search_history_0".equals(tag)) {
          return new ActionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_search_language_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_language is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_search_suggestion_0".equals(tag)) {
          return new ClickableTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_suggestion is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_search_suggestion_genre_item_0".equals(tag)) {
          return new LiveContentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_suggestion_genre_item is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout-sw600dp/layout_search_suggestion_item_0".equals(tag)) {
          return new ContentItemDetailBinding(component, view);
        }
        if ("layout/layout_search_suggestion_item_0".equals(tag)) {
          return new SearchSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_suggestion_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_search_suggestion_keyword_item_0".equals(tag)) {
          return new ContentItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_suggestion_keyword_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_search_view_episode_0".equals(tag)) {
          return new SearchBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_view_episode is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/layout_searchview_0".equals(tag)) {
          return new SearchViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_searchview is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout-sw600dp/layout_select_language_widget_0".equals(tag)) {
          return new CustomCardBinding3(component, view);
        }
        if ("layout/layout_select_language_widget_0".equals(tag)) {
          return new CustomCardBinding2(component, view);
        }
        // This is the same three-folder split as id 264, and each folder has a separate binding
        // class. Removing this branch would make landscape tablets throw, not reuse the sw600dp
        // binding.
        if ("layout-sw600dp-land/layout_select_language_widget_0".equals(tag)) {
          return new FramedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_language_widget is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/layout_selected_pack_card_0".equals(tag)) {
          return new PelteRelBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_pack_card is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/layout_selected_pack_card_with_combo_0".equals(tag)) {
          return new PelteRelBinding18(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_pack_card_with_combo is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/layout_series_special_rail_0".equals(tag)) {
          return new GuidelineListItemBinding(component, view);
        }
        if ("layout-sw600dp/layout_series_special_rail_0".equals(tag)) {
          return new GuidelineListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_series_special_rail is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/layout_setting_menu_0".equals(tag)) {
          return new PosterLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_menu is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/layout_setting_switch_0".equals(tag)) {
          return new SwitchRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_switch is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/layout_settings_item_0".equals(tag)) {
          return new VisibilityStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_item is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout-sw600dp/layout_settings_item_with_toggle_0".equals(tag)) {
          return new SwitchSettingsItemBinding(component, view);
        }
        if ("layout/layout_settings_item_with_toggle_0".equals(tag)) {
          return new SwitchRowBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_item_with_toggle is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/layout_shuffle_rail_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shuffle_rail is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout-sw600dp/layout_special_rail_0".equals(tag)) {
          return new LottieHeaderBinding(component, view);
        }
        if ("layout/layout_special_rail_0".equals(tag)) {
          return new LottieRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_rail is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_spinner_drop_down_item_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_drop_down_item is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/layout_sports_rail_item_0".equals(tag)) {
          return new ContentImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sports_rail_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only when layoutId is outside 251 to 300, because every case inside
    // that range either returns or throws. Null therefore means "not handled here", and a caller
    // has to check for it before use.
    return null;
  }

}
