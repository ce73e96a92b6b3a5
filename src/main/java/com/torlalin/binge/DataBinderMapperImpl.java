package com.torlalin.binge;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the layout ID constants used by the data binding mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values run from 1 to 232 in listing order, each one greater than the one before, with no gaps
   * and no repeats. Zero is not among them, so 0 never equals any of these constants. Every
   * constant is private, so a renumbering affects only code inside this class.
   */
  private static final int LAYOUT_ACTIVITYAMAZONPRIME = 1;

  /**
   * Each value is a compile-time constant, so it can serve as a switch case label. Two equal
   * values used as labels in the same switch would fail to compile, which would expose an
   * accidental repeat there.
   */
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

  /**
   * The numbering follows the listed sequence, not the alphabetical order of the constant names:
   * APPSPLASH gets 24 and APPLEINTERSTITIAL gets 25. Re-sorting these lines by name and
   * renumbering would give many constants new values.
   */
  private static final int LAYOUT_FRAGMENTAPPLEINTERSTITIAL = 25;

  private static final int LAYOUT_FRAGMENTAPPLEMUSICINTERSTITIAL = 26;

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

  private static final int LAYOUT_FRAGMENTFREEMIUMSUBSCRIPTION = 50;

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

  /**
   * This constant takes 61, one below LINKACCOUNTS at 62, so the sequence is not name order here
   * either.
   */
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

  /**
   * NOTIFICATIONS (79) is a separate constant from NOTIFICATION (77), and NOTIFICATIONSETTINGS
   * sits between them at 78. Names that differ only by a suffix still get their own values.
   */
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

  private static final int LAYOUT_FRAGMENTPRIMEINTERSTITIAL = 100;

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

  private static final int LAYOUT_ITEMSELECTLANGUAGE = 150;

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

  /**
   * EDITWITHICON (183) comes before EDITTEXTBOX (184) and EDITTEXTBOXWITHBG (185), which is
   * another place where the listed order departs from name order.
   */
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

  private static final int LAYOUT_LAYOUTGENRE = 200;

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

  /**
   * The highest value, 232, equals the number of constants because the run starts at 1 with no
   * gaps. A layout added at the end takes 233. A layout inserted between existing entries pushes
   * every later value up by one to keep the run contiguous. For example, an entry placed right
   * after 100 would turn the old 101 into 102, and this constant would become 233.
   */
  private static final int LAYOUT_LAYOUTNETWORKERROR = 232;
}
