package com.zennezo;

/**
 * Data-binding property ids, numbered from 0 in alphabetical order of their names, except
 * isDeviceReviewOnMaxLimitReached and upgradeResponse, which take 106 and 107. Each value is a
 * compile-time constant, so any code compiled against it holds the number itself, not a reference
 * to the field. Inserting or removing a name shifts every later id, and code built against the old
 * numbering would then address the wrong property.
 *
 * Ids for data binding variables, numbered from 0 with the names in alphabetical order. Binding
 * classes compiled against this class inline these constants, so changing a value breaks them
 * until they are rebuilt against the new numbers.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once, so it is never a real property name. A change notice
   * with this id refreshes every bound expression rather than one.
   *
   * Id 0 stands for every variable at once: a change notice with this id refreshes all bindings of
   * the object instead of one property.
   */
  public static final int _all = 0;

  public static final int autoPlayOn = 1;

  public static final int btnActionText = 2;

  public static final int btnDescText = 3;

  public static final int bundle = 4;

  public static final int channelInfo = 5;

  public static final int channelMetaBroadcastMode = 6;

  public static final int checked = 7;

  public static final int contentItem = 8;

  public static final int contentItem1 = 9;

  public static final int contentItem2 = 10;

  public static final int contentLangTitle = 11;

  public static final int count = 12;

  public static final int dialogContent = 13;

  public static final int dialogModel = 14;

  public static final int drawerData = 15;

  public static final int dthBalance = 16;

  public static final int enableGradient = 17;

  public static final int enableTitle = 18;

  public static final int etBackground = 19;

  public static final int etValue = 20;

  public static final int existingUser = 21;

  public static final int firstFreeEpisodeVerbiage = 22;

  public static final int firstTimeLogin = 23;

  public static final int ftvVerbiage = 24;

  public static final int headerAliasName = 25;

  public static final int headerSubID = 26;

  public static final int headerText = 27;

  public static final int headerTitle = 28;

  public static final int hide = 29;

  public static final int hint = 30;

  public static final int horizontalPaddingValue = 31;

  public static final int iconRes = 32;

  public static final int image = 33;

  public static final int imeOptions = 34;

  public static final int imgUrl = 35;

  public static final int inputType = 36;

  public static final int isActivated = 37;

  public static final int isChecked = 38;

  public static final int isDTHUSer = 39;

  public static final int isDeviceReviewOnMaxLimitReached = 106;

  public static final int isEligibleForFreeTrial = 40;

  public static final int isExpired = 41;

  public static final int isNonDthUser = 42;

  public static final int isPortrait = 43;

  public static final int isPrimeCancellation = 44;

  public static final int isSports = 45;

  public static final int isVisible = 46;

  public static final int item = 47;

  public static final int knowMore = 48;

  public static final int label = 49;

  public static final int largeScreen = 50;

  public static final int list = 51;

  public static final int liveIndicatorVisible = 52;

  public static final int loginDTO = 53;

  public static final int maxAllowedRMNLength = 54;

  public static final int maxLength = 55;

  public static final int maxLines = 56;

  public static final int menuActionLayoutVisible = 57;

  public static final int menuArrowVisible = 58;

  public static final int menuDividerVisible = 59;

  public static final int menuItemArrowText = 60;

  public static final int menuItemImgRes = 61;

  public static final int menuItemSwitchEnabled = 62;

  public static final int menuItemText = 63;

  public static final int message = 64;

  public static final int metaText = 65;

  public static final int model = 66;

  public static final int mxUpsellVisible = 67;

  public static final int nPrice = 68;

  public static final int nextEpisode = 69;

  public static final int notificationOn = 70;

  public static final int numberOfBingeAccount = 71;

  public static final int offerEligible = 72;

  public static final int onTextChanged = 73;

  public static final int pack = 74;

  public static final int packVerbiageData = 75;

  public static final int partnerLogoRVAdapter = 76;

  public static final int price = 77;

  public static final int primeVisible = 78;

  public static final int proRataValue = 79;

  public static final int proRatedResponse = 80;

  public static final int profileModel = 81;

  public static final int railsModel = 82;

  public static final int regionalAppInfo = 83;

  public static final int required = 84;

  public static final int resendOtp = 85;

  public static final int selectedPack = 86;

  public static final int selectionDialogVerbiages = 87;

  public static final int showErrorMessgae = 88;

  public static final int sid = 89;

  public static final int startAutoScroll = 90;

  public static final int status = 91;

  public static final int subID = 92;

  public static final int subheading = 93;

  public static final int subscriptionAmount = 94;

  public static final int suggestion = 95;

  public static final int tenureMessage = 96;

  public static final int text = 97;

  public static final int title = 98;

  public static final int upgradePromptData = 99;

  public static final int upgradeResponse = 107;

  public static final int userName = 100;

  public static final int verbiage = 101;

  public static final int verbiages = 102;

  public static final int version = 103;

  public static final int viewModel = 104;

  public static final int vm = 105;
}
