/*
 * Declares only public static String constants, with no methods or state of its own. Callers read
 * them by name so that the same spelling is used wherever an event, a parameter key or a label is
 * written. The values come in three shapes: lower snake_case, spaced title case, and camelCase or
 * PascalCase keys. Most fields are static final with literal values, so the compiler copies each
 * value into every class that reads it, and a changed value reaches those classes only after they
 * are recompiled. Two fields are not final and are read at run time instead.
 */
package app.analytics10;

/**
 * The class is abstract but has no abstract members, so it cannot be instantiated directly and
 * exists only to hold these constants; nothing in it needs an instance.
 */
public abstract class AnalyticsKeys {
    /**
     * This value is lower snake_case like the event names further down. String matching is exact,
     * so changing its case or underscores gives a receiver a different name.
     */
    public static final String SCREENVIEW_MANUAL = "screenview_manual";
    /**
     * From here to GDPR_CONSENT_LABEL the values are spaced title-case text, unlike the snake_case
     * names that follow. Keep the spaces and capitals exactly as written when adding a label
     * beside them.
     */
    public static final String APP_LANDING_PAGE_LABEL = "App Landing Page";
    public static final String SIGN_IN_LABEL = "Sign In";
    public static final String EMAIL_SOCIAL_SIGN_IN_LABEL = "Email Social Sign In";
    public static final String SUBSCRIPTION_LABEL = "Subscription";
    public static final String SIGNED_IN_LABEL = "Signed In";
    public static final String MULTIPROFILE_LABEL = "Multiprofile";
    /**
     * Holds the same text as MULTIPROFILE_LABEL, so at run time the two are interchangeable. A map
     * keyed on both ends up with one entry, and a switch cannot use both as case labels without a
     * duplicate-label compile error.
     */
    public static final String MULTIPROFILE_CATEGORY_LABEL = "Multiprofile";
    public static final String MANAGE_PROFILE_LABEL = "Manage Profile";
    public static final String ADD_PROFILE_CLICK_LABEL = "Add Profile Click";
    public static final String ADD_PROFILE_CONFIRM_CLICK_LABEL = "Add Profile Confirm Click";
    public static final String SELECT_PROFILE_LABEL = "Select Profile";
    /**
     * The hyphen and its surrounding spaces are part of the value, so a receiver must match the
     * whole string, " - " included.
     */
    public static final String SELECT_PROFILE_GET_IN_LABEL = "Select Profile - Get In";
    public static final String EDIT_PROFILE_CLICK_LABEL = "Edit Profile Click";
    public static final String EDIT_PROFILE_CONFIRM_CLICK_LABEL = "Edit Profile Confirm Click";
    public static final String DELETE_PROFILE_CLICK_LABEL = "Delete Profile Click";
    public static final String DELETE_PROFILE_CONFIRM_CLICK_LABEL = "Delete Profile Confirm Click";
    public static final String VIEW_OFFERS_CLICK_LABEL = "View Offers Click";
    public static final String SELECT_OFFER_CLICK_LABEL = "Select Offer Click";
    public static final String APPLY_OFFER_CLICK_LABEL = "Apply Offer Click";
    public static final String PARENTAL_CONTROL_SET_LABEL = "Parental Control Set";
    public static final String PARENTAL_CONTROL_RESET_LABEL = "Parental Control Reset";
    public static final String REMOVE_OFFER_CLICK_LABEL = "Remove Offer Click";
    public static final String APPLY_COUPON_CODE_CLICK_LABEL = "Apply Coupon Code Click";
    /**
     * Unlike its neighbours, this value has no spaces. It equals COUPON_DETAILS_KEY, so either
     * field yields the same string.
     */
    public static final String COUPON_DETAILS_LABEL = "CouponDetails";
    public static final String SELECT_PAYMENT_OFFER_CLICK_LABEL = "Select Payment Offer Click";
    public static final String GDPR_CONSENT_LABEL = "GDPR Consent";
    /**
     * Snake_case event names run from here through GENRE_SELECTION, with one label mixed in and
     * one name in different case. Every value in this run differs from the others, so a receiver
     * can tell the events apart by string alone.
     */
    public static final String VIEW_OFFERS_CLICK = "view_offers_click";
    public static final String SELECT_OFFER_CLICK = "select_offer_click";
    public static final String APPLY_COUPON_CLICK = "apply_coupon_click";
    public static final String SHARE_CLICK = "share_click";
    public static final String KNOW_MORE_CLICK = "know_more_click";
    public static final String GET_PREMIUM_CLICK = "get_premium_click";
    public static final String REMOVE_OFFER_CLICK = "remove_offer_click";
    public static final String PAYMENT_OFFER_CLICK = "payment_offer_click";
    /**
     * The subscription_ names share a prefix, so code that filters events by prefix picks up all
     * of them, including SUBSCRIPTION_SIGN_IN_CLICK declared further down.
     */
    public static final String SUBSCRIPTION_APPLY_OFFER_CLICK = "subscription_apply_offer_click";
    public static final String SUBSCRIPTION_PROCEED_CLICK = "subscription_proceed_click";
    public static final String SUBSCRIPTION_OFFER_CLICK = "subscription_offer_click";
    public static final String SUBSCRIPTION_COUPON_CODE_SELECT = "subscription_coupon_code_select";
    public static final String SUBSCRIPTION_PAYMENT_METHOD_SELECT = "subscription_payment_method_select";
    public static final String SUBSCRIPTION_PAYMENT_DETAILS_SUBMIT = "subscription_payment_details_submit";
    public static final String SUBSCRIPTION_ACTIVATE_OFFER_SUBMIT = "subscription_activate_offer_submit";
    public static final String SUBSCRIPTION_LIV_IT_UP_CLICK = "subscription_liv_it_up_click";
    public static final String SUBSCRIPTION_ERROR = "subscription_error";
    public static final String SUBSCRIPTION_SUCCESS = "subscription_success";
    /**
     * The multiprofile_ names share a prefix the same way. Their spaced title-case counterparts
     * are the labels near the top.
     */
    public static final String MULTIPROFILE_ADD_PROFILE_CLICK = "multiprofile_add_profile_click";
    public static final String MULTIPROFILE_ADD_PROFILE_CONFIRM = "multiprofile_add_profile_confirm";
    public static final String MULTIPROFILE_SELECT_PROFILE = "multiprofile_select_profile";
    public static final String MULTIPROFILE_SELECT_PROFILE_GET_IN = "multiprofile_select_profile_get_in";
    public static final String MULTIPROFILE_MANAGE_PROFILE = "multiprofile_manage_profile";
    public static final String MULTIPROFILE_EDIT_CLICK = "multiprofile_edit_click";
    public static final String MULTIPROFILE_EDIT_CONFIRM_CLICK = "multiprofile_edit_confirm_click";
    public static final String MULTIPROFILE_DELETE_PROFILE_CLICK = "multiprofile_delete_profile_click";
    public static final String MULTIPROFILE_DELETE_PROFILE_CONFIRM = "multiprofile_delete_profile_confirm";
    public static final String MULTIPROFILE_PARENTAL_CONTROL_SET = "multiprofile_parental_control_set";
    public static final String BAND_CLICK = "band_click";
    public static final String GDPR_APP_LANDING_PAGE = "gdpr_app_landing_page";
    public static final String EMAIL_SIGN_IN_EVENT = "email_sign_in";
    /**
     * Each word of this value starts with a capital letter, unlike the other event names. A
     * case-sensitive comparison with "mobile_sign_in_success" therefore does not match it.
     */
    public static final String MOBILE_SIGN_IN_SUCCESS = "Mobile_Sign_In_Success";
    public static final String MOBILE_SIGN_IN_NUMBER_ADDED = "mobile_sign_in_number_added";
    public static final String MOBILE_SIGN_IN_ERROR = "mobile_sign_in_error";
    public static final String NAVIGATION_HAMBURGER_MENU_CLICK = "navigation_hamburger_menu_click";
    public static final String NAVIGATION_CATEGORY_CLICK = "navigation_category_click";
    public static final String COLLAPSE_CLICK = "collapse_click";
    public static final String LIVE_NOW_THUMBNAIL_CLICK = "live_now_thumbnail_click";
    public static final String ADD_TO_WATCHLIST = "add_to_watchlist";
    public static final String WATCH_MORE = "watch_more";
    public static final String PREMIUM_VIDEO_THUMBNAIL_CLICK = "premium_video_thumbnail_click";
    /**
     * These two names differ only in their final word. Swapping them sends one reminder event
     * under the other's name without any error.
     */
    public static final String SET_REMINDER_SPORTS = "set_reminder_sports";
    public static final String SET_REMINDER_VIDEO = "set_reminder_video";
    /**
     * THUMBNAIL_CLICK is the bare form, and several other names end in _thumbnail_click with a
     * prefix. An exact match on "thumbnail_click" does not catch the prefixed ones.
     */
    public static final String THUMBNAIL_CLICK = "thumbnail_click";
    public static final String SEARCH_INITIATE_CLICK = "search_initiate_click";
    public static final String SEARCH_THUMBNAIL_CLICK = "search_thumbnail_click";
    public static final String VIDEO_THUMBNAIL_CLICK = "video_thumbnail_click";
    public static final String VIDEO_SHARE = "video_share";
    /**
     * This value and SHARE_CLICK_PROMOTION below extend ADD_TO_WATCHLIST and SHARE_CLICK with a
     * _promotion suffix, so each is a separate event string from its base.
     */
    public static final String ADD_TO_WATCHLIST_PROMOTION = "add_to_watchlist_promotion";
    public static final String SHARE_CLICK_PROMOTION = "share_click_promotion";
    public static final String GDPR_CONSENT_MODIFICATION_ACCEPT = "gdpr_consent_modification_accept";
    /**
     * A spaced title-case label declared among the snake_case event names. It follows the label
     * form of the fields near the top.
     */
    public static final String CONSENT_MODIFICATION_ACCEPT_LABEL = "Consent Modification Accept";
    public static final String HAMBURGER_SIGN_IN = "hamburger_sign_in";
    public static final String NOTIFICATION_CENTER_CLICK = "notification_center_click";
    public static final String APP_UPDATE_CLICK = "app_update_click";
    public static final String BANNER_CLICK = "banner_click";
    public static final String BANNER_BUTTON_CLICK = "banner_button_click";
    public static final String GENRE_SELECTION = "genre_selection";
    /**
     * Parameter keys start here and mix conventions: PascalCase ("PageId"), snake_case
     * ("screen_name"), camelCase ("kidProfile") and upper case ("CONTACT_ID"). Each key must be
     * written exactly as spelled, because its casing is part of the value.
     */
    public static final String PAGE_ID_KEY = "PageId";
    public static final String SCREEN_NAME_KEY = "screen_name";
    public static final String FULLSCREEN_KEY = "fullscreen";
    public static final String SELECTED_GENRE_KEY = "SelectedGenre";
    public static final String KID_PROFILE_KEY = "kidProfile";
    public static final String AVATAR_SELECTED_NAME = "avatarSelectedName";
    public static final String AVATAR_SELECTED = "avatarSelected";
    public static final String USER_AGE_KEY = "UserAge";
    public static final String USER_GENDER_KEY = "UserGender";
    public static final String PLATFORM_KEY = "Platform";
    public static final String VERSION_KEY = "Version";
    public static final String AVS_PLATFORM_KEY = "AVSPlatform";
    public static final String APP_NAME_KEY = "AppName";
    public static final String CHROMECAST_KEY = "ChromeCast";
    public static final String AVS_PLATFORM_QUALITY_KEY = "AVSPlatformQuality";
    public static final String NO_OF_PROFILES_PRESENT_KEY = "noOfProfilesPresent";
    public static final String CHANNEL_KEY = "channel";
    public static final String SOCIAL_MEDIUM_KEY = "social_medium";
    public static final String BROADCAST_CHANNEL_KEY = "BroadcastChannel";
    public static final String SUBSCRIPTION_STATUS_KEY = "SubscriptionStatus";
    public static final String USER_TYPE_KEY = "UserType";
    public static final String COUPON_CODE_NAME_KEY = "CouponCodeName";
    public static final String COUPON_DETAILS_KEY = "CouponDetails";
    public static final String GA_TRACKING_ID = "UA-00000000-0";
    /**
     * The only upper-case snake key in this list. It follows none of the neighbouring conventions,
     * so keep its spelling as is.
     */
    public static final String CONTACT_ID_KEY = "CONTACT_ID";
    public static final String GTM_CONTAINER_ID = "GTM-XXXXXXX";
    public static final String GTM_CONTAINER_VERSION_KEY = "GTMContainerVersion";
    public static final String USER_ID_KEY = "UserId";
    public static final String VIDEO_GENRE_KEY = "VideoGenre";
    /**
     * CPID_PARTNER_KEY and CPID_KEY hold the same string, "CPID". Putting both into one map leaves
     * a single entry holding whichever value was put last.
     */
    public static final String CPID_PARTNER_KEY = "CPID";
    public static final String CPID_KEY = "CPID";
    public static final String ADVERTISING_ID_KEY = "advertising_id";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String TVC_CLIENT_ID_KEY = "tvc_client_id";
    public static final String ANDROID_PHONE_KEY = "android_phone";
    public static final String IS_GDPR_COUNTRY_KEY = "is_gdpr_country";
    public static final String OTP_ATTEMPT_NO_KEY = "otp_attempt_no";
    public static final String CONNECTION_TYPE_KEY = "connection_type";
    public static final String LOGIN_MEDIUM_KEY = "login_medium";
    public static final String PROFILE_NUMBER_KEY = "profileNumber";
    public static final String PARTNER_ID_KEY = "partner_id";
    public static final String IS_CHILD_PROFILE_CONSENT_KEY = "is_child_profile_consent";
    public static final String PARENTAL_CONTROL_SET_KEY = "parentalControlSet";
    public static final String VIDEO_TITLE_KEY = "VideoTitle";
    public static final String EPISODE_NUMBER_KEY = "EpisodeNumber";
    public static final String SEASON_NUMBER_KEY = "SeasonNumber";
    public static final String VIDEO_ID_KEY = "VideoId";
    public static final String SHOW_NAME_KEY = "ShowName";
    public static final String VIDEO_VALUE_KEY = "VideoValue";
    public static final String VIDEO_LENGTH_KEY = "VideoLength";
    public static final String VIDEO_LANGUAGE_KEY = "VideoLanguage";
    public static final String AD_SUPPORT_KEY = "AdSupport";
    public static final String VIDEO_TYPE_KEY = "VideoType";
    public static final String LAST_BROADCAST_DATE_KEY = "LastBroadcastDate";
    public static final String ORIGINAL_AIR_DATE_KEY = "OriginalAirDate";
    public static final String USER_BANDWIDTH_KEY = "UserBandwidth";
    public static final String VIDEO_SUB_CATEGORY_KEY = "VideoSubCategory";
    public static final String VIDEO_SUB_TYPE_KEY = "VideoSubType";
    public static final String VIDEO_CATEGORY_KEY = "VideoCategory";
    public static final String SUBSCRIPTION_DURATION_KEY = "SubscriptionDuration";
    public static final String PACK_NAME_KEY = "PackName";
    public static final String PACK_PRICE_KEY = "PackPrice";
    public static final String PRODUCT_SKU_NAME_KEY = "ProductSKUName";
    /**
     * Holds "TimeStamp", which differs only in case from AppConstants.TIMESTAMP_KEY ("timestamp").
     * A case-sensitive map treats the two as separate keys.
     */
    public static final String TIMESTAMP_KEY_ANALYTICS = "TimeStamp";
    public static final String PAYMENT_METHOD_KEY = "PaymentMethod";
    public static final String PAYMENT_PRICE_KEY = "PaymentPrice";
    public static final String OFFER_TYPE_KEY = "OfferType";
    /**
     * Same string as OFFER_TYPE_KEY, so the two names refer to a single key and cannot carry
     * different values in one map.
     */
    public static final String SUBSCRIPTION_OFFER_TYPE_KEY = "OfferType";
    public static final String VIDEO_CLASS_KEY = "VideoClass";
    /**
     * Declared apart from the other subscription_ names but follows the same snake_case form and
     * prefix.
     */
    public static final String SUBSCRIPTION_SIGN_IN_CLICK = "subscription_sign_in_click";
    /**
     * This field is not final, so any code can reassign it, and every later reader sees the new
     * text. GUEST_LABEL below holds the same text but is fixed.
     */
    public static String GUEST_USER_LABEL = "Guest";
    public static final String VIDEO_CLASSIFICATION_KEY = "VideoClassification";
    /**
     * These three keys are camelCase, unlike the PascalCase keys above, and together make up a
     * category, action and label set of names.
     */
    public static final String EVENT_CATEGORY_KEY = "eventCategory";
    public static final String EVENT_ACTION_KEY = "eventAction";
    public static final String EVENT_LABEL_KEY = "eventLabel";
    /**
     * "Active" and "Inactive" are the two status values declared here. INACTIVE_STATUS_VALUE below
     * starts with the same text as INACTIVE_STATUS_LABEL.
     */
    public static final String ACTIVE_STATUS_LABEL = "Active";
    public static final String INACTIVE_STATUS_LABEL = "Inactive";
    public static final String EXTERNAL_ID_KEY = "ExternalID";
    public static final String CONTENT_ID_KEY = "ContentID";
    public static final String GUEST_LABEL = "Guest";
    /**
     * This field is not final, so reassigning it changes only this field. INACTIVE_STATUS_LABEL
     * keeps "Inactive", and the two can then differ.
     */
    public static String INACTIVE_STATUS_VALUE = "Inactive";
    /**
     * Short fixed values with a capital first letter. Matching is case-sensitive, so "hd" or
     * "full" do not equal these.
     */
    public static final String HD_QUALITY_LABEL = "HD";
    public static final String FULL_LABEL = "Full";
    public static final String PARTIAL_LABEL = "Partial";
    /**
     * The key is camelCase "multiProfileCategory", while MULTIPROFILE_CATEGORY_LABEL holds the
     * value text "Multiprofile". The two are different strings.
     */
    public static final String MULTIPROFILE_CATEGORY_KEY = "multiProfileCategory";
    /**
     * The consent keys share the is_ prefix and snake_case form with IS_GDPR_COUNTRY_KEY and
     * IS_CHILD_PROFILE_CONSENT_KEY above.
     */
    public static final String IS_AGE_CONSENT_KEY = "is_age_consent";
    public static final String IS_PERSONAL_CONSENT_KEY = "is_personal_consent";
    public static final String IS_COMMUNICATION_CONSENT_KEY = "is_communication_consent";
}
