/*
 * Gathers the program's shared literal values as static members of one class: map and preference
 * keys, content type names, UI labels, event names, URL pieces, query fragments, request codes and
 * a few plain numbers. No member reads another, and there are no methods, so there is no call
 * order to keep. Most members are static final Strings or primitives with literal values, which
 * the compiler copies into every class that reads them. A small group at the top is neither final
 * nor constant, and two of those fields hold NetworkSpeedModel objects; these are the only state
 * in the class that can change at run time.
 */
package app.config3;

import com.zennezo.model.network.NetworkSpeedModel;

/**
 * Declared abstract with no abstract members and no constructor, so new cannot create it directly,
 * though a subclass could; members are reached statically as AppConstants.name.
 */
public abstract class AppConstants {

    /**
     * The fields from here through networkSpeedModel2 are not final: any code can reassign them,
     * and being public static, a new value is seen by every reader in the process. They are not
     * compile-time constants either, so callers read the current value at run time rather than a
     * copy inlined when they were compiled.
     */
    public static String primaryQuality = "primary";
    /**
     * Same text as yesLabel; they are separate fields, and only this one is mutable, so
     * reassigning it leaves yesLabel unchanged.
     */
    public static String yesLabel2 = "Yes";
    public static String secondaryQuality = "secondary";
    /**
     * Same text as noLabel and noLabel2, but mutable; an equals check against any of the three
     * matches only while the texts still agree.
     */
    public static String noLabel3 = "No";
    public static String videoQualityKey = "video_quality";
    public static String downloadQualityKey = "download_quality";
    public static String subtitleKey = "subtitle";
    public static String pictureInPictureKey = "picture_in_picture";
    public static String pipEnabledLocallyKey = "PIP_ENABLED_LOCALLY";
    public static String pipNewUserKey = "PIP_NEW_USER";
     /**
      * Built when AppConstants is initialized, which happens on first use of a non-constant member
      * such as this one or primaryQuality, not on reads of the final String or int constants,
      * which are copied into callers. Every reader gets this one shared instance until something
      * reassigns the field.
      */
     public static NetworkSpeedModel networkSpeedModel = new NetworkSpeedModel();
     /**
      * Starts as a null reference, not the text held by nullString, so readers must check for null
      * before calling methods on it.
      */
     public static String nullableSession = null;
    /**
     * A second, separate NetworkSpeedModel created during the same class initialization; changes
     * made through networkSpeedModel are not seen here, since each initializer creates its own
     * object.
     */
    public static NetworkSpeedModel networkSpeedModel2 = new NetworkSpeedModel();

    /**
     * 2 to the 10th power, 1024; as a static final int with a literal value it is inlined into
     * callers, so changing it means recompiling them.
     */
    public static final int bufferSize1024 = 1024;
    /**
     * Snake-case advertising_id; advertisingIdExtra holds the camel-case advertisingId, so the two
     * keys are not interchangeable.
     */
    public static final String advertisingIdKey = "advertising_id";

    public static final String showType = "SHOW";
    public static final String movieType = "MOVIE";
    public static final String episodeType = "EPISODE";
    public static final String trailerType = "TRAILER";
    /**
     * A boxed Long, not a primitive, so it is not a compile-time constant and is not inlined.
     * Comparing it to another Long with == tests identity; Long.valueOf caches -128 to 127, so
     * autoboxed zeros usually share this object, but equals or longValue is the dependable
     * comparison.
     */
    public static final Long zeroLong = 0L;

    // Keys
    public static final String typeKey = "type";
    public static final String valueKey = "value";
    /**
     * Same text as keyName further down; the two are independent constants, so editing one does
     * not change the other.
     */
    public static final String keyKey2 = "key";

    public static final String forgotPasswordType = "FORGOT_PASSWORD";

    public static final String signInKey = "sign_in";
    public static final String subscriptionKey = "subscription";
    public static final String myAccountKey = "my_account";
    public static final String userDetailsKey = "user_details";
    public static final String signOutKey = "sign_out";

    /**
     * Lower-case snake-case values; loggedInStatus further down holds the upper-case LOGGED_IN,
     * and String.equals is case-sensitive, so the two never compare equal.
     */
    public static final String loggedInKey = "logged_in";
    public static final String loggedOutKey = "logged_out";

    public static final String cpCustomerIdKey = "cp_customer_id";
    public static final String nonKidLabel = "Non Kid";
    /**
     * The four-letter text null, distinct from a null reference: nullString.equals(x) is false
     * when x is null and true only for a String with exactly those letters, such as String.valueOf
     * applied to a null object.
     */
    public static final String nullString = "null";

    public static final String activateEvent = "activate";
    /**
     * B2C is defined twice, here and as b2cType2; both are literal constants, so they are interned
     * and even == holds between them, but editing one does not update the other.
     */
    public static final String b2cType = "B2C";
    public static final String activateLabel = "Activate";
    public static final String keyName = "key";

    public static final String seasonType = "SEASON";
    public static final String episodicShowType = "EPISODIC_SHOW";

    public static final String partnerIdKey = "partner_id";
    public static final String platformKey = "platform";
    public static final String userIdKey = "user_id";
    public static final String b2cType2 = "B2C";

    public static final String codeEv2597 = "eV2597";

    public static final String packComparisonKey = "pack_comparison";

    public static final String notificationInboxKey = "notification_inbox";

    public static final String emailSocialSignInLabel = "Email Social Sign In";

    public static final String facebookLabel = "Facebook";
    public static final String subscribeLabel = "Subscribe";


    public static final String cricketSport = "cricket";
    public static final String footballSport = "football";

    /**
     * Ends with a slash, so whatever is concatenated onto it should start with the path segment
     * itself; a leading slash would give a double slash.
     */
    public static final String crwdcntrlUrl = "https://bcp.crwdcntrl.net/5/";
    // IDs
    public static final String matchIdKey = "MATCH_ID";
    public static final String matchTypeKey = "MATCH_TYPE";
    public static final String sportIdKey = "SPORT_ID";
    public static final String tournamentBundleKey = "TOURNAMENT_BUNDLE";
    public static final String showIdKey = "SHOW_ID";
    public static final String seasonIdKey = "SEASON_ID";
    public static final String leagueCodeKey = "LEAGUE_CODE";

    /**
     * Every requestCodeN constant in this class holds a distinct value, 0 through 21 plus 26 and
     * 62, so a new request code should take an unused number; tenInt, nineInt and other plain ints
     * share some of these values under different names.
     */
    public static final int requestCode10 = 10;
    public static final int requestCode11 = 11;
    public static final int requestCode1 = 1;
    public static final int requestCode13 = 13;
    public static final int requestCode14 = 14;
    public static final int requestCode15 = 15;
    public static final int requestCode16 = 16;
    public static final int requestCode17 = 17;
    public static final int requestCode18 = 18;
    public static final int requestCode19 = 19;
    public static final int requestCode20 = 20;
    public static final int requestCode21 = 21;
    public static final int requestCode26 = 26;
    /**
     * 401 is the standard HTTP status Unauthorized; it sits among the request codes but is not one
     * of them by name.
     */
    public static final int errorCode401 = 401;
    public static final int requestCode62 = 62;
    /**
     * The text 21, not the int held by requestCode21; comparing the two needs Integer.parseInt or
     * String.valueOf first.
     */
    public static final String value21 = "21";
    public static final String channelKey = "channel";
    public static final String tourIdKey = "TOUR_ID";

    /**
     * Custom-scheme prefix ending in a slash; the game path is concatenated straight after it, so
     * gamesDeepLinkPrefix + "abc" ends in games/abc.
     */
    public static final String gamesDeepLinkPrefix = "streamapp://games/";

    /**
     * Same text as b2bType2; both are interned literals, yet they are edited separately.
     */
    public static final String b2bType = "B2B";
    public static final String okCode = "OK";
    public static final String mobileType = "Mobile";
    public static final String  uniqueIdKey = "unique_id";
    public static final String androidPlatform = "android";
    public static final String emptyString2 = "";
    public static final String anonymousValue = "anonymous";
    public static final String socialLoginTypeKey = "SOCIAL_LOGIN_TYPE";
    /**
     * Lower-case; subscribedStatusUpper holds the upper-case form, so matching both needs
     * equalsIgnoreCase rather than equals.
     */
    public static final String subscribedStatus = "subscribed";

    public static final String b2bType2 = "B2B";
    public static final String maleLabel = "Male";
    /**
     * Same text as mobileType; they are distinct fields with the same value.
     */
    public static final String mobileLabel = "Mobile";
    public static final String femaleLabel = "Female";


    public static final String contentIdKey = "CONTENT_ID";
    public static final String unspecifiedLabel = "Unspecified";

    public static final String appStartEvent = "app_start";
    public static final String startWatchingLabel = "Start Watching";



    public static final String eShortKey = "e";
    public static final String firstPartyDataKey = "first_party_data";
    public static final String firstPartyDataDobKey = "first_party_data_dob";
    public static final String genderKey = "gender";

    public static final String appVersionKey2 = "app_version";

    public static final String switchProfileType = "SWITCH_PROFILE";
    public static final String hideProfileType = "HIDE_PROFILE";

    //Label
    public static final String emailLabel = "Email";
    public static final String googleLabel = "Google";

    public static final String loggedInStatus = "LOGGED_IN";
    public static final String webType = "WEB";
    public static final String guestStatus = "GUEST";

    public static final String userNameKey = "user_name";

    /**
     * A bare int 30 with no unit in its name or type; the unit comes from whichever call receives
     * it.
     */
    public static final int durationThirty = 30;
    public static final String offerTypeKey = "offer_type";

    public static final String errorDescriptionKey = "errorDescription";
    public static final String tpidKey = "tpid";

    public static final String downloadsKey2 = "downloads";
    /**
     * Contains a newline escape, so the label breaks into two lines, Delete above Reminder,
     * wherever line breaks are honored.
     */
    public static final String deleteReminderLabel = "Delete\nReminder";

    /**
     * Format names here and dashFormat, rtspFormat and otherFormat further down are upper-case;
     * equals against them is case-sensitive.
     */
    public static final String hlsFormat = "HLS";
    /**
     * One of four constants holding "0", with zeroValue, zeroValue0 and zeroValue2; they are
     * separate, so changing one leaves the rest as they are.
     */
    public static final String zeroValue3 = "0";
    public static final String subscribedStatusUpper = "SUBSCRIBED";

    /**
     * These four image keys form two pairs, each with a plain and a _focused variant of the same
     * base name.
     */
    public static final String smallImgKey = "small_img";
    public static final String smallImgFocusedKey = "small_img_focused";
    public static final String bigImgKey = "big_img";
    public static final String bigImgFocusedKey = "big_img_focused";
    public static final String zeroValue2 = "0";

    public static final String episodeRangeType = "EPISODE_RANGE";
    public static final String nextEpisodeLabel = "Next Episode";
    /**
     * A hyphen with one space on each side, so joining "S1" and "E2" through it gives "S1 - E2"
     * without adding spaces by hand.
     */
    public static final String separatorDash = " - ";


    public static final String pageCategoryKey = "page_category";

    public static final String addProfileType = "ADD_PROFILE";
    public static final String unknownDeviceLabel = "Unknown Device";

    /**
     * Begins with an ampersand, so it must follow a URL that already has a query part; the device
     * id goes right after the equals sign, so "?a=1" + deviceIdQuery + "xyz" gives
     * "?a=1&device_id=xyz".
     */
    public static final String deviceIdQuery = "&device_id=";

    public static final String facebookLabel2 = "Facebook";



    public static final String zeroValue0 = "0";

    public static final String acn1002Code = "ACN_1002";

    public static final String acn0403Code = "ACN_0403";

    public static final String goToLatestLabel = "Go to Latest";

    public static final String addToWatchlistLabel = "Add to Watchlist";
    public static final String deviceListOtpSuccessEvent = "deviceListOtpSuccess";

    public static final String deviceListOtpFailureEvent = "deviceListOtpFailure";

    public static final String subscribeLabel2 = "Subscribe";

    public static final String knowMoreLabel = "know more";
    public static final String contentIdKey2 = "CONTENT_ID";

    public static final String nowPlayingLabel = "Now Playing";
    /**
     * Boxed like zeroLong; -1 is inside the Long.valueOf cache range, yet equals or longValue
     * remains the dependable way to compare against it.
     */
    public static final Long minusOneLong = -1L;
    public static final String tournamentType = "TOURNAMENT";

    /**
     * Ends in an underscore, so an id is appended directly: "player_" + "42" gives "player_42";
     * premiumPrefix, tournamentPrefix and showPrefix follow the same form.
     */
    public static final String playerPrefix = "player_";

    public static final String smartTvType = "smartTV";
    public static final String upiType = "UPI";

    public static final String createPinType = "CREATE_PIN";

    public static final String ipadType = "iPAD";
    /**
     * Four digits, 05 then 30; gmtOffsetMinus330 holds the same span in minutes, 5 × 60 + 30 =
     * 330, with a minus sign.
     */
    public static final String timeString0530 = "0530";

    // Prefetch
    public static final String prefetchEnableKey = "prefetch_enable";

    public static final String webClientType = "webClient";

    public static final String iosType = "IOS";

    public static final float floatTen = 10.0f;
    public static final float floatNinePointFive = 9.5f;

    public static final String ssFormat = "SS";
    /**
     * A java.text date pattern: dd is the two-digit day, MM the two-digit month (upper case, since
     * lower-case mm means minutes) and yyyy the four-digit year, giving eight digits with no
     * separators.
     */
    public static final String ddMMyyyyPattern = "ddMMyyyy";
    public static final String subscriptionFragmentTag = "SUBSCRIPTION_FRAGMENT";
    /**
     * String forms of small numbers; being text, "3".equals(3) is false, so comparisons need
     * matching types.
     */
    public static final String zeroValue = "0";
    public static final String threeString = "3";
    public static final String twoString2 = "2";
    public static final String oneString2 = "1";
    public static final String trayType = "TRAY";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds. The literal fits in an int, and because the
     * field is long, oneDayMillis * 30 is computed in long and gives 2,592,000,000 without the
     * overflow an int product past 2,147,483,647 would suffer.
     */
    public static final long oneDayMillis = 86400000;

    public static final String ageGenderType = "age-gender";

    public static final String searchFragmentTag = "SearchFragment";



    public static final String channelIdKey = "channelId";
    public static final String activateDeviceKey = "activate_device";

    public static final String cardType = "card";

    public static final String mobileNumberKey = "mobileNumber";
    public static final String ppIdKey = "ppId";
    public static final String actionNameKey = "action_name";

    public static final String genderConfigKey = "gender_config";
    public static final String ageConfigKey = "age_config";
    public static final String enabledKey = "enabled";
    /**
     * Starts with a question mark, so it can only open a query string; platformAndroidQuery2 below
     * is the ampersand form for URLs that already have one.
     */
    public static final String platformAndroidQuery = "?platform=ANDROID";
    /**
     * Shares its value with requestCode10, but the two are independent constants.
     */
    public static final int tenInt = 10;

    public static final String platformAndroidQuery2 = "&platform=ANDROID";

    /**
     * Ends at token=, so the token is concatenated directly after it; tokenQuery holds the same
     * text.
     */
    public static final String sourceTokenQuery = "?source=Android&token=";

    public static final String nbCode = "NB";
    public static final String tpKey = "tp";
    public static final int nineInt = 9;
    public static final int fiveInt = 5;
    public static final int nineInt2 = 9;
    public static final String tickMarkKey = "tick_mark";

    public static final String autoHideKey = "auto_hide";
    public static final String spnbVodIdKey = "spnbvodid";
    public static final String spnbParentIdKey = "spnbparentid";
    /**
     * Minus 330 as text; Integer.parseInt turns it into the int -330, and 330 minutes is 5 × 60 +
     * 30, the span timeString0530 writes as hours and minutes.
     */
    public static final String gmtOffsetMinus330 = "-330";

    public static final String detailsMetadataType = "DETAILS_METADATA";

    public static final String stageType = "STAGE";

    public static final String fabEnabledKey = "is_fab_enable";

    public static final String appLocaleEn = "en";
    public static final String recommendationTypeKey = "recommendation_type";


    //selected feedback details
    public static final String selectedFeedbackKey = "selected_feedback";

    public static final String addToDownloadLabel = "Add to Download";

    public static final String downloadedOfflineKey = "downloadedOffline";
    public static final String downloadedOnlineKey = "downloadedOnline";

    public static final String pageIdKey2 = "page_id";
    public static final String pageNameKey = "page_name";

    public static final String oldAppographicDateKey = "OLD_APPOGRAPHIC_DATE";
    public static final String customerSupportKey = "customer_support";
    public static final String kbcAccessTokenKey = "kbc_access_token";
    public static final String googleProvider = "google";
    public static final String loginType = "login";

    public static final String playboxScopeKey = "playboxscope";
    public static final String contactTypeKey = "CONTACT_TYPE";

    public static final String titleKey = "title";
    public static final String resultCodeKey = "resultCode";
    public static final String skipRecapLabel = "Skip Recap";
    public static final String skipCreditsLabel = "Skip Credits";
    public static final String skipSongLabel = "Skip Song";
    public static final String skipIntroLabel = "Skip Intro";


    public static final String emptyGuidString = "00000000-0000-0000-0000-000000000000";
    public static final String geoConsentAcceptedKey = "GEO_CONSENT_ACCEPTED";

    public static final String skipAgeGenderKey = "skip_age_gender";
    public static final String isTravelledUserKey = "IS_TRAVELLED_USER";
    public static final String  spotlightKey = "spotlight";

    /**
     * These two differ only in the change_password flag, true or false; both open with a question
     * mark, so they must start the query part, and both end with token= so the token is appended
     * directly.
     */
    public static final String changePasswordTrueQuery = "?source=Android&change_password=true&token=";
    public static final String changePasswordFalseQuery = "?source=Android&change_password=false&token=";
    public static final String tokenQuery = "?source=Android&token=";
     public static final String gaidKey = "GAID";
    public static final String emailKey = "email";
    public static final String mobileKey = "mobile";

    /**
     * Same text as downloadsKey2; the two are separate constants.
     */
    public static final String downloadsKey = "downloads";
    public static final String appographicType = "appographic";

    public static final String signOutUrl = "https://preprod-web.streamapp.example/signout";

    public static final String signInModeKey = "sign_in_mode";
    public static final String emailSignInKey = "email_sign_in";
    public static final String webUrlKey = "WEB_URL";

    public static final String mobileSignInKey = "mobile_sign_in";


    public static final String crossMarkKey = "cross_mark";
    public static final String backgroundBlackKey = "background_black";

    // Status
    public static final String onlineStatus = "online";

    /**
     * A compile-time constant true; code branching on it is fixed when compiled, and callers keep
     * the old value until recompiled if this changes.
     */
    public static final boolean enabledFlag = true;

    public static final String advertisingIdExtra = "advertisingId";

   public static final String firstTimeInstallationKey ="FIRST_TIME_INSTALLATION";
    public static final String repeatUserKey ="REPEAT_USER";
    public static final String showIdKey2 ="showId";
    public static final String contentItemKey ="CONTENT_ITEM";
    public static final String launcherItemKey ="LAUNCHER_ITEM";
    public static final String adTagKey ="ad_tag";
    public static final String spotLocKey ="spot_loc";


    public static final String actKey ="act";
    public static final String dtKey ="dt";

    /**
     * Ends in a file name rather than a slash, so it is a complete address, not a prefix.
     */
    public static final String defaultTrayImageUrl = "https://static-cdn.streamapp.example/static/tp-02.jpg";
    public static final String layoutTypeKey = "layout_type";
    public static final String listingCardTypeKey = "listing_card_type";

    public static final String displayAdKey = "display_ad";
    public static final String videoDisplayAdKey = "video_display_ad";

    public static final String videoAdKey = "video_ad";

    public static final String playerPageKey = "player_page";
    public static final String landingPageKey = "landing_page";
    public static final String homePageLaunchUrl = "https://prd-api-games.streamapp.example/home-page-launch-final";

    public static final String autoPlaySettingsKey = "PREFERENCES_AUTO_PLAY_SETTINGS";

    public static final String settingsPreferencesKey = "settings_preferences";
    public static final String messageKey = "message";

    public static final String couponDetailKey = "coupon_detail";
    public static final String couponCodeKey = "coupon_code";

    public static final String bannerThumbnailClickEvent = "banner_thumbnail_click";
    public static final String registeredKey = "registered";
    public static final String kidLabel = "Kid";

    public static final String ageGenderFragmentTag = "AGE_GENDER_FRAGMENT_TAG";
    public static final String listingActionUriKey = "listing_action_uri";
    public static final String countKey = "count";

    public static final String priceChangePopupLaunchKey = "price_change_popup_launch";
    public static final String accountHoldNextdayPopupKey = "account_hold_popup_launch_nextday";

    public static final String accountHoldCurrentdayPopupKey = "account_hold_popup_launch_currentday";

    public static final String subscribedPremiumAssetsKey = "subscribed_premium_assets";
    public static final String notSubscribedFreeAssetsKey = "not_subscribed_free_assets";
    public static final String notSubscribedPremiumAssetsKey = "not_subscribed_premium_assets";

    public static final String listingHeaderKey = "listing_header";
    public static final String newLabel = "New";
    public static final String staticImageType = "static_image";

    public static final String naString = "NA";

    public static final String fourString = "4";




    public static final String liveSportType = "LIVE_SPORT";
    public static final String pageType = "PAGE";
    public static final String launcherType = "LAUNCHER";
    public static final String detailsPageType = "DETAILS_PAGE";
    public static final String homeScreenType = "HOME_SCREEN";

    /**
     * Repeats the text of emailKey; editing one leaves the other as it was.
     */
    public static final String emailKey2 = "email";
    public static final String fullLabel = "Full";
    public static final String partialLabel = "Partial";
    public static final String behindTheScenesType = "BEHIND_THE_SCENES";
    public static final String clipType = "CLIP";
    public static final String trendingTitle = "Trending";

    public static final String myListTitle = "My List";

    public static final String firstNameKey = "first_name";
    /**
     * Both end with a slash, so a file name is appended directly to form the image address.
     */
    public static final String footballLogosUrl = "https://sports.streamapp.example/football/flags/teams/logo/";
    public static final String cricketFlagsUrl = "https://sports.streamapp.example/cricket/images/flags/rect/";

    public static final String detailsPageKey = "details_page";
    public static final String liveSportType2 = "LIVE_SPORT";
    public static final String liveChannelType = "LIVE_CHANNEL";
    public static final String sportsClipsType = "SPORTS_CLIPS";

    public static final String wallPageType = "WALL_PAGE";
    public static final String homeType = "HOME";



    public static final String loginTypeKey = "loginType";
    public static final String resetPinKey = "Reset_Pin";

    /**
     * A third No constant beside noLabel and noLabel3; of the three, only noLabel3 can be
     * reassigned at run time.
     */
    public static final String noLabel2 = "No";
    public static final String serviceTypeKey = "service_type";
    public static final String twoString = "2";
    public static final String premiumPrefix = "premium_";
    public static final int requestCode4 = 4;
    public static final String currentVideoCountKey = "CURRENT_VIDEO_COUNT";

    public static final String sportsType = "SPORTS";
    public static final String emailConfirmOtpKey = "email_confirmotp";
    public static final String tournamentPrefix = "tournament_";
    public static final int requestCode5 = 5;

    public static final String userMobileNumberKey = "user_mobile_number";





    public static final String templateIdKey = "template_id";

    public static final String priorityKey = "priority";
    public static final String relaunchTriggerKey = "relaunch_trigger";
    public static final String videoWatchTriggerKey = "video_watch_trigger";

    // Keys
    public static final String contactUsKey = "contact_us";
    public static final String subscriptionPageKey = "subscription_page";
    public static final String helpFaqsKey = "help_faqs";
    public static final String termsOfUseKey = "terms_of_use";
    public static final String privacyPolicyKey = "privacy_policy";

    public static final String resendOtpKey = "resend_otp";

    /**
     * MMM gives the short month name, which SimpleDateFormat takes from the formatter's locale, so
     * the same instant can print differently under different default locales.
     */
    public static final String dateFormatDdMmmYyyy = "dd MMM yyyy";

    /**
     * Eight keys, first through eighth in name order; they are separate fields rather than an
     * array, so code that walks them by position has to list them itself.
     */
    public static final String otpEtFirstKey = "otp_et_first";
    public static final String otpEtSecondKey = "otp_et_second";
    public static final String otpEtThirdKey = "otp_et_third";
    public static final String otpEtFourthKey = "otp_et_fourth";
    public static final String otpEtFifthKey = "otp_et_fifth";
    public static final String otpEtSixthKey = "otp_et_sixth";
    public static final String otpEtSeventhKey = "otp_et_seventh";
    public static final String otpEtEighthKey = "otp_et_eighth";

    public static final String otpExpiredKey = "otp_expired";
    public static final String createOtpAction = "createOTP";

    /**
     * Nine CALLBACK_ event names, all upper-case with underscores; a switch over Strings compares
     * with equals, so the exact text including case must match.
     */
    public static final String callbackResumeEvent = "CALLBACK_RESUME";
    public static final String callbackPauseEvent = "CALLBACK_PAUSE";
    public static final String callbackStartEvent = "CALLBACK_START";
    public static final String callbackStopEvent = "CALLBACK_STOP";
    public static final String callbackDestroyEvent = "CALLBACK_DESTROY";
    public static final String callbackScrollFocusInEvent = "CALLBACK_SCROLL_FOCUS_IN";
    public static final String callbackScrollFocusOutEvent = "CALLBACK_SCROLL_FOCUS_OUT";
    public static final String callbackL1MenuClickStopEvent = "CALLBACK_L1_MENU_CLICK_STOP";

    public static final String callbackL1MenuClickPlayEvent = "CALLBACK_L1_MENU_CLICK_PLAY";

    public static final String loginSkipKey = "LOGIN_SKIP";
    /**
     * Has both a leading and a trailing slash, so it sits between a base without a trailing slash
     * and an id, as in base + contentDetailBundlePath + "7".
     */
    public static final String contentDetailBundlePath = "/CONTENT/DETAIL/BUNDLE/";

    public static final String webviewDeepLinkPrefix = "streamapp://webview/";

    /**
     * Opens a query string with a question mark; the user id is concatenated right after the
     * equals sign.
     */
    public static final String userIdQuery = "?user_id=";

    public static final String premiumButtonClickEvent = "premium_button_click";

    public static final String addToMyListLabel = "Add to My List";
    public static final String playerType2 = "player";
    public static final String latestLabel = "Latest";



    public static final String yesLabel = "Yes";
    public static final String noLabel = "No";

    public static final String activateOfferSuccessEvent = "ACTIVATE_OFFER_SUCCESS";

    public static final String userSelectedLanguageKey = "USER_SELECTED_LANGUAGE";

    public static final String showMobileLoginForKbcKey = "SHOW_MOBILE_LOGIN_FOR_KBC";

    public static final String showSocialLoginForKbcKey = "SHOW_SOCIAL_LOGIN_FOR_KBC";
    public static final String isNewUserKey = "is_new_user";

    public static final String newUserTimeKey = "NEW_USER_TIME";

    public static final String isActivateKey = "is_activate";
    public static final String skuNameKey = "sku_name";

    public static final String socialLoginIdKey = "SOCIAL_LOGIN_ID";

    public static final String tsMorePrefsName = "TSMOREFS";
    public static final String termsOfUsePageUrl = "https://origindev-static.streamapp.example/UI_icons/terms_of_use.html";
    /**
     * Lower-case bearer followed by one space; the token is appended right after, so bearerPrefix
     * + "abc" gives "bearer abc".
     */
    public static final String bearerPrefix = "bearer ";
    public static final String privacyPolicyPageUrl = "https://origindev-static.streamapp.example/UI_icons/privacy_policy.html";
    public static final String frequencyKey = "frequency";
    public static final String genericErrorMessage = "Something went wrong! Please try later";
    public static final String privacyPolicyLabel = "Privacy Policy";
    public static final String selectedFeedbackDescriptionKey = "selected_feedback_description";
    public static final String manualValue = "manual";
    public static final String dashFormat = "DASH";
    public static final String termsOfUseLabel = "Terms of Use";
    public static final String consentSourceKey = "consent_source";
    /**
     * Ends with a slash, so relative paths are appended without one of their own.
     */
    public static final String baseWebUrl = "https://www.streamapp.example/";
    public static final String productNameKey = "product_name";
    public static final String editScreenTypeKey = "EDIT_SCREEN_TYPE";
    public static final String rtspFormat = "RTSP";
    public static final String uValue = "U";
    public static final String paymentModeKey = "payment_mode";
    public static final String editScreenType = "EDIT_SCREEN";
    public static final String otherFormat = "OTHER";
    public static final String shareLabel = "Share";
    public static final String videoUrlFetchRequestTimeKey = "video_url_fetch_request_time_stamp";
    public static final String appPackageName = "com.daltalin";
    public static final String skipLoginKey = "skip_login";
    public static final String laUrlFetchRequestTimeKey = "la_url_fetch_request_time_stamp";
    public static final String countryCodeIndia = "IN";
    public static final String emptyString = "";
    public static final String addNameType = "ADD_NAME";
    /**
     * Same text as videoUrlFetchRequestTimeKey, as laUrlFetchRequestTimeKey2 repeats
     * laUrlFetchRequestTimeKey; each pair stays equal only while both are edited together.
     */
    public static final String videoUrlFetchRequestTimeKey2 = "video_url_fetch_request_time_stamp";
    public static final String landingPageViaSubscriptionKey = "landing_page_via_subscription";
    public static final String laUrlFetchRequestTimeKey2 = "la_url_fetch_request_time_stamp";
    public static final String comingFromKey = "comingFrom";
    public static final String videoUrlFetchResponseTimeKey = "video_url_fetch_response_time_stamp";
    public static final String kbcSocialLoginKey = "KBC_SOCIAL_LOGIN_KEY";
    /**
     * Same page_id text as pageIdKey2; pageIdExtra below is the different camel-case pageId.
     */
    public static final String pageIdKey = "page_id";
    public static final int twoHundredFiftyInt = 250;
    public static final String laUrlFetchResponseTimeKey = "la_url_fetch_response_time_stamp";
    /**
     * Same text as appVersionKey2; the two are independent constants.
     */
    public static final String appVersionKey = "app_version";
    public static final String whoIsWatchingEditType = "WHO_IS_WATCHING_EDIT";
    public static final String androidLabel = "Android";
    public static final String detailsFragmentTag = "DETAILS_FRAGMENT_TAG";
    public static final String tvShowDetailsFragmentTag = "TVSHOW_DETAILS_FRAGMENT_TAG";
    public static final String listingFragmentTag = "LISTING_FRAGMENT_TAG";
    public static final String cityKey = "city";
    public static final String homeKey = "home";
    public static final String detailsObjectSubtypeKey = "DETAILS_OBJECT_SUBTYPE";
    public static final String setReminderLabel = "Set Reminder";
    public static final String ageConsentKey = "age_consent";
    public static final String settingsFragmentTag = "SETTINGS_FRAGMENT_TAG";
    public static final String minimumAgeKey = "minimum_age";
    public static final String termsOfUseUrl = "https://www.streamapp.example/terms-of-use";
    public static final String adIdKey = "adid";
    public static final String rightIconTextLabel = "Right Icon Text";
    public static final String activateOfferFragmentTag = "ACTIVATE_OFFER_FRAGMENT_TAG";
    public static final String appNameKey = "app_name";
    public static final String maximumAgeKey = "maximum_age";
    public static final String adsKey = "ads";
    public static final String consentGivenKey = "consent_given";
    public static final String highlightsType = "HIGHLIGHTS";
    public static final String parentalControlKey = "parental_control";
    public static final String streamingMode = "STREAMING";
    public static final String onboardingTriggerType = "ONBOARDING_TRIGGER";
    public static final String prefetchAdTagKey = "prefetch_ad_tag";
    public static final String localAppographicKey = "LOCAL_APPOGRAPHIC";
    public static final String adUnitKey = "ad_unit";
    public static final String localAgeGenderKey = "LOCAL_AGE_GENDER";
    public static final String localAgeValueKey = "LOCAL_AGE_VALUE";
    public static final String localGenderValueKey = "LOCAL_GENDER_VALUE";
    public static final String timeoutKey = "timeout";
    public static final String cmAgeGenderOneTimeUpdateKey = "CM_AGE_GENDER_ONE_TIME_UPDATE";
    public static final String plusSign = "+";
    public static final String detailsObjectTitleKey = "DETAILS_OBJECT_TITLE";
    public static final String isIapKey = "isIAP";
    public static final String detailsObjectStartTimeKey = "DETAILS_OBJECT_START_TIME";
    public static final String androidTabPlatform = "androidTab";
    public static final String brandedScoreCardKey = "branded_score_card";
    public static final String splashScreenGif = "splashScreen.gif";
    public static final String activateOfferKey = "activate_offer";
    public static final String isRepeatUserKey = "IS_REPEAT_USER";
    public static final String koCode = "KO";
    public static final String splashScreenAudio = "splashScreenAudio.wav";
    public static final String androidTvPlatform = "androidTV";
    public static final String enabledKey2 = "enabled";
    public static final String playbackStopEvent = "PLAYBACK_STOP";
    public static final String mobileKbcType = "MOBILE_KBC";
    public static final String appleTvPlatform = "appleTV";
    /**
     * Same text as kidLabel; nonKidLabel holds the Non Kid counterpart.
     */
    public static final String kidProfileLabel = "Kid";
    public static final String iosMobilePlatform = "iOSMobile";
    public static final String cShortKey = "c";
    public static final String contactIdKey = "CONTACT_ID";
    public static final String oneString = "1";
    public static final int oneInt = 1;
    public static final String androidMobilePlatform = "androidMobile";
    public static final String subscriptionPlansKey = "subscription_plans";
    public static final String midKey = "mid";
    public static final int sevenInt2 = 7;
    public static final String tabBackButtonKey = "TAB_BACK_BUTTON";
    public static final String localAgeRangeValueKey = "LOCAL_AGE_RANGE_VALUE";
    public static final String googleLabel2 = "Google";
    /**
     * detailsPageKey, detailsPageKey2 and detailsPageKey3 all hold details_page.
     */
    public static final String detailsPageKey2 = "details_page";
    /**
     * Ad sizes are kept as text in bracketed width,height form, [320,50] for 320 by 50; reading
     * them as numbers needs the brackets stripped and the comma split, since no numeric form is
     * kept here.
     */
    public static final String adSize320x50 = "[320,50]";
    public static final String detailsPageKey3 = "details_page";
    public static final String localVideoCountConfiguredKey = "LOCAL_VIDEO_COUNT_CONFIGURED";
    public static final String adSize320x100 = "[320,100]";
    public static final int fourInt = 4;
    public static final int elevenInt = 11;
    public static final String forgotPasswordScreen = "ForgotPassword";
    public static final String localRelaunchCountKey = "LOCAL_RELAUNCH_COUNT";
    public static final String adSize300x250 = "[300,250]";
    public static final int requestCode0 = 0;
    public static final int hundredInt = 100;
    public static final String continueWatchingLabel = "Continue Watching";
    public static final String localRelaunchCountConfiguredKey = "LOCAL_RELAUNCH_COUNT_CONFIGURED";
    public static final String adSize728x90 = "[728,90]";
    public static final int sixInt = 6;
    public static final String androidPhoneType = "ANDROID_PHONE";
    public static final String gamesUriKey = "Games_uri";
    public static final String internalDeepLinkUrlKey = "INTERNAL_DEEP_LINK_URL";
    public static final String localRelaunchPriorityKey = "LOCAL_RELAUNCH_PRIORITY";
    public static final String showPrefix = "show_";
    /**
     * sevenInt and sevenInt2 both hold 7, just as nineInt and nineInt2 both hold 9.
     */
    public static final int sevenInt = 7;
    public static final String androidTabType = "ANDROID_TAB";
    public static final int requestCode2 = 2;
    public static final String gamesType = "GAMES";
    public static final String socialUserNameKey = "social_user_name";
    public static final String relaunchCheckKey = "RELAUNCH_CHECK";
    public static final int eightInt = 8;
    public static final String appKey = "app";
    public static final int requestCode3 = 3;
    public static final String gamesKey = "games";
    public static final String lotameKey = "LOTAME";
    /**
     * Same text as androidMobilePlatform; the platform names use mixed case, unlike the
     * ANDROID_PHONE and ANDROID_TAB type values.
     */
    public static final String androidMobilePlatform2 = "androidMobile";
    public static final String mandateSignInKey = "MANDATE_SIGNIN";
    public static final String playerType = "player";
    public static final int requestCode6 = 6;
    public static final String pageIdExtra = "pageId";
    public static final String webhookRetryLogicKey = "webhook_retry_logic";
    public static final String emailIdKey = "emailId";
    public static final int requestCode7 = 7;
    public static final String triggerBasedKey = "trigger_based";
    public static final String playerUserDataKey = "PlayerUserData";
    public static final int requestCode8 = 8;
    public static final String flowTypeKey = "flowType";
    public static final String attributesKey = "attributes";
    public static final String registerType = "REGISTER";
    public static final String loginFailedEvent = "login_failed";
    public static final int requestCode9 = 9;
    public static final String otpScreenKey = "otpScreen";
    public static final String kbcType = "KBC";
    public static final String toolbarHeaderKey = "toolbar_header";
    public static final String subscriptionEntryPointKey = "SUBSCRIPTION_ENRTY_POINT";
    public static final String configurationKey = "configuration";
    /**
     * Lower-case provider name; facebookLabel and facebookLabel2 hold the capitalised form, and
     * googleProvider pairs the same way with googleLabel, so equals between a provider and a label
     * is false.
     */
    public static final String facebookProvider = "facebook";
    public static final int requestCode12 = 12;
    public static final String consentLaunchKey = "consent_launch";
    public static final String onBoardingTriggerKey = "on_boarding_trigger";


}
