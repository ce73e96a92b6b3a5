/*
 * Resolves a layout resource id plus the tag on an inflated root view into the concrete
 * ViewDataBinding for that layout, and resolves a tag string back to its layout resource id. The
 * public getDataBinder turns the resource id into a dense code through the static layoutCodes
 * table, reads the view's tag, and hands the code, by blocks of fifty, to one of seven private
 * factories that match the tag against a layout's folder variants. getLayoutId reads a tag-to-id
 * table held in a nested class built on first use. Both tables are static and filled once, and no
 * per-instance state exists.
 */
package com.torlalin.binge;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ApplePrimeDialogBinding2;
import app.databinding.ApplePrimeDialogBinding3;
import app.databinding.AddPackPaymentBinding;
import app.databinding.AppleInterstitialBinding2;
import app.databinding.AppleMusicInterstitialBinding2;
import app.databinding.AppleMusicInterstitialBinding3;
import app.databinding.CancelPlanBindingImpl;
import app.databinding.ExitDialogBinding;
import app.databinding.VerbiageCardBinding;
import app.databinding.VerbiageDetailBinding;
import app.databinding.VerbiageLayoutBinding;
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
import app.databinding.MultiEditTextBoxBinding;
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
import app.databinding.WebViewBinding11;
import app.databinding.WebViewBinding13;
import app.databinding.ContainerBinding;
import app.databinding.SideNavBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.RecyclerSectionBinding2;
import app.databinding.FragmentHostBinding3;
import app.databinding.WebContentBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.FreeTrialBinding;
import app.databinding.PrimeInterstitialBinding;
import app.databinding.EditBoxScreenBinding;
import app.databinding.GuestLoginBinding;
import app.databinding.GuestLoginBinding2;
import app.databinding.GuestLoginBinding3;
import app.databinding.SimpleRelativeBinding;
import app.databinding.PrimeInterstitialBinding2;
import app.databinding.LoginOtpBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.GuestLoginBindingImpl;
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
import app.databinding.CheckedItemBinding;
import app.databinding.PelteRelItemBindingImpl;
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
import app.databinding.LiveBannerBinding;
import app.databinding.LiveBannerBinding2;
import app.databinding.UpgradePromptBinding2;
import app.databinding.UpgradePromptBinding3;
import app.databinding.ContentCardBindingImpl;
import app.databinding.PackSummaryBinding2;
import app.databinding.PackSummaryBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.AddPackPaymentBinding2;
import app.databinding.BingeOfferDetailBinding;
import app.databinding.PackDescriptionBinding;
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
import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.ActionButtonBinding4;
import app.databinding.ActionCardBinding;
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

/**
 * Holds the layout ID constants used by the data binding mapper.
 *
 * Translates inflated layout resource ids into small dense codes numbered 1 to 331. Each resource
 * id is paired with exactly one code, and each code is used once. Anything that switches on these
 * codes depends on that pairing staying one-to-one.
 *
 * Maps a numeric layout id plus the tag on that layout's root view to one generated binding class.
 * Each case handles one layout name, and the tag picks the resource-folder variant. Default,
 * "layout-sw600dp" and "layout-sw600dp-land" copies of the same layout share one id but get
 * different binding classes. The binding class names do not follow the layout names, so the only
 * link between a layout and its binding is the tag string in this switch.
 *
 * Maps a layout id, together with the tag found on the inflated root view, to the binding class
 * for that layout. A layout with screen-width or orientation variants has one binding class per
 * variant, so the id alone does not decide the class. The tag names the resource folder the view
 * came from and picks among them.
 *
 * Maps a layout id plus the root view's tag to the ViewDataBinding subclass built for that layout.
 * The match is exact string equality on the tag, so renaming a layout file or its resource folder
 * means changing the literal here too.
 *
 * Turns an internal layout id plus the tag on an inflated root view into the matching
 * ViewDataBinding for that layout. This part holds layout ids 151 through 200. Every id names one
 * layout. A layout can have several resource-qualified variants, and each variant gets its own
 * binding class.
 *
 * Maps a layout id and the tag of its root view to a binding instance. This method covers only ids
 * 251 to 300, and every other id yields null from it.
 *
 * Holds the lookup from layout tag strings to layout resource ids for this package. It keeps no
 * per-instance state, so every instance shares the one static table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The codes here run from 1 to 332 without a gap. The value, not the order of declaration,
   * decides which private factory and which case builds the binding: getDataBinder sends code c to
   * block (c - 1) / 50, so code 1 lands in block 0 and is handled by createBinding.
   */
  private static final int LAYOUT_ACTIVITYAMAZONPRIME = 1;

  private static final int LAYOUT_ACTIVITYAPPSPLASH = 2;

  private static final int LAYOUT_ACTIVITYDEVICELISTMANAGEMENT = 3;

  private static final int LAYOUT_ACTIVITYFREEMIUMSUBSCRIPTION = 4;

  private static final int LAYOUT_ACTIVITYFSINSTALLATION = 5;

  private static final int LAYOUT_ACTIVITYGAMESPLAYER = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYINAPPBROWSER = 8;

  private static final int LAYOUT_ACTIVITYLICENSEAGREEMENT = 9;

  private static final int LAYOUT_ACTIVITYMARKETING = 10;

  private static final int LAYOUT_ACTIVITYPAYMENTJOURNEY = 11;

  private static final int LAYOUT_ACTIVITYPLAYER = 12;

  private static final int LAYOUT_ACTIVITYRECHARGE = 13;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 14;

  /**
   * The first code whose layout has more than one resource folder. layoutCodes keys on the
   * resource id, and the sw600dp and default copies of apple_prime_activation_popup share that id,
   * so they also share code 15. The folder is told apart only later, by the tag string tested in
   * the case for this code.
   */
  private static final int LAYOUT_APPLEPRIMEACTIVATIONPOPUP = 15;

  private static final int LAYOUT_COMMONRAILDETAIL = 16;

  private static final int LAYOUT_COMPAREPLANTICK = 17;

  private static final int LAYOUT_CUSTOMCHIPVIEW = 18;

  private static final int LAYOUT_CUSTOMSNACKBARWITHTWOACTIONS = 19;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESSFUL = 20;

  private static final int LAYOUT_FRAGMENTADDONCANCELLATIONBOTTOMSHEET = 21;

  private static final int LAYOUT_FRAGMENTALTERNATEBILLING = 22;

  private static final int LAYOUT_FRAGMENTAPPSEEALL = 23;

  private static final int LAYOUT_FRAGMENTAPPSPLASH = 24;

  private static final int LAYOUT_FRAGMENTAPPLEINTERSTITIAL = 25;

  private static final int LAYOUT_FRAGMENTAPPLEMUSICINTERSTITIAL = 26;

  /**
   * One code stands for three folders of fragment_apple_tv_help: default, sw600dp and
   * sw600dp-land. Nothing in these constants records how many variants a layout has; that shows
   * only in the tag tests of its factory case and in the tag table of LayoutIdLookup, which holds
   * one key per folder.
   */
  private static final int LAYOUT_FRAGMENTAPPLETVHELP = 27;

  private static final int LAYOUT_FRAGMENTBINGEOFFERBOTTOMSHEET = 28;

  private static final int LAYOUT_FRAGMENTCANCELPLANREACTNATIVE = 29;

  private static final int LAYOUT_FRAGMENTCANCELLATIONCONFIRMATIONBOTTOMSHEET = 30;

  private static final int LAYOUT_FRAGMENTCATEGORIESBOTTOMSHEETDIALOG = 31;

  private static final int LAYOUT_FRAGMENTCOMPAREPLANS = 32;

  private static final int LAYOUT_FRAGMENTCONFIRMADDRESS = 33;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 34;

  private static final int LAYOUT_FRAGMENTCONTENTLANGUAGE = 35;

  private static final int LAYOUT_FRAGMENTCURRENTSUBSCRIPTION = 36;

  private static final int LAYOUT_FRAGMENTDETAIL = 37;

  private static final int LAYOUT_FRAGMENTDETAILEPISODEBOTTOMSHEETDIALOG = 38;

  private static final int LAYOUT_FRAGMENTDETAILMOREINFOBOTTOMSHEETDIALOG = 39;

  private static final int LAYOUT_FRAGMENTDEVICEMANAGEMENTLOGIN = 40;

  private static final int LAYOUT_FRAGMENTDEVICEMANAGEMENTSETTINGS = 41;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 42;

  private static final int LAYOUT_FRAGMENTEPISODESEEALL = 43;

  private static final int LAYOUT_FRAGMENTEROSNOWPLAYER = 44;

  private static final int LAYOUT_FRAGMENTFAQ = 45;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDNEW = 47;

  private static final int LAYOUT_FRAGMENTFREEMIUMACCOUNT = 48;

  private static final int LAYOUT_FRAGMENTFREEMIUMCURRENTSUBSCRIPTION = 49;

  /**
   * The last code of the first block: (50 - 1) / 50 is 0, so createBinding serves it. Code 51
   * gives 50 / 50, which is 1, so a new layout numbered 51 or above must have its case written in
   * a later factory, or the dispatcher never reaches it and the lookup ends in null.
   */
  private static final int LAYOUT_FRAGMENTFREEMIUMSUBSCRIPTION = 50;

  /**
   * The first code of the second block, served by the private four-argument getDataBinder. Its
   * case accepts only the default-folder tag, so if a tablet copy of this layout were added, both
   * a new case branch and a new tag-table key would be needed before that copy could bind.
   */
  private static final int LAYOUT_FRAGMENTFSINSTALLATION = 51;

  private static final int LAYOUT_FRAGMENTGAMESPLAYER = 52;

  private static final int LAYOUT_FRAGMENTGUESTLOGIN = 53;

  private static final int LAYOUT_FRAGMENTGUESTLOGINBAIDLISTING = 54;

  private static final int LAYOUT_FRAGMENTGUESTLOGINBOTTOMSHEETDIALOG = 55;

  private static final int LAYOUT_FRAGMENTGUESTLOGINPREVIOUSLYUSEDMOBILE = 56;

  private static final int LAYOUT_FRAGMENTGUESTLOGINVERIFYOTP = 57;

  private static final int LAYOUT_FRAGMENTJUSPAY = 58;

  private static final int LAYOUT_FRAGMENTLANGUAGEGENRE = 59;

  private static final int LAYOUT_FRAGMENTLICENSEAGREEMENT = 60;

  private static final int LAYOUT_FRAGMENTLINKACCOUNTSUCCESSFUL = 61;

  private static final int LAYOUT_FRAGMENTLINKACCOUNTS = 62;

  private static final int LAYOUT_FRAGMENTLINKACCOUNTSOTP = 63;

  private static final int LAYOUT_FRAGMENTLIVECHANNELDETAILS = 64;

  private static final int LAYOUT_FRAGMENTLIVECHANNELPLAYER = 65;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERFULLSCREEN = 66;

  private static final int LAYOUT_FRAGMENTLOGIN = 67;

  private static final int LAYOUT_FRAGMENTLOGINSUBSCRIBERACCOUNTLISTING = 68;

  private static final int LAYOUT_FRAGMENTMANAGEDAPP = 69;

  private static final int LAYOUT_FRAGMENTMANAGEDAPPCONTAINER = 70;

  private static final int LAYOUT_FRAGMENTMARKETING = 71;

  private static final int LAYOUT_FRAGMENTMORE = 72;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 73;

  private static final int LAYOUT_FRAGMENTMYPLANOTHEROPTIONSBOTTOMSHEET = 74;

  private static final int LAYOUT_FRAGMENTMYPLANTIKTIK = 75;

  private static final int LAYOUT_FRAGMENTNAVDRAWER = 76;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 77;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 78;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 79;

  private static final int LAYOUT_FRAGMENTONBOADRING = 80;

  private static final int LAYOUT_FRAGMENTOTPCONFIRMATION = 81;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLBOTTOMDIALOG = 82;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLDIALOGOTP = 83;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLOTP = 84;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLPIN = 85;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLRATING = 86;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLSETTINGS = 87;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLSETUP = 88;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLSUCCESS = 89;

  private static final int LAYOUT_FRAGMENTPARENTALCONTROLVERIFICATION = 90;

  private static final int LAYOUT_FRAGMENTPARENTALPINMENU = 91;

  private static final int LAYOUT_FRAGMENTPARENTALPINSETUP = 92;

  private static final int LAYOUT_FRAGMENTPARENTALPINSUCCESS = 93;

  private static final int LAYOUT_FRAGMENTPASSWORD = 94;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGESTATUS = 95;

  private static final int LAYOUT_FRAGMENTPAYMENTPROCESS = 96;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 97;

  private static final int LAYOUT_FRAGMENTPLAYER = 98;

  private static final int LAYOUT_FRAGMENTPRIMEACTIVATION = 99;

  /**
   * The last code of the second block, since (100 - 1) / 50 is 1. Its layout has a default and an
   * sw600dp copy; the case tests the default first, then demands the sw600dp tag or throws.
   */
  private static final int LAYOUT_FRAGMENTPRIMEINTERSTITIAL = 100;

  /**
   * The first code sent to createLayoutBinding, as (101 - 1) / 50 is 2. Its case accepts a single
   * default-folder tag, so any other tag on a view of this layout raises IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTPRIMERECHARGE = 101;

  private static final int LAYOUT_FRAGMENTPRIMETNC = 102;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 103;

  private static final int LAYOUT_FRAGMENTQRLOGINOTP = 104;

  private static final int LAYOUT_FRAGMENTSCHEDULEINSTALLATION = 105;

  private static final int LAYOUT_FRAGMENTSEARCH = 106;

  private static final int LAYOUT_FRAGMENTSEARCHNEW = 107;

  private static final int LAYOUT_FRAGMENTSEEALL = 108;

  private static final int LAYOUT_FRAGMENTSELECTBAID = 109;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGEBOTTOMSHEETDIALOG = 110;

  private static final int LAYOUT_FRAGMENTSELECTSID = 111;

  private static final int LAYOUT_FRAGMENTSETTINGS = 112;

  private static final int LAYOUT_FRAGMENTSUBHOMEPAGE = 113;

  private static final int LAYOUT_FRAGMENTSUBPAGE = 114;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 115;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBOTTOMCONTAINER = 116;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSTARTER = 117;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONTENUREBOTTOMSHEETDIALOG = 118;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONTYPESELECTOR = 119;

  private static final int LAYOUT_FRAGMENTSWITCHACCOUNT = 120;

  private static final int LAYOUT_FRAGMENTSWITCHID = 121;

  private static final int LAYOUT_FRAGMENTTNC = 122;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 123;

  private static final int LAYOUT_FRAGMENTTRANSPARENT = 124;

  private static final int LAYOUT_FRAGMENTTRIALCURRENTSUBSCRIPTION = 125;

  private static final int LAYOUT_FRAGMENTTTNPLAYER = 126;

  private static final int LAYOUT_FRAGMENTUNDERDEVELOPMENT = 127;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 128;

  private static final int LAYOUT_FRAGMENTUPDATEUSERDETAILS = 129;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 130;

  private static final int LAYOUT_FRAGMENTWELCOMEDETAILS = 131;

  private static final int LAYOUT_FREETRIALPOPUP = 132;

  private static final int LAYOUT_GENREHOMERECYCLERVIEW = 133;

  private static final int LAYOUT_GENRELANGRECYCLERVIEW = 134;

  private static final int LAYOUT_HEROBANNERRECYCLERVIEW = 135;

  private static final int LAYOUT_HEROBANNERRECYCLERVIEWNEW = 136;

  private static final int LAYOUT_HOMEGAMINGRAIL = 137;

  private static final int LAYOUT_HOMEGAMINGWEEKBANNER = 138;

  private static final int LAYOUT_HOMENEWGAMES = 139;

  private static final int LAYOUT_HOMERECYCLERVIEW = 140;

  private static final int LAYOUT_HOMERECYCLERVIEWGRID = 141;

  private static final int LAYOUT_HOMERECYCLERVIEWNEW = 142;

  private static final int LAYOUT_ITEMCANCELADDON = 143;

  private static final int LAYOUT_ITEMCATEGORIESBOTTOMSHEET = 144;

  private static final int LAYOUT_ITEMCOMPAREPLAN = 145;

  private static final int LAYOUT_ITEMCOMPLIMENTARYAPPS = 146;

  private static final int LAYOUT_ITEMDEVICELIST = 147;

  private static final int LAYOUT_ITEMGAMESQUARE = 148;

  private static final int LAYOUT_ITEMLIVECHANNELSQUARE = 149;

  /**
   * Closes the third block: (150 - 1) / 50 is 2. Its layout item_select_language has a default and
   * an sw600dp copy, built by RadioCardBindingImpl and RadioItemBinding2 respectively.
   */
  private static final int LAYOUT_ITEMSELECTLANGUAGE = 150;

  /**
   * Opens the fourth block, (151 - 1) / 50 being 3, served by createLayoutBinding2. That method
   * uses these named constants as its case labels, so the value of this field is read there
   * directly instead of being repeated as a literal that could drift apart from it.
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
   * Closes the fourth block: (200 - 1) / 50 is 3, so createLayoutBinding2 still handles it. Code
   * 201 moves to createBinding2.
   */
  private static final int LAYOUT_LAYOUTGENRE = 200;

  /**
   * Opens the fifth block, (201 - 1) / 50 being 4, served by createBinding2. That method writes
   * its case labels as literals, so renumbering this constant would not move the label; the
   * literal and this value must be changed together or the layout lands in the wrong case.
   */
  private static final int LAYOUT_LAYOUTGENREGAMES = 201;

  private static final int LAYOUT_LAYOUTGENRELANDSCAPE = 202;

  private static final int LAYOUT_LAYOUTGUESTLOGINOTP = 203;

  private static final int LAYOUT_LAYOUTGUESTSIDITEM = 204;

  private static final int LAYOUT_LAYOUTHEADERGUESTLOGIN = 205;

  private static final int LAYOUT_LAYOUTHEADERPARENTALCONTROLDIALOG = 206;

  private static final int LAYOUT_LAYOUTHEADERSIDENAV = 207;

  private static final int LAYOUT_LAYOUTHEROBACKDROP = 208;

  private static final int LAYOUT_LAYOUTHEROITEMLANDSCAPE = 209;

  private static final int LAYOUT_LAYOUTHEROITEMPORTRAIT = 210;

  private static final int LAYOUT_LAYOUTHEROITEMTITLE = 211;

  private static final int LAYOUT_LAYOUTHEROOVERLAY = 212;

  private static final int LAYOUT_LAYOUTITEMDEVICE = 213;

  private static final int LAYOUT_LAYOUTITEMNOTIFICATION = 214;

  private static final int LAYOUT_LAYOUTITEMNOTIFICATIONCLEVERTAP = 215;

  private static final int LAYOUT_LAYOUTKNOWMOREDIALOG = 216;

  private static final int LAYOUT_LAYOUTLANGUAGE = 217;

  private static final int LAYOUT_LAYOUTLANGUAGERAILITEM = 218;

  private static final int LAYOUT_LAYOUTLIVEBANNER = 219;

  private static final int LAYOUT_LAYOUTLIVECHANNELITEM = 220;

  private static final int LAYOUT_LAYOUTLIVECHANNELPLAYBACK = 221;

  private static final int LAYOUT_LAYOUTLOADMORE = 222;

  private static final int LAYOUT_LAYOUTMARKETING = 223;

  private static final int LAYOUT_LAYOUTMIDSCROLLITEM = 224;

  private static final int LAYOUT_LAYOUTMOBILEEDITTEXTBOX = 225;

  private static final int LAYOUT_LAYOUTMOBILEEDITTEXTBOXGUESTLOGIN = 226;

  private static final int LAYOUT_LAYOUTMXUPSELLBANNER = 227;

  private static final int LAYOUT_LAYOUTMYACCOUNTLISTITEM = 228;

  private static final int LAYOUT_LAYOUTMYACCOUNTPROFILE = 229;

  private static final int LAYOUT_LAYOUTNAVDRAWERITEMACTIVATEPARTNER = 230;

  private static final int LAYOUT_LAYOUTNAVDRAWERITEMWITHACTIONBUTTON = 231;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 232;

  private static final int LAYOUT_LAYOUTNEXTEPISODE = 233;

  private static final int LAYOUT_LAYOUTNOINTERNETTOAST = 234;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCHECKBOX = 235;

  private static final int LAYOUT_LAYOUTNOTIFICATIONLISTITEMS = 236;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSWITCH = 237;

  private static final int LAYOUT_LAYOUTNOTIFICATIONTITLE = 238;

  private static final int LAYOUT_LAYOUTOPTION = 239;

  private static final int LAYOUT_LAYOUTOTPVIEW = 240;

  private static final int LAYOUT_LAYOUTOTPVIEWWITHOUTHINT = 241;

  private static final int LAYOUT_LAYOUTPACKFSINFO = 242;

  private static final int LAYOUT_LAYOUTPACKPRICING = 243;

  /**
   * Declared before LAYOUT_LAYOUTPACKUPGRADECARD yet valued one higher. layoutCodes stores 244 for
   * the smaller of the two resource keys and 245 for the next, and createBinding2 matches the
   * literal 245 to the layout_packs tag, so this value must stay 245 wherever the line sits.
   */
  private static final int LAYOUT_LAYOUTPACKS = 245;

  /**
   * Holds 244, one below the constant declared just above it. The layoutCodes entry for its key
   * and the literal case 244 in createBinding2, which matches layout_pack_upgrade_card, both
   * depend on this value.
   */
  private static final int LAYOUT_LAYOUTPACKUPGRADECARD = 244;

  private static final int LAYOUT_LAYOUTPARENTALCONTROLRATINGITEM = 246;

  private static final int LAYOUT_LAYOUTPASSWORDCHANGESTATUS = 247;

  private static final int LAYOUT_LAYOUTPAYMENTFAILED = 248;

  private static final int LAYOUT_LAYOUTPAYMENTPROCESSING = 249;

  /**
   * Closes the fifth block: (250 - 1) / 50 is 4, so createBinding2 handles it.
   */
  private static final int LAYOUT_LAYOUTPAYMENTSUCCESS = 250;

  /**
   * Opens the sixth block, (251 - 1) / 50 being 5, served by createLayoutBinding3. Like
   * createBinding2 that method uses literal case labels, which must equal these values for the
   * codes stored in layoutCodes to reach the right case.
   */
  private static final int LAYOUT_LAYOUTPIBUTTONS = 251;

  private static final int LAYOUT_LAYOUTPINVIEW = 252;

  private static final int LAYOUT_LAYOUTPLAYBACKCONTENTITEM = 253;

  private static final int LAYOUT_LAYOUTPORTRAITRAILITEM = 254;

  private static final int LAYOUT_LAYOUTPREVIOUSLYUSEDMOBILEITEM = 255;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 256;

  private static final int LAYOUT_LAYOUTPROMOBANNER = 257;

  private static final int LAYOUT_LAYOUTPROVIDER = 258;

  private static final int LAYOUT_LAYOUTPROVIDERCURRENTSUBSCRIPTION = 259;

  private static final int LAYOUT_LAYOUTPROVIDERCURVED = 260;

  private static final int LAYOUT_LAYOUTPROVIDERITEM = 261;

  private static final int LAYOUT_LAYOUTPROVIDERPORTRAITRAILITEM = 262;

  private static final int LAYOUT_LAYOUTPROVIDERPORTRAITRAILITEMNEW = 263;

  private static final int LAYOUT_LAYOUTPROVIDERWITHCONTENT = 264;

  private static final int LAYOUT_LAYOUTRAILGAMESTOPTENITEM = 265;

  private static final int LAYOUT_LAYOUTRAILITEM = 266;

  private static final int LAYOUT_LAYOUTRAILITEMLANDSCAPE = 267;

  private static final int LAYOUT_LAYOUTRAILITEMSPORTS = 268;

  private static final int LAYOUT_LAYOUTRAILITEMTRAILER = 269;

  private static final int LAYOUT_LAYOUTRAILTOPTENHOMEITEM = 270;

  private static final int LAYOUT_LAYOUTRAILTOPTENPORTRAITITEM = 271;

  private static final int LAYOUT_LAYOUTRAILTOPTENVIEWALLITEM = 272;

  private static final int LAYOUT_LAYOUTRECOMMENDEDBREAKDOWNDIALOG = 273;

  private static final int LAYOUT_LAYOUTRECOMMENDEDBREAKDOWNITEM = 274;

  private static final int LAYOUT_LAYOUTRELATEDFRAGMENT = 275;

  private static final int LAYOUT_LAYOUTREVOKESUCCESSDIALOG = 276;

  private static final int LAYOUT_LAYOUTROTATEITEM = 277;

  private static final int LAYOUT_LAYOUTROTATEPROVIDER = 278;

  private static final int LAYOUT_LAYOUTRVPARTNERLOGO = 279;

  private static final int LAYOUT_LAYOUTSEARCHFILTERS = 280;

  private static final int LAYOUT_LAYOUTSEARCHHISTORY = 281;

  private static final int LAYOUT_LAYOUTSEARCHLANGUAGE = 282;

  private static final int LAYOUT_LAYOUTSEARCHSUGGESTION = 283;

  private static final int LAYOUT_LAYOUTSEARCHSUGGESTIONGENREITEM = 284;

  private static final int LAYOUT_LAYOUTSEARCHSUGGESTIONITEM = 285;

  private static final int LAYOUT_LAYOUTSEARCHSUGGESTIONKEYWORDITEM = 286;

  /**
   * Valued 288 though declared before the 287 constant. The search view layout is matched in
   * createLayoutBinding3 under case 288 and the episode search view under case 287, the same
   * numbers layoutCodes stores for their two keys.
   */
  private static final int LAYOUT_LAYOUTSEARCHVIEW = 288;

  private static final int LAYOUT_LAYOUTSEARCHVIEWEPISODE = 287;

  /**
   * 290 and 291 follow the 289 given to LAYOUT_LAYOUTSELECTLANGUAGEWIDGET, which is declared after
   * these two; the three values rise with their resource keys in layoutCodes, not with the order
   * of the declarations here.
   */
  private static final int LAYOUT_LAYOUTSELECTEDPACKCARD = 290;

  private static final int LAYOUT_LAYOUTSELECTEDPACKCARDWITHCOMBO = 291;

  /**
   * Valued 289, below the two constants declared just before it. Its case in createLayoutBinding3
   * has three variants, sw600dp, default and sw600dp-land, each built by a different binding
   * class.
   */
  private static final int LAYOUT_LAYOUTSELECTLANGUAGEWIDGET = 289;

  private static final int LAYOUT_LAYOUTSERIESSPECIALRAIL = 292;

  private static final int LAYOUT_LAYOUTSETTINGMENU = 293;

  /**
   * 295 and 296 sit above the 294 held by LAYOUT_LAYOUTSETTINGSWITCH, which is declared after
   * them; as elsewhere, the values follow the order of the resource keys.
   */
  private static final int LAYOUT_LAYOUTSETTINGSITEM = 295;

  private static final int LAYOUT_LAYOUTSETTINGSITEMWITHTOGGLE = 296;

  /**
   * Valued 294 even though declared after the 295 and 296 constants; createLayoutBinding3 matches
   * layout_setting_switch under the literal case 294.
   */
  private static final int LAYOUT_LAYOUTSETTINGSWITCH = 294;

  private static final int LAYOUT_LAYOUTSHUFFLERAIL = 297;

  private static final int LAYOUT_LAYOUTSPECIALRAIL = 298;

  private static final int LAYOUT_LAYOUTSPINNERDROPDOWNITEM = 299;

  /**
   * Closes the sixth block: (300 - 1) / 50 is 5, so createLayoutBinding3 handles it.
   */
  private static final int LAYOUT_LAYOUTSPORTSRAILITEM = 300;

  /**
   * Opens the seventh and last block, (301 - 1) / 50 being 6, served by createLayoutBinding4,
   * which switches on these named constants rather than literals.
   */
  private static final int LAYOUT_LAYOUTSPORTSWITHBACKGROUND = 301;

  private static final int LAYOUT_LAYOUTSUBSCRIBERID = 302;

  private static final int LAYOUT_LAYOUTSUBSCRIBERLISTINGITEM = 303;

  private static final int LAYOUT_LAYOUTSWITCHACCOUNTITEM = 304;

  private static final int LAYOUT_LAYOUTTABPARENTALPINTOAST = 305;

  /**
   * The layout for this code has a layout-v26 folder alongside sw600dp and the default. A v26
   * qualifier is picked by platform API level, not by screen width, so devices of the same width
   * can carry different tags on this layout and receive different binding classes.
   */
  private static final int LAYOUT_LAYOUTTICKTICKPACKCARD = 306;

  private static final int LAYOUT_LAYOUTTOASTDEVICEREMOVAL = 307;

  private static final int LAYOUT_LAYOUTTOASTSUCCESSFAILURE = 308;

  private static final int LAYOUT_LAYOUTTRANSACTIONHISTORYITEM = 309;

  private static final int LAYOUT_LAYOUTTRIALPACK = 310;

  private static final int LAYOUT_LAYOUTTRIALPACKSUBSCRIBED = 311;

  private static final int LAYOUT_LAYOUTUNEDITABLETEXTBOX = 312;

  private static final int LAYOUT_LAYOUTUPGRADETRIALTOAST = 313;

  private static final int LAYOUT_LAYOUTVOICESEARCHDIALOG = 314;

  private static final int LAYOUT_MERGEGAMESROW = 315;

  private static final int LAYOUT_MIDSCROLLBANNERRECYCLERVIEW = 316;

  private static final int LAYOUT_NOTIFICATIONHEADERVIEW = 317;

  private static final int LAYOUT_POPUPDEBOARDINGPARTNER = 318;

  private static final int LAYOUT_POPUPMYOPAPPSELECTION = 319;

  private static final int LAYOUT_POPUPPRIMEREDIRECTION = 320;

  private static final int LAYOUT_ROWPRICE = 321;

  private static final int LAYOUT_SNACKBARCUSTOMPARENTALCONTROL = 322;

  private static final int LAYOUT_SNACKBARCUSTOMREGIONALAPPS = 323;

  private static final int LAYOUT_SNACKBARCUSTOMWITHETTWOACTIONS = 324;

  private static final int LAYOUT_SNACKBARCUSTOMWITHTWOACTIONS = 325;

  private static final int LAYOUT_SNACKBARGAMESNUDGE = 326;

  private static final int LAYOUT_SUBSCRIBERSPROFILELAYOUT = 327;

  private static final int LAYOUT_TOASTCUSTOM = 328;

  private static final int LAYOUT_TOASTTABCUSTOM = 329;

  private static final int LAYOUT_TOASTWATCHLIST = 330;

  private static final int LAYOUT_TOPTENRAILCOMMONDETAILS = 331;

  /**
   * The highest code. (332 - 1) / 50 is 6, so createLayoutBinding4 serves it; a code of 351 or
   * more would give 7, match no case in the dispatcher and produce null. Its layoutCodes entry
   * reads the key from R.layout instead of a literal.
   */
  private static final int LAYOUT_LAYOUTCUSTOMTOAST = 332;

  // Maps layout resource ids to internal layout codes.
  /**
   * SparseIntArray maps int keys to int values without boxing them. 331 is only the initial
   * capacity; the array grows if more entries are put into it, so the number is a sizing hint, not
   * a limit.
   *
   * Keyed by resource layout id, valued by the internal ids above. 331 is only the starting
   * capacity and matches the highest internal id.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(331);

  static {
    // SparseIntArray.get returns 0 for a key that is absent, and no code here is 0, so
    // getDataBinder reads 0 as an id this mapper does not cover. The keys are the layout ids
    // passed to getDataBinder as layoutId.
    layoutCodes.put(2131558429, 1);
    // A second put with a key already present would replace the earlier code without any error, so
    // each resource id must appear only once in this block, or one layout would silently lose its
    // binding.
    layoutCodes.put(2131558430, 2);
    // The key 2131558431 is skipped between this entry and the one above. An id with no entry,
    // such as that one, makes getDataBinder return null without reading the view's tag.
    layoutCodes.put(2131558432, 3);
    layoutCodes.put(2131558433, 4);
    layoutCodes.put(2131558434, 5);
    layoutCodes.put(2131558435, 6);
    layoutCodes.put(2131558436, 7);
    layoutCodes.put(2131558437, 8);
    layoutCodes.put(2131558438, 9);
    layoutCodes.put(2131558439, 10);
    layoutCodes.put(2131558441, 11);
    layoutCodes.put(2131558442, 12);
    layoutCodes.put(2131558444, 13);
    layoutCodes.put(2131558446, 14);
    layoutCodes.put(2131558451, 15);
    layoutCodes.put(2131558457, 16);
    layoutCodes.put(2131558458, 17);
    layoutCodes.put(2131558462, 18);
    layoutCodes.put(2131558464, 19);
    layoutCodes.put(2131558485, 20);
    layoutCodes.put(2131558503, 21);
    layoutCodes.put(2131558504, 22);
    layoutCodes.put(2131558505, 23);
    layoutCodes.put(2131558506, 24);
    layoutCodes.put(2131558507, 25);
    layoutCodes.put(2131558508, 26);
    layoutCodes.put(2131558509, 27);
    layoutCodes.put(2131558510, 28);
    layoutCodes.put(2131558511, 29);
    layoutCodes.put(2131558512, 30);
    layoutCodes.put(2131558513, 31);
    layoutCodes.put(2131558514, 32);
    layoutCodes.put(2131558515, 33);
    layoutCodes.put(2131558516, 34);
    layoutCodes.put(2131558517, 35);
    layoutCodes.put(2131558518, 36);
    layoutCodes.put(2131558519, 37);
    layoutCodes.put(2131558520, 38);
    layoutCodes.put(2131558521, 39);
    layoutCodes.put(2131558523, 40);
    layoutCodes.put(2131558524, 41);
    layoutCodes.put(2131558525, 42);
    layoutCodes.put(2131558526, 43);
    layoutCodes.put(2131558527, 44);
    layoutCodes.put(2131558529, 45);
    layoutCodes.put(2131558530, 46);
    layoutCodes.put(2131558531, 47);
    layoutCodes.put(2131558532, 48);
    layoutCodes.put(2131558533, 49);
    layoutCodes.put(2131558534, 50);
    layoutCodes.put(2131558535, 51);
    layoutCodes.put(2131558536, 52);
    layoutCodes.put(2131558537, 53);
    layoutCodes.put(2131558538, 54);
    layoutCodes.put(2131558539, 55);
    layoutCodes.put(2131558540, 56);
    layoutCodes.put(2131558541, 57);
    layoutCodes.put(2131558542, 58);
    layoutCodes.put(2131558543, 59);
    layoutCodes.put(2131558544, 60);
    layoutCodes.put(2131558545, 61);
    layoutCodes.put(2131558546, 62);
    layoutCodes.put(2131558547, 63);
    layoutCodes.put(2131558548, 64);
    layoutCodes.put(2131558549, 65);
    layoutCodes.put(2131558550, 66);
    layoutCodes.put(2131558552, 67);
    layoutCodes.put(2131558553, 68);
    layoutCodes.put(2131558554, 69);
    layoutCodes.put(2131558555, 70);
    layoutCodes.put(2131558556, 71);
    layoutCodes.put(2131558557, 72);
    layoutCodes.put(2131558558, 73);
    layoutCodes.put(2131558559, 74);
    layoutCodes.put(2131558560, 75);
    layoutCodes.put(2131558561, 76);
    layoutCodes.put(2131558562, 77);
    layoutCodes.put(2131558563, 78);
    layoutCodes.put(2131558564, 79);
    layoutCodes.put(2131558565, 80);
    layoutCodes.put(2131558566, 81);
    layoutCodes.put(2131558567, 82);
    layoutCodes.put(2131558568, 83);
    layoutCodes.put(2131558569, 84);
    layoutCodes.put(2131558570, 85);
    layoutCodes.put(2131558571, 86);
    layoutCodes.put(2131558572, 87);
    layoutCodes.put(2131558573, 88);
    layoutCodes.put(2131558574, 89);
    layoutCodes.put(2131558575, 90);
    layoutCodes.put(2131558576, 91);
    layoutCodes.put(2131558577, 92);
    layoutCodes.put(2131558578, 93);
    layoutCodes.put(2131558579, 94);
    layoutCodes.put(2131558580, 95);
    layoutCodes.put(2131558581, 96);
    layoutCodes.put(2131558582, 97);
    layoutCodes.put(2131558583, 98);
    layoutCodes.put(2131558586, 99);
    layoutCodes.put(2131558587, 100);
    layoutCodes.put(2131558588, 101);
    layoutCodes.put(2131558589, 102);
    layoutCodes.put(2131558590, 103);
    layoutCodes.put(2131558591, 104);
    layoutCodes.put(2131558592, 105);
    layoutCodes.put(2131558593, 106);
    layoutCodes.put(2131558594, 107);
    layoutCodes.put(2131558595, 108);
    layoutCodes.put(2131558596, 109);
    layoutCodes.put(2131558597, 110);
    layoutCodes.put(2131558598, 111);
    layoutCodes.put(2131558599, 112);
    layoutCodes.put(2131558601, 113);
    layoutCodes.put(2131558602, 114);
    layoutCodes.put(2131558603, 115);
    layoutCodes.put(2131558604, 116);
    layoutCodes.put(2131558605, 117);
    layoutCodes.put(2131558606, 118);
    layoutCodes.put(2131558607, 119);
    layoutCodes.put(2131558608, 120);
    layoutCodes.put(2131558609, 121);
    layoutCodes.put(2131558611, 122);
    layoutCodes.put(2131558612, 123);
    layoutCodes.put(2131558613, 124);
    layoutCodes.put(2131558614, 125);
    layoutCodes.put(2131558615, 126);
    layoutCodes.put(2131558616, 127);
    layoutCodes.put(2131558617, 128);
    layoutCodes.put(2131558618, 129);
    layoutCodes.put(2131558620, 130);
    layoutCodes.put(2131558621, 131);
    layoutCodes.put(2131558622, 132);
    layoutCodes.put(2131558623, 133);
    layoutCodes.put(2131558624, 134);
    layoutCodes.put(2131558626, 135);
    layoutCodes.put(2131558627, 136);
    layoutCodes.put(2131558628, 137);
    layoutCodes.put(2131558629, 138);
    layoutCodes.put(2131558630, 139);
    layoutCodes.put(2131558631, 140);
    layoutCodes.put(2131558632, 141);
    layoutCodes.put(2131558633, 142);
    // Keys jump from 2131558633 to 2131558664 here while codes go on from 142 to 143. The codes
    // stay dense even where keys are sparse, which keeps every code inside one of the 50-wide
    // blocks that the factories switch on.
    layoutCodes.put(2131558664, 143);
    layoutCodes.put(2131558666, 144);
    layoutCodes.put(2131558667, 145);
    layoutCodes.put(2131558668, 146);
    layoutCodes.put(2131558669, 147);
    layoutCodes.put(2131558670, 148);
    layoutCodes.put(2131558672, 149);
    layoutCodes.put(2131558674, 150);
    layoutCodes.put(2131558675, 151);
    layoutCodes.put(2131558677, 152);
    layoutCodes.put(2131558678, 153);
    layoutCodes.put(2131558679, 154);
    layoutCodes.put(2131558682, 155);
    layoutCodes.put(2131558683, 156);
    layoutCodes.put(2131558684, 157);
    layoutCodes.put(2131558685, 158);
    layoutCodes.put(2131558687, 159);
    layoutCodes.put(2131558688, 160);
    layoutCodes.put(2131558689, 161);
    layoutCodes.put(2131558690, 162);
    layoutCodes.put(2131558691, 163);
    layoutCodes.put(2131558692, 164);
    layoutCodes.put(2131558693, 165);
    layoutCodes.put(2131558694, 166);
    layoutCodes.put(2131558695, 167);
    layoutCodes.put(2131558696, 168);
    layoutCodes.put(2131558697, 169);
    layoutCodes.put(2131558698, 170);
    layoutCodes.put(2131558699, 171);
    layoutCodes.put(2131558700, 172);
    layoutCodes.put(2131558701, 173);
    layoutCodes.put(2131558702, 174);
    layoutCodes.put(2131558703, 175);
    layoutCodes.put(2131558704, 176);
    layoutCodes.put(2131558705, 177);
    layoutCodes.put(2131558706, 178);
    layoutCodes.put(2131558707, 179);
    layoutCodes.put(2131558709, 180);
    layoutCodes.put(2131558713, 181);
    layoutCodes.put(2131558716, 182);
    layoutCodes.put(2131558717, 183);
    layoutCodes.put(2131558718, 184);
    layoutCodes.put(2131558719, 185);
    layoutCodes.put(2131558721, 186);
    layoutCodes.put(2131558722, 187);
    layoutCodes.put(2131558723, 188);
    layoutCodes.put(2131558724, 189);
    layoutCodes.put(2131558726, 190);
    layoutCodes.put(2131558727, 191);
    layoutCodes.put(2131558728, 192);
    layoutCodes.put(2131558729, 193);
    layoutCodes.put(2131558730, 194);
    layoutCodes.put(2131558731, 195);
    layoutCodes.put(2131558732, 196);
    layoutCodes.put(2131558733, 197);
    layoutCodes.put(2131558734, 198);
    layoutCodes.put(2131558735, 199);
    layoutCodes.put(2131558736, 200);
    layoutCodes.put(2131558737, 201);
    layoutCodes.put(2131558738, 202);
    layoutCodes.put(2131558739, 203);
    layoutCodes.put(2131558740, 204);
    layoutCodes.put(2131558741, 205);
    layoutCodes.put(2131558742, 206);
    layoutCodes.put(2131558743, 207);
    layoutCodes.put(2131558744, 208);
    layoutCodes.put(2131558745, 209);
    layoutCodes.put(2131558746, 210);
    layoutCodes.put(2131558747, 211);
    layoutCodes.put(2131558748, 212);
    layoutCodes.put(2131558749, 213);
    layoutCodes.put(2131558750, 214);
    layoutCodes.put(2131558751, 215);
    layoutCodes.put(2131558752, 216);
    layoutCodes.put(2131558753, 217);
    layoutCodes.put(2131558754, 218);
    layoutCodes.put(2131558755, 219);
    layoutCodes.put(2131558756, 220);
    layoutCodes.put(2131558757, 221);
    layoutCodes.put(2131558758, 222);
    layoutCodes.put(2131558759, 223);
    layoutCodes.put(2131558761, 224);
    layoutCodes.put(2131558762, 225);
    layoutCodes.put(2131558763, 226);
    layoutCodes.put(2131558764, 227);
    layoutCodes.put(2131558765, 228);
    layoutCodes.put(2131558766, 229);
    layoutCodes.put(2131558768, 230);
    layoutCodes.put(2131558769, 231);
    layoutCodes.put(2131558770, 232);
    // From code 233 on, the values are written as the named constants instead of literals. The
    // stored ints are identical, so lookups do not depend on which style an entry uses.
    layoutCodes.put(2131558772, LAYOUT_LAYOUTNEXTEPISODE);
    layoutCodes.put(2131558773, LAYOUT_LAYOUTNOINTERNETTOAST);
    layoutCodes.put(2131558774, LAYOUT_LAYOUTNOTIFICATIONCHECKBOX);
    layoutCodes.put(2131558775, LAYOUT_LAYOUTNOTIFICATIONLISTITEMS);
    layoutCodes.put(2131558776, LAYOUT_LAYOUTNOTIFICATIONSWITCH);
    layoutCodes.put(2131558777, LAYOUT_LAYOUTNOTIFICATIONTITLE);
    layoutCodes.put(2131558778, LAYOUT_LAYOUTOPTION);
    layoutCodes.put(2131558779, LAYOUT_LAYOUTOTPVIEW);
    layoutCodes.put(2131558780, LAYOUT_LAYOUTOTPVIEWWITHOUTHINT);
    layoutCodes.put(2131558781, LAYOUT_LAYOUTPACKFSINFO);
    layoutCodes.put(2131558782, LAYOUT_LAYOUTPACKPRICING);
    // The key 2131558783 takes 244 and the next key takes 245, so codes keep rising with keys here
    // too, even though the two constants are declared in the other order.
    layoutCodes.put(2131558783, LAYOUT_LAYOUTPACKUPGRADECARD);
    layoutCodes.put(2131558784, LAYOUT_LAYOUTPACKS);
    layoutCodes.put(2131558786, LAYOUT_LAYOUTPARENTALCONTROLRATINGITEM);
    layoutCodes.put(2131558787, LAYOUT_LAYOUTPASSWORDCHANGESTATUS);
    layoutCodes.put(2131558788, LAYOUT_LAYOUTPAYMENTFAILED);
    layoutCodes.put(2131558789, LAYOUT_LAYOUTPAYMENTPROCESSING);
    layoutCodes.put(2131558790, LAYOUT_LAYOUTPAYMENTSUCCESS);
    layoutCodes.put(2131558791, LAYOUT_LAYOUTPIBUTTONS);
    layoutCodes.put(2131558792, LAYOUT_LAYOUTPINVIEW);
    layoutCodes.put(2131558793, LAYOUT_LAYOUTPLAYBACKCONTENTITEM);
    layoutCodes.put(2131558795, LAYOUT_LAYOUTPORTRAITRAILITEM);
    layoutCodes.put(2131558796, LAYOUT_LAYOUTPREVIOUSLYUSEDMOBILEITEM);
    layoutCodes.put(2131558799, LAYOUT_LAYOUTPROGRESSBAR);
    layoutCodes.put(2131558800, LAYOUT_LAYOUTPROMOBANNER);
    layoutCodes.put(2131558801, LAYOUT_LAYOUTPROVIDER);
    layoutCodes.put(2131558802, LAYOUT_LAYOUTPROVIDERCURRENTSUBSCRIPTION);
    layoutCodes.put(2131558803, LAYOUT_LAYOUTPROVIDERCURVED);
    layoutCodes.put(2131558804, LAYOUT_LAYOUTPROVIDERITEM);
    layoutCodes.put(2131558805, LAYOUT_LAYOUTPROVIDERPORTRAITRAILITEM);
    layoutCodes.put(2131558806, LAYOUT_LAYOUTPROVIDERPORTRAITRAILITEMNEW);
    layoutCodes.put(2131558807, LAYOUT_LAYOUTPROVIDERWITHCONTENT);
    layoutCodes.put(2131558808, LAYOUT_LAYOUTRAILGAMESTOPTENITEM);
    layoutCodes.put(2131558809, LAYOUT_LAYOUTRAILITEM);
    layoutCodes.put(2131558810, LAYOUT_LAYOUTRAILITEMLANDSCAPE);
    layoutCodes.put(2131558811, LAYOUT_LAYOUTRAILITEMSPORTS);
    layoutCodes.put(2131558812, LAYOUT_LAYOUTRAILITEMTRAILER);
    layoutCodes.put(2131558813, LAYOUT_LAYOUTRAILTOPTENHOMEITEM);
    layoutCodes.put(2131558814, LAYOUT_LAYOUTRAILTOPTENPORTRAITITEM);
    layoutCodes.put(2131558815, LAYOUT_LAYOUTRAILTOPTENVIEWALLITEM);
    layoutCodes.put(2131558816, LAYOUT_LAYOUTRECOMMENDEDBREAKDOWNDIALOG);
    layoutCodes.put(2131558817, LAYOUT_LAYOUTRECOMMENDEDBREAKDOWNITEM);
    layoutCodes.put(2131558818, LAYOUT_LAYOUTRELATEDFRAGMENT);
    layoutCodes.put(2131558819, LAYOUT_LAYOUTREVOKESUCCESSDIALOG);
    layoutCodes.put(2131558820, LAYOUT_LAYOUTROTATEITEM);
    layoutCodes.put(2131558821, LAYOUT_LAYOUTROTATEPROVIDER);
    layoutCodes.put(2131558822, LAYOUT_LAYOUTRVPARTNERLOGO);
    layoutCodes.put(2131558823, LAYOUT_LAYOUTSEARCHFILTERS);
    layoutCodes.put(2131558824, LAYOUT_LAYOUTSEARCHHISTORY);
    layoutCodes.put(2131558825, LAYOUT_LAYOUTSEARCHLANGUAGE);
    layoutCodes.put(2131558826, LAYOUT_LAYOUTSEARCHSUGGESTION);
    layoutCodes.put(2131558827, LAYOUT_LAYOUTSEARCHSUGGESTIONGENREITEM);
    layoutCodes.put(2131558828, LAYOUT_LAYOUTSEARCHSUGGESTIONITEM);
    layoutCodes.put(2131558829, LAYOUT_LAYOUTSEARCHSUGGESTIONKEYWORDITEM);
    // 2131558830 gets 287 and 2131558831 gets 288, keeping the codes in key order; the constants
    // for these two are declared in reverse.
    layoutCodes.put(2131558830, LAYOUT_LAYOUTSEARCHVIEWEPISODE);
    layoutCodes.put(2131558831, LAYOUT_LAYOUTSEARCHVIEW);
    // 289, 290 and 291 go to three ascending keys, with the select-language widget first. The gap
    // from 2131558831 to 2131558834 adds no code, so 289 directly follows 288.
    layoutCodes.put(2131558834, LAYOUT_LAYOUTSELECTLANGUAGEWIDGET);
    layoutCodes.put(2131558835, LAYOUT_LAYOUTSELECTEDPACKCARD);
    layoutCodes.put(2131558836, LAYOUT_LAYOUTSELECTEDPACKCARDWITHCOMBO);
    layoutCodes.put(2131558837, LAYOUT_LAYOUTSERIESSPECIALRAIL);
    layoutCodes.put(2131558838, LAYOUT_LAYOUTSETTINGMENU);
    // 294, 295 and 296 are given to three ascending keys in that order, so the setting switch, the
    // settings item and the toggle item keep their key order here.
    layoutCodes.put(2131558839, LAYOUT_LAYOUTSETTINGSWITCH);
    layoutCodes.put(2131558840, LAYOUT_LAYOUTSETTINGSITEM);
    layoutCodes.put(2131558841, LAYOUT_LAYOUTSETTINGSITEMWITHTOGGLE);
    layoutCodes.put(2131558842, LAYOUT_LAYOUTSHUFFLERAIL);
    layoutCodes.put(2131558847, LAYOUT_LAYOUTSPECIALRAIL);
    layoutCodes.put(2131558848, LAYOUT_LAYOUTSPINNERDROPDOWNITEM);
    layoutCodes.put(2131558850, LAYOUT_LAYOUTSPORTSRAILITEM);
    layoutCodes.put(2131558851, LAYOUT_LAYOUTSPORTSWITHBACKGROUND);
    layoutCodes.put(2131558852, LAYOUT_LAYOUTSUBSCRIBERID);
    layoutCodes.put(2131558853, LAYOUT_LAYOUTSUBSCRIBERLISTINGITEM);
    layoutCodes.put(2131558854, LAYOUT_LAYOUTSWITCHACCOUNTITEM);
    layoutCodes.put(2131558855, LAYOUT_LAYOUTTABPARENTALPINTOAST);
    layoutCodes.put(2131558856, LAYOUT_LAYOUTTICKTICKPACKCARD);
    layoutCodes.put(2131558857, LAYOUT_LAYOUTTOASTDEVICEREMOVAL);
    layoutCodes.put(2131558858, LAYOUT_LAYOUTTOASTSUCCESSFAILURE);
    layoutCodes.put(2131558860, LAYOUT_LAYOUTTRANSACTIONHISTORYITEM);
    layoutCodes.put(2131558861, LAYOUT_LAYOUTTRIALPACK);
    layoutCodes.put(2131558862, LAYOUT_LAYOUTTRIALPACKSUBSCRIBED);
    layoutCodes.put(2131558863, LAYOUT_LAYOUTUNEDITABLETEXTBOX);
    layoutCodes.put(2131558864, LAYOUT_LAYOUTUPGRADETRIALTOAST);
    layoutCodes.put(2131558865, LAYOUT_LAYOUTVOICESEARCHDIALOG);
    // Keys jump from 2131558865 to 2131558900 while codes continue from 314 to 315 with no hole.
    layoutCodes.put(2131558900, LAYOUT_MERGEGAMESROW);
    layoutCodes.put(2131558902, LAYOUT_MIDSCROLLBANNERRECYCLERVIEW);
    layoutCodes.put(2131558944, LAYOUT_NOTIFICATIONHEADERVIEW);
    layoutCodes.put(2131558967, LAYOUT_POPUPDEBOARDINGPARTNER);
    layoutCodes.put(2131558968, LAYOUT_POPUPMYOPAPPSELECTION);
    layoutCodes.put(2131558969, LAYOUT_POPUPPRIMEREDIRECTION);
    layoutCodes.put(2131558999, LAYOUT_ROWPRICE);
    layoutCodes.put(2131559007, LAYOUT_SNACKBARCUSTOMPARENTALCONTROL);
    layoutCodes.put(2131559008, LAYOUT_SNACKBARCUSTOMREGIONALAPPS);
    layoutCodes.put(2131559009, LAYOUT_SNACKBARCUSTOMWITHETTWOACTIONS);
    layoutCodes.put(2131559010, LAYOUT_SNACKBARCUSTOMWITHTWOACTIONS);
    layoutCodes.put(2131559011, LAYOUT_SNACKBARGAMESNUDGE);
    layoutCodes.put(2131559014, LAYOUT_SUBSCRIBERSPROFILELAYOUT);
    layoutCodes.put(2131559022, LAYOUT_TOASTCUSTOM);
    layoutCodes.put(2131559023, LAYOUT_TOASTTABCUSTOM);
    layoutCodes.put(2131559024, LAYOUT_TOASTWATCHLIST);
    layoutCodes.put(2131559025, LAYOUT_TOPTENRAILCOMMONDETAILS);
    // The final entry takes its key from R.layout rather than a literal, so its value comes from
    // the generated resource class; the literal keys above have no such link and must match the
    // resource ids on their own. It pairs that key with code 332.
    layoutCodes.put(R.layout.layout_custom_toast, LAYOUT_LAYOUTCUSTOMTOAST);
  }

  /**
   * Handles codes 1 to 50. Each case compares the tag with the literal tags of one layout's folder
   * variants and constructs the matching binding from the component and root view; a tag that
   * matches none of them throws IllegalArgumentException naming the layout and the tag received,
   * and a code outside the range falls through to null.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      case 1: {
        // The literal is on the left of equals, so a tag that is null or not a String simply
        // compares false instead of throwing. Since the public getDataBinder already rejects null
        // tags, what reaches the throw below is a tag from a different layout or folder.
        if ("layout/activity_amazon_prime_0".equals(tag)) {
          return new FragmentContainerBinding4(component, view);
        }
        // String concatenation prints the tag through String.valueOf, so the message shows
        // whatever object the view carried, which helps trace a view inflated from one layout but
        // bound as another.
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
        // Two folders share code 15. The sw600dp tag is tested first and the default second;
        // because equals compares whole strings, at most one test can succeed, and the order of
        // the tests does not affect which class is built.
        if ("layout-sw600dp/apple_prime_activation_popup_0".equals(tag)) {
          return new ApplePrimeDialogBinding3(component, view);
        }
        if ("layout/apple_prime_activation_popup_0".equals(tag)) {
          return new ApplePrimeDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for apple_prime_activation_popup is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout-sw600dp/common_rail_detail_0".equals(tag)) {
          // For common_rail_detail the two folders produce unrelated binding classes,
          // ContentRentalBinding and ContentItemBinding3, so a caller holding the result as
          // ViewDataBinding cannot cast it to one of them without knowing which folder the device
          // used.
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
        // Here the default tag is tested before the sw600dp one, the opposite order from case 15;
        // with exact string matching either order yields the same class.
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
        // fragment_apple_interstitial: the default copy builds AppleInterstitialBinding2 and the
        // sw600dp copy builds PlayerControlsBinding5. A device below 600dp smallest width inflates
        // the default copy and so takes the first branch.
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
        // The sw600dp-land tag carries its full folder prefix, so it equals this literal and not
        // the plain sw600dp one below. No prefix matching takes place, so a folder not listed
        // here, such as a new sw720dp copy, would reach the throw.
        if ("layout-sw600dp-land/fragment_apple_tv_help_0".equals(tag)) {
          return new PlayerControlsBinding9(component, view);
        }
        if ("layout-sw600dp/fragment_apple_tv_help_0".equals(tag)) {
          return new PlayerControlsBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apple_tv_help is invalid. Received: " + tag);
      }
      case 28: {
        // Tablet tag first: layout-sw600dp picks TutorialBinding and the default picks
        // StrokeButtonBinding; any other folder of this bottom sheet throws.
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
        // The two folders of this bottom sheet build CancelPlanBindingImpl and
        // PelteRelBindingImpl, so the concrete type returned depends on which resource folder the
        // system chose at inflation.
        if ("layout/fragment_cancellation_confirmation_bottom_sheet_0".equals(tag)) {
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
        // fragment_detail has three copies, tested sw600dp, default, sw600dp-land; each gets its
        // own class, DetailsScreenBinding, ContentDetailsBinding2 and DetailsBinding, so code
        // using this binding has three types to account for.
        if ("layout-sw600dp/fragment_detail_0".equals(tag)) {
          return new DetailsScreenBinding(component, view);
        }
        if ("layout/fragment_detail_0".equals(tag)) {
          return new ContentDetailsBinding2(component, view);
        }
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
        // The case for code 44 matches the fragment_valtetia_player tag. Dispatch goes by the
        // number, so the name of the constant holding 44 plays no part in choosing this case.
        if ("layout/fragment_valtetia_player_0".equals(tag)) {
          return new PlayerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valtetia_player is invalid. Received: " + tag);
      }
      case 45: {
        // fragment_faq: the default copy builds ContentRowBinding and the sw600dp copy builds
        // RecyclerScreenBinding.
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
    // Returns null for a code outside 1 to 50; the public getDataBinder sends only codes of that
    // range here, and each of them has a case above.
    return null;
  }

  /**
   * Creates the binding for layout ids 51 to 100, choosing the variant by the view's layout tag.
   * Returns null for ids outside that range.
   */
  private final ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    switch (layoutId) {
      case 51: {
        // This method writes its tests the other way round: a mismatch throws first and the
        // constructor call follows. The outcome is the same as the positive style of the other
        // factories, only the layout of the branches differs.
        if (!"layout/fragment_fs_installation_0".equals(tag)) {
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
        // Two variants here: the default tag returns at once; any other tag must equal the sw600dp
        // literal in the negated test below, or the method throws before reaching the sw600dp
        // constructor.
        if ("layout/fragment_guest_login_0".equals(tag)) {
          return new GuestLoginBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_guest_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guest_login is invalid. Received: " + tag);
        }
        return new GuestLoginBinding2(component, view);
      }
      case 54: {
        // The tablet tag is checked first here, the reverse of case 53; the negated test that
        // follows then insists on the default tag, so a view from any third folder throws.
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
        // The default copy of this layout builds FreeTrialBinding and the sw600dp copy
        // GuestLoginBinding3.
        if ("layout/fragment_guest_login_previously_used_mobile_0".equals(tag)) {
          return new FreeTrialBinding(component, view);
        }
        if (!"layout-sw600dp/fragment_guest_login_previously_used_mobile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_guest_login_previously_used_mobile is invalid. Received: " + tag);
        }
        return new GuestLoginBinding3(component, view);
      }
      case 57: {
        // A default tag gives LoginOtpBinding; the only other accepted tag is the sw600dp one,
        // which gives GuestLoginBindingImpl.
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
        // fragment_live_channel_details: HomeScreenBindingImpl for the default copy,
        // HomeBannerBinding2 for sw600dp.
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
        // fragment_login_subscriber_account_listing: LoginScreenBinding for the default copy,
        // LoginFragmentBinding for sw600dp.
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
        // With three variants the first two tests look for a match, sw600dp-land then default, and
        // the last one is negated, so any remaining tag other than the sw600dp literal throws
        // instead of building PelteRelBinding25.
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
        // ConfigSettingsBinding is built only for the sw600dp-land tag. A device of at least 600dp
        // smallest width held in portrait inflates from layout-sw600dp and therefore reaches
        // ParentalSettingsBinding2 below.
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
          // fragment_parental_control_settings: ConstraintPanelBinding for the default copy,
          // PlayerControlsBinding6 for sw600dp.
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
        // fragment_payment_process: PaymentStatusBinding for the default copy,
        // PaymentStatusBinding2 for sw600dp.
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
    // Returns null for a code outside 51 to 100, which the dispatcher does not send here.
    return null;
  }

    // Creates the binding for layout ids 101 to 150, checking the view's layout tag first.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent dataBindingComponent, View view, int layoutId,
            Object tag) {
        // Reached only when (code - 1) / 50 is 2. In this method each case holds one layout, and
        // its throw names that layout when the tag matches none of its listed folders.
        switch (layoutId) {
            case 101: {
                if ("layout/fragment_prime_recharge_0".equals(tag)) {
                    return new PaymentFormBinding(dataBindingComponent, view);
                }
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
                // fragment_qr_login_otp: the sw600dp tag builds ButtonPanelAltBinding and the
                // default builds ButtonPanelBinding.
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
                // The default copy gives ExitDialogBinding and the sw600dp copy gives
                // VerbiageLayoutBinding.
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
            case 112: {
                // fragment_settings: sw600dp gives SettingsBinding3, default gives
                // SettingsBinding2.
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
            case 119: {
                // fragment_subscription_type_selector: the default builds ManagedAppDrawerBinding
                // and sw600dp builds TickTickDrawerBinding.
                if ("layout/fragment_subscription_type_selector_0".equals(tag)) {
                    return new ManagedAppDrawerBinding(dataBindingComponent, view);
                }
                if ("layout-sw600dp/fragment_subscription_type_selector_0".equals(tag)) {
                    return new TickTickDrawerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_type_selector is invalid. Received: " + tag);
            }
            case 120: {
                // fragment_switch_account: sw600dp builds SwitchAccountBinding and the default
                // builds SwitchAccountBinding3. activity_switch_account, code 14, is a separate
                // layout with its own code and case.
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
            case 130: {
                // fragment_watchlist: sw600dp builds SwipeRefreshBinding and the default builds
                // RefreshableListBinding.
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
            case 132: {
                // free_trial_popup: sw600dp builds HomeSectionBinding2, the default builds
                // ButtonTextBinding.
                if ("layout-sw600dp/free_trial_popup_0".equals(tag)) {
                    return new HomeSectionBinding2(dataBindingComponent, view);
                }
                if ("layout/free_trial_popup_0".equals(tag)) {
                    return new ButtonTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for free_trial_popup is invalid. Received: " + tag);
            }
            case 133: {
                // genre_home_recycler_view: the default builds SensitiveRowBinding and sw600dp
                // builds SensitiveRecyclerBinding2.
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
            case 136: {
                // herobanner_recyclerview_new has two copies while herobanner_recyclerview, code
                // 135, has only a default copy; they are separate layouts with separate codes and
                // cases.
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
            case 138: {
                // home_gaming_week_banner: sw600dp gives ContentItemBinding21, the default gives
                // GameItemBinding3.
                if ("layout-sw600dp/home_gaming_week_banner_0".equals(tag)) {
                    return new ContentItemBinding21(dataBindingComponent, view);
                }
                if ("layout/home_gaming_week_banner_0".equals(tag)) {
                    return new GameItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_gaming_week_banner is invalid. Received: " + tag);
            }
            case 139: {
                // home_new_games: the default gives ContentItemBindingImpl, sw600dp gives
                // ContentItemBinding23.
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
            case 150: {
                // item_select_language closes this block; the default gives RadioCardBindingImpl
                // and sw600dp gives RadioItemBinding2.
                if ("layout/item_select_language_0".equals(tag)) {
                    return new RadioCardBindingImpl(dataBindingComponent, view);
                }
                if ("layout-sw600dp/item_select_language_0".equals(tag)) {
                    return new RadioItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
            }
        }
        // Returns null for a code outside 101 to 150.
        return null;
    }

  /**
   * Handles codes 151 to 200. Its case labels are the named constants, which Java accepts because
   * they are compile-time constant ints, and the compiler rejects two labels with equal values, so
   * a duplicated code among these constants fails the build instead of shadowing a case.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
      switch(internalId) {
        // Code 151's case accepts a single default-folder tag; this block mixes such one-folder
        // layouts with layouts that have up to three folders.
        case  LAYOUT_ITEMSELECTPLAYEROPTION: {
          if ("layout/item_select_player_option_0".equals(tag)) {
            return new CheckedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_player_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTERPACK: {
          if ("layout/item_starter_pack_0".equals(tag)) {
            return new PelteRelItemBindingImpl(component, view);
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
        case  LAYOUT_LAYOUTAPPLEDIALOG: {
          // Three folders of layout_apple_dialog: sw600dp-land builds ErrorDialogBinding, sw600dp
          // builds DialogBinding7 and the default builds DialogBinding6. The land tag is a
          // different string from the sw600dp one, so the two never collide.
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
          // layout_apple_know_more: sw600dp builds ShapedImageBinding2, sw600dp-land builds
          // ImageCardBinding7 and the default builds ImageCardBinding6.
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
          // layout_appupdate_dialog: sw600dp gives DialogBinding11, the default gives
          // DialogBindingImpl.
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
          // layout_binge_offer: sw600dp gives CardActionBinding, the default gives
          // ButtonCardBinding.
          if ("layout-sw600dp/layout_binge_offer_0".equals(tag)) {
            return new CardActionBinding(component, view);
          }
          if ("layout/layout_binge_offer_0".equals(tag)) {
            return new ButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binge_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINGEPLANSDIALOG: {
          // layout_binge_plans_dialog has three folders; sw600dp-land is tested first, then the
          // default, then sw600dp, each with its own binding class.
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
          // layout_browse_by_channel_composite_rail: the default gives ChipGroupBinding3 and
          // sw600dp gives ChipListBinding.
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
        case  LAYOUT_LAYOUTCOMMONDIALOG: {
          // layout_common_dialog: the default gives DialogBinding2, sw600dp gives DialogBinding3.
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
          // layout_custom_dialog: sw600dp gives MotionLayoutBinding, the default gives
          // MotionBinding2.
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
        case  LAYOUT_LAYOUTEPISODEPOSTER: {
          // layout_episode_poster: the default gives EpisodeCardBinding2, sw600dp gives
          // ContentItemBinding24.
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
        case  LAYOUT_LAYOUTFIRSTICKDIALOG: {
          // layout_firstick_dialog: sw600dp gives CardContentBinding and the default gives
          // CardBinding. layout_firestick_upsell_dialog, code 192, is a different layout with one
          // folder.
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
        case  LAYOUT_LAYOUTGAMESUBSCRIBEWIDGET: {
          // layout_game_subscribe_widget: sw600dp gives ButtonCardBinding2, the default gives
          // ButtonCardBindingImpl.
          if ("layout-sw600dp/layout_game_subscribe_widget_0".equals(tag)) {
            return new ButtonCardBinding2(component, view);
          }
          if ("layout/layout_game_subscribe_widget_0".equals(tag)) {
            return new ButtonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_subscribe_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENRE: {
          if ("layout/layout_genre_0".equals(tag)) {
            return new ContentTitleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_genre is invalid. Received: " + tag);
        }
      }
      // Returns null for a code outside 151 to 200.
      return null;
  }

  // Builds the binding for internal layout ids 201 to 250, choosing the variant by the view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  201:  {
        if ("layout/layout_genre_games_0".equals(tag)) {
          return new ContentItemCardBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_genre_games is invalid. Received: " + tag);
      }
      case  202:  {
        // layout_genre_landscape adds a layout-sw390dp folder between sw600dp and the default. Its
        // tag matches only the second test, so a device of at least 390dp but below 600dp smallest
        // width gets ContentItemCardBinding6.
        if ("layout-sw600dp/layout_genre_landscape_0".equals(tag)) {
          return new ContentCardBinding10(bindingComponent, view);
        }
        if ("layout-sw390dp/layout_genre_landscape_0".equals(tag)) {
          return new ContentItemCardBinding6(bindingComponent, view);
        }
        if ("layout/layout_genre_landscape_0".equals(tag)) {
          return new ContentItemBinding16(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_genre_landscape is invalid. Received: " + tag);
      }
      case  203:  {
        // layout_guest_login_otp: sw600dp gives OtpBinding2, the default gives OtpBinding.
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
          return new EpisodeListBinding(bindingComponent, view);
        }
        if ("layout/layout_header_guest_login_0".equals(tag)) {
          return new EpisodeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_guest_login is invalid. Received: " + tag);
      }
      case  206:  {
        // layout_header_parental_control_dialog: the default gives GuidelineBannerBinding, sw600dp
        // gives PosterGridBinding.
        if ("layout/layout_header_parental_control_dialog_0".equals(tag)) {
          return new GuidelineBannerBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_header_parental_control_dialog_0".equals(tag)) {
          return new PosterGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_parental_control_dialog is invalid. Received: " + tag);
      }
      case  207:  {
        // layout_header_side_nav: sw600dp gives ActionCardBindingImpl, the default gives
        // SettingsRowBinding.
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
        // layout_hero_overlay has three folders: sw600dp gives ContentItemBinding2, sw600dp-land
        // gives ContentCardBinding and the default gives ContentItemCardBinding.
        if ("layout-sw600dp/layout_hero_overlay_0".equals(tag)) {
          return new ContentItemBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp-land/layout_hero_overlay_0".equals(tag)) {
          return new ContentCardBinding(bindingComponent, view);
        }
        if ("layout/layout_hero_overlay_0".equals(tag)) {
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
        // layout_live_banner: sw600dp gives LiveBannerBinding2, the default gives
        // LiveBannerBinding.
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
        // layout_mx_upsell_banner: the default gives VisibilityBinding, sw600dp gives
        // VisibilityToggleBinding.
        if ("layout/layout_mx_upsell_banner_0".equals(tag)) {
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
        // layout_otp_view_without_hint has two folders, whereas layout_otp_view, code 240, has
        // only the default.
        if ("layout/layout_otp_view_without_hint_0".equals(tag)) {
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
        // Case 244 is layout_pack_upgrade_card and case 245 below is layout_packs, the same values
        // held by LAYOUT_LAYOUTPACKUPGRADECARD and LAYOUT_LAYOUTPACKS despite their order of
        // declaration.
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
        // layout_payment_failed: sw600dp gives DialogBinding4, the default gives
        // DialogButtonsBinding2.
        if ("layout-sw600dp/layout_payment_failed_0".equals(tag)) {
          return new DialogBinding4(bindingComponent, view);
        }
        if ("layout/layout_payment_failed_0".equals(tag)) {
          return new DialogButtonsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_failed is invalid. Received: " + tag);
      }
      case  249:  {
        // layout_payment_processing: sw600dp gives CardInfoBinding2, the default gives
        // CardInfoBinding.
        if ("layout-sw600dp/layout_payment_processing_0".equals(tag)) {
          return new CardInfoBinding2(bindingComponent, view);
        }
        if ("layout/layout_payment_processing_0".equals(tag)) {
          return new CardInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_processing is invalid. Received: " + tag);
      }
      case  250:  {
        // layout_payment_success: sw600dp gives FtvOfferDialogBinding, the default gives
        // OfferDialogBinding2.
        if ("layout-sw600dp/layout_payment_success_0".equals(tag)) {
          return new FtvOfferDialogBinding(bindingComponent, view);
        }
        if ("layout/layout_payment_success_0".equals(tag)) {
          return new OfferDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success is invalid. Received: " + tag);
      }
    }
    // Returns null for a code outside 201 to 250.
    return null;
  }

  // Creates the binding for layout ids 251 to 300, choosing the variant by the view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Literal labels again; they must equal the constants 251 to 300 that layoutCodes stores, or a
    // code arrives at a case built for another layout.
    switch (layoutId) {
      case 251: {
        // layout_pi_buttons: sw600dp gives BingeOfferDetailBinding, the default gives
        // SubscriptionPlanBinding.
        if ("layout-sw600dp/layout_pi_buttons_0".equals(tag)) {
          return new BingeOfferDetailBinding(component, view);
        }
        if ("layout/layout_pi_buttons_0".equals(tag)) {
          return new SubscriptionPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pi_buttons is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/layout_pin_view_0".equals(tag)) {
          return new EditFieldsBinding2(component, view);
        }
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
        // layout_previously_used_mobile_item: the default gives ToggleRadioLayoutBinding, sw600dp
        // gives ToggleRadioCardBinding.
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
        // layout_promo_banner: sw600dp gives ActionButtonBinding2, the default gives
        // ActionButtonBinding.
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
        // layout_provider_portrait_rail_item has two folders, while its _new counterpart, code
        // 263, has only the default.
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
        // layout_provider_with_content has three folders: sw600dp gives ContentDetailBinding4, the
        // default gives ListScreenBinding and sw600dp-land gives PackDescriptionBinding.
        if ("layout-sw600dp/layout_provider_with_content_0".equals(tag)) {
          return new ContentDetailBinding4(component, view);
        }
        if ("layout/layout_provider_with_content_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        if ("layout-sw600dp-land/layout_provider_with_content_0".equals(tag)) {
          return new PackDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_with_content is invalid. Received: " + tag);
      }
      case 265: {
        // layout_rail_games_top_ten_item: the default gives ContentItemTitleBinding, sw600dp gives
        // ContentItemBinding10.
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
        // layout_rail_item_trailer: the default gives TrailerBinding, sw600dp gives
        // TrailerCardBinding2.
        if ("layout/layout_rail_item_trailer_0".equals(tag)) {
          return new TrailerBinding(component, view);
        }
        if ("layout-sw600dp/layout_rail_item_trailer_0".equals(tag)) {
          return new TrailerCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rail_item_trailer is invalid. Received: " + tag);
      }
      case 270: {
        // layout_rail_top_ten_home_item: the default gives CrownLiveBadgeBinding, sw600dp gives
        // ContentCardBinding11.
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
        // layout_rail_top_ten_view_all_item: sw600dp gives ContentItemBinding20, the default gives
        // ContentItemCardBinding7.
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
        // layout_search_suggestion_item: sw600dp gives ContentItemDetailBinding, the default gives
        // SearchSuggestionBinding.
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
        // Case 287 matches layout_search_view_episode and 288 matches layout_searchview, equal to
        // LAYOUT_LAYOUTSEARCHVIEWEPISODE and LAYOUT_LAYOUTSEARCHVIEW even though those constants
        // are declared in reverse order.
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
        // Three folders of layout_select_language_widget: sw600dp gives CustomCardBinding3, the
        // default gives CustomCardBinding2 and sw600dp-land gives FramedCardBinding.
        if ("layout-sw600dp/layout_select_language_widget_0".equals(tag)) {
          return new CustomCardBinding3(component, view);
        }
        if ("layout/layout_select_language_widget_0".equals(tag)) {
          return new CustomCardBinding2(component, view);
        }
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
          // layout_series_special_rail: the default gives GuidelineListItemBinding, sw600dp gives
          // GuidelineListBinding2.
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
        // Case 294 is layout_setting_switch; 295 and 296 below are the settings item and its
        // toggle variant, matching the three constants' values rather than their order of
        // declaration.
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
        // layout_settings_item_with_toggle: sw600dp gives SwitchSettingsItemBinding, the default
        // gives SwitchRowBinding5.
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
        // layout_special_rail: sw600dp gives LottieHeaderBinding, the default gives
        // LottieRecyclerBindingImpl.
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
    // Returns null for a code outside 251 to 300.
    return null;
  }

  /**
   * Handles codes 301 to 332 from the seventh block, using the named constants as case labels as
   * createLayoutBinding2 does, so the compiler rejects any two of them that share a value. Each
   * case tests the root view's tag against one layout's folders and builds the matching binding or
   * throws.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTSPORTSWITHBACKGROUND:  {
        // layout_sports_with_background: the default gives HomeLayoutBinding, sw600dp gives
        // RecyclerLayoutBinding2.
        if ("layout/layout_sports_with_background_0".equals(tag)) {
          return new HomeLayoutBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_sports_with_background_0".equals(tag)) {
          return new RecyclerLayoutBinding2(bindingComponent, view);
        }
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
        // Three folders, one of them layout-v26, chosen by platform API level rather than width.
        // The default builds PartnerPackBindingImpl, v26 builds PelteRelBinding6 and sw600dp
        // builds PartnerPackBinding, so two devices of equal width can end up with different
        // classes.
        if ("layout/layout_tick_tick_pack_card_0".equals(tag)) {
          return new PartnerPackBindingImpl(bindingComponent, view);
        }
        if ("layout-v26/layout_tick_tick_pack_card_0".equals(tag)) {
          return new PelteRelBinding6(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_tick_tick_pack_card_0".equals(tag)) {
          return new PartnerPackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tick_tick_pack_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTDEVICEREMOVAL:  {
        // layout_toast_device_removal: sw600dp gives ThumbnailBinding, the default gives
        // ItemImageBinding.
        if ("layout-sw600dp/layout_toast_device_removal_0".equals(tag)) {
          return new ThumbnailBinding(bindingComponent, view);
        }
        if ("layout/layout_toast_device_removal_0".equals(tag)) {
          return new ItemImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_device_removal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTSUCCESSFAILURE:  {
        // layout_toast_success_failure: the default gives CardItemBinding2, sw600dp gives
        // CardItemBinding3.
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
        // merge_games_row has three folders: the default gives GameItemBinding, sw600dp-land gives
        // GameItemBinding2 and sw600dp gives ContentDetailsBinding4.
        if ("layout/merge_games_row_0".equals(tag)) {
          return new GameItemBinding(bindingComponent, view);
        }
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
        // popup_deboarding_partner: sw600dp gives DialogContentBinding, the default gives
        // DialogBinding9.
        if ("layout-sw600dp/popup_deboarding_partner_0".equals(tag)) {
          return new DialogContentBinding(bindingComponent, view);
        }
        if ("layout/popup_deboarding_partner_0".equals(tag)) {
          return new DialogBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_deboarding_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMYOPAPPSELECTION:  {
        // popup_myop_app_selection: the default gives PopupBindingImpl, sw600dp gives
        // PopupBindingImpl2.
        if ("layout/popup_myop_app_selection_0".equals(tag)) {
          return new PopupBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/popup_myop_app_selection_0".equals(tag)) {
          return new PopupBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_myop_app_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPRIMEREDIRECTION:  {
        // popup_prime_redirection: the default gives PopupBindingImpl3, sw600dp gives
        // PopupBinding3.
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
        // snackbar_custom_with_two_actions, code 325, is a separate layout from
        // custom_snackbar_with_two_actions, code 19; here sw600dp gives HomeBannerBinding and the
        // default gives ContentHomeBinding.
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
        // toast_custom: the default gives SubscriptionBadgeBinding, sw600dp gives
        // CarouselItemBinding.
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
        // top_ten_rail_common_details: the default gives RentalInfoBinding, sw600dp gives
        // RentalItemBinding.
        if ("layout/top_ten_rail_common_details_0".equals(tag)) {
          return new RentalInfoBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/top_ten_rail_common_details_0".equals(tag)) {
          return new RentalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_ten_rail_common_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTOAST:  {
        // The binding class is written with the databinding package prefix instead of being
        // imported. For this layout to bind, its key in layoutCodes and its tag in the tag table
        // must exist as well as this case.
        if ("layout/layout_custom_toast_0".equals(tag)) {
          return new databinding.LayoutCustomToastBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in the 301 to 350 block that has no case here, since ids 333 to 350
    // are unassigned.
    return null;
  }

  /**
   * Only a static holder: being abstract it cannot be instantiated, and it declares no instance
   * members. As a nested class it is initialized on its first active use, not when the outer class
   * loads, so the table below is built only when something first reads sKeys.
   *
   * Holder class: the map is built on the first getLayoutId call rather than when this mapper is
   * loaded.
   */
  private abstract static class LayoutIdLookup {
    static final HashMap layoutIds = new HashMap(442);

    // Maps each layout tag (qualified folder and layout name) to its layout resource id.
    static final HashMap<String, Integer> sKeys = new HashMap<>(442);

    static {
      // The keys use the same folder-prefixed strings that the factory cases compare against, and
      // the values are R.layout ids; getLayoutId returns these values, so a folder's key must be
      // listed here for that folder's tag to resolve.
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
      // Both folders of apple_prime_activation_popup map to the same R.layout id, so the table is
      // many-to-one: once a tag is turned into an id, the folder it came from is no longer known.
      sKeys.put("layout-sw600dp/apple_prime_activation_popup_0", R.layout.apple_prime_activation_popup);
      sKeys.put("layout/apple_prime_activation_popup_0", R.layout.apple_prime_activation_popup);
      sKeys.put("layout-sw600dp/common_rail_detail_0", R.layout.common_rail_detail);
      sKeys.put("layout/common_rail_detail_0", R.layout.common_rail_detail);
      sKeys.put("layout/compare_plan_tick_0", R.layout.compare_plan_tick);
      sKeys.put("layout/custom_chip_view_0", R.layout.custom_chip_view);
      sKeys.put("layout/custom_snackbar_with_two_actions_0", R.layout.custom_snackbar_with_two_actions);
      sKeys.put("layout/dialog_payment_successful_0", R.layout.dialog_payment_successful);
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
      // The sw600dp-land and sw600dp keys for fragment_apple_tv_help are distinct strings, so each
      // is its own entry; a put with a key already present would replace the value instead of
      // adding one.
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
      // The key names fragment_valtetia_player, the same layout that case 44 in createBinding
      // matches.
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
      sKeys.put("layout-sw600dp-land/fragment_myplan_tik_tik_0", R.layout.fragment_myplan_tik_tik);
      sKeys.put("layout/fragment_myplan_tik_tik_0", R.layout.fragment_myplan_tik_tik);
      sKeys.put("layout-sw600dp/fragment_myplan_tik_tik_0", R.layout.fragment_myplan_tik_tik);
      sKeys.put("layout/fragment_nav_drawer_0", R.layout.fragment_nav_drawer);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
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
      // The layout-sw390dp key is the only entry in this table with that qualifier; it resolves to
      // the same id as the default and sw600dp keys next to it.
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
      // The layout-v26 key resolves to the same id as the default and sw600dp keys for this
      // layout, just as the width qualifiers do.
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
      sKeys.put("layout-sw600dp-land/merge_games_row_0", R.layout.merge_games_row);
      sKeys.put("layout-sw600dp/merge_games_row_0", R.layout.merge_games_row);
      sKeys.put("layout/midscroll_banner_recyclerview_0", R.layout.midscroll_banner_recyclerview);
      sKeys.put("layout/notification_headerview_0", R.layout.notification_headerview);
      sKeys.put("layout-sw600dp/popup_deboarding_partner_0", R.layout.popup_deboarding_partner);
      sKeys.put("layout/popup_deboarding_partner_0", R.layout.popup_deboarding_partner);
      sKeys.put("layout/popup_myop_app_selection_0", R.layout.popup_myop_app_selection);
      sKeys.put("layout-sw600dp/popup_myop_app_selection_0", R.layout.popup_myop_app_selection);
      sKeys.put("layout/popup_prime_redirection_0", R.layout.popup_prime_redirection);
      sKeys.put("layout-sw600dp/popup_prime_redirection_0", R.layout.popup_prime_redirection);
      sKeys.put("layout/row_price_0", R.layout.row_price);
      sKeys.put("layout/snackbar_custom_parental_control_0", R.layout.snackbar_custom_parental_control);
      sKeys.put("layout/snackbar_custom_regional_apps_0", R.layout.snackbar_custom_regional_apps);
      sKeys.put("layout/snackbar_custom_with_et_two_actions_0", R.layout.snackbar_custom_with_et_two_actions);
      sKeys.put("layout-sw600dp/snackbar_custom_with_two_actions_0", R.layout.snackbar_custom_with_two_actions);
      sKeys.put("layout/snackbar_custom_with_two_actions_0", R.layout.snackbar_custom_with_two_actions);
      sKeys.put("layout/snackbar_games_nudge_0", R.layout.snackbar_games_nudge);
      sKeys.put("layout/subscribers_profile_layout_0", R.layout.subscribers_profile_layout);
      sKeys.put("layout/toast_custom_0", R.layout.toast_custom);
      sKeys.put("layout-sw600dp/toast_custom_0", R.layout.toast_custom);
      sKeys.put("layout/toast_tab_custom_0", R.layout.toast_tab_custom);
      sKeys.put("layout/toast_watchlist_0", R.layout.toast_watchlist);
      sKeys.put("layout/top_ten_rail_common_details_0", R.layout.top_ten_rail_common_details);
      sKeys.put("layout-sw600dp/top_ten_rail_common_details_0", R.layout.top_ten_rail_common_details);
      // The last key pairs the layout_custom_toast tag with its R.layout id, the same resource
      // that layoutCodes maps to code 332.
      sKeys.put("layout/layout_custom_toast_0", R.layout.layout_custom_toast);
    }
  }

  /**
   * Names the mappers to be consulted alongside this one: the library's base adapters mapper and a
   * mapper from another package. A new list of the two is built on every call, each holding
   * freshly constructed mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zennezo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for one root view. Worked trace: a layoutId of 2131558687 gets code 159 from
   * layoutCodes; (159 - 1) / 50 is 3, so createLayoutBinding2 runs, and a tag of
   * "layout-sw600dp/layout_apple_dialog_0" there builds DialogBinding7. An id absent from
   * layoutCodes returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // get returns 0 for an id that has no entry; codes start at 1, so 0 can only mean an id
    // outside this table.
    int internalId = layoutCodes.get(layoutId);
    // The tag is read only for ids this mapper knows, so views of other layouts return null here
    // without their tags being inspected.
    if(internalId > 0) {
      Object tag = view.getTag();
      // A missing tag would otherwise reach a factory, fail every equals test and throw
      // IllegalArgumentException with "null" in its message; checking here reports the real cause
      // as a RuntimeException before dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal layout ids.
      switch((internalId - 1) / 50) {
        // (code - 1) / 50 is 0 for codes 1 to 50. Subtracting 1 first keeps code 50 in this block;
        // plain code / 50 would send 50 to block 1, whose factory has no case for it and would
        // return null.
        case 0: {
          return createBinding(bindingComponent, view, internalId, tag);
        }
        // Codes 51 to 100. This four-argument call resolves to the private overload by its
        // parameter list, not to this public three-argument method, so there is no recursion.
        case 1: {
          return getDataBinder(bindingComponent, view, internalId, tag);
        }
        // Codes 101 to 150. For example fragment_settings has code 112, and (112 - 1) / 50 is 2,
        // so its sw600dp tag reaches createLayoutBinding and builds SettingsBinding3.
        case 2: {
          return createLayoutBinding(bindingComponent, view, internalId, tag);
        }
        // Codes 151 to 200. For example code 167, layout_binge_plans_dialog, gives (167 - 1) / 50
        // = 3 and is matched by tag inside createLayoutBinding2.
        case 3: {
          return createLayoutBinding2(bindingComponent, view, internalId, tag);
        }
        // Codes 201 to 250. Code 202 gives (202 - 1) / 50 = 4, so a layout-sw390dp view of
        // layout_genre_landscape is built in createBinding2.
        case 4: {
          return createBinding2(bindingComponent, view, internalId, tag);
        }
        // Codes 251 to 300. Code 289 gives (289 - 1) / 50 = 5, so the select-language widget is
        // matched in createLayoutBinding3.
        case 5: {
          return createLayoutBinding3(bindingComponent, view, internalId, tag);
        }
        // Codes 301 to 350 give 6; only 301 to 332 exist, and a code of 351 or more would give 7,
        // match no case, and fall through to null.
        case 6: {
          return createLayoutBinding4(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id; it is returned for ids missing
    // from layoutCodes.
    return null;
  }

  /**
   * Turns a tag back into a layout id: "layout-sw600dp-land/fragment_detail_0" and
   * "layout/fragment_detail_0" both yield R.layout.fragment_detail. The first non-null call reads
   * LayoutIdLookup.sKeys, which initializes that holder and fills its table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIdLookup is touched, so null lookups do not trigger
    // building the table.
    if (tag == null) {
      return 0;
    }
    // A tag absent from the table gives a null Integer; the check that follows returns 0 before
    // any unboxing, so unknown tags never cause a NullPointerException.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which on an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
