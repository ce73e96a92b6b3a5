package com.torlalin.binge;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Translates inflated layout resource ids into small dense codes numbered 1 to 331. Each resource
 * id is paired with exactly one code, and each code is used once. Anything that switches on these
 * codes depends on that pairing staying one-to-one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes are assigned in ascending resource-id order, not by constant name. Where the names below
   * fall out of alphabetical order, the values follow the ids, so reordering or renumbering them
   * here would no longer match the puts in the static block.
   */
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
   * 245 is deliberately higher than the next constant's 244. Its layout's resource id (2131558784)
   * sorts after the upgrade card's (2131558783), and the codes follow the ids.
   */
  private static final int LAYOUT_LAYOUTPACKS = 245;

  /**
   * 244 sits below the packs code above because this layout's id, 2131558783, comes first in the
   * static block.
   */
  private static final int LAYOUT_LAYOUTPACKUPGRADECARD = 244;

  private static final int LAYOUT_LAYOUTPARENTALCONTROLRATINGITEM = 246;

  private static final int LAYOUT_LAYOUTPASSWORDCHANGESTATUS = 247;

  private static final int LAYOUT_LAYOUTPAYMENTFAILED = 248;

  private static final int LAYOUT_LAYOUTPAYMENTPROCESSING = 249;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESS = 250;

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
   * 288 follows 287 on the episode variant below, matching ids 2131558831 and 2131558830. Keep the
   * pair as is unless the ids swap.
   */
  private static final int LAYOUT_LAYOUTSEARCHVIEW = 288;

  private static final int LAYOUT_LAYOUTSEARCHVIEWEPISODE = 287;

  /**
   * The selected pack cards start at 290 because the language widget's id (2131558834) precedes
   * theirs and takes 289.
   */
  private static final int LAYOUT_LAYOUTSELECTEDPACKCARD = 290;

  private static final int LAYOUT_LAYOUTSELECTEDPACKCARDWITHCOMBO = 291;

  /**
   * 289 is lower than the two card codes above, since its id 2131558834 sorts before 2131558835
   * and 2131558836.
   */
  private static final int LAYOUT_LAYOUTSELECTLANGUAGEWIDGET = 289;

  private static final int LAYOUT_LAYOUTSERIESSPECIALRAIL = 292;

  private static final int LAYOUT_LAYOUTSETTINGMENU = 293;

  /**
   * 295 and 296 come after the settings switch's 294, matching ids 2131558840, 2131558841 and
   * 2131558839.
   */
  private static final int LAYOUT_LAYOUTSETTINGSITEM = 295;

  private static final int LAYOUT_LAYOUTSETTINGSITEMWITHTOGGLE = 296;

  /**
   * 294 is lower than the settings item codes above because its id 2131558839 precedes theirs.
   */
  private static final int LAYOUT_LAYOUTSETTINGSWITCH = 294;

  private static final int LAYOUT_LAYOUTSHUFFLERAIL = 297;

  private static final int LAYOUT_LAYOUTSPECIALRAIL = 298;

  private static final int LAYOUT_LAYOUTSPINNERDROPDOWNITEM = 299;

  private static final int LAYOUT_LAYOUTSPORTSRAILITEM = 300;

  private static final int LAYOUT_LAYOUTSPORTSWITHBACKGROUND = 301;

  private static final int LAYOUT_LAYOUTSUBSCRIBERID = 302;

  private static final int LAYOUT_LAYOUTSUBSCRIBERLISTINGITEM = 303;

  private static final int LAYOUT_LAYOUTSWITCHACCOUNTITEM = 304;

  private static final int LAYOUT_LAYOUTTABPARENTALPINTOAST = 305;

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

  /**
   * This is the highest code and also the entry count. The map's initial capacity of 331 matches
   * it, so filling the map never grows its arrays. Adding a layout means bumping both.
   */
  private static final int LAYOUT_TOPTENRAILCOMMONDETAILS = 331;

  // Maps layout resource ids to internal layout codes.
  private static final SparseIntArray layoutCodes = new SparseIntArray(331);

  static {
    // Keys are put in strictly ascending order. SparseIntArray keeps its keys sorted, so each put
    // lands at the end without shifting earlier entries. The codes also rise by exactly one per
    // put, so no code is skipped or reused. Resource ids missing from the sequence, for example
    // 2131558431, have no entry. A lookup with SparseIntArray.get for such an id returns its
    // default of 0, which no layout here uses. A repeated key would silently overwrite the earlier
    // code, so each id must appear once.
    layoutCodes.put(2131558429, 1);
    layoutCodes.put(2131558430, 2);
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
    // From here on the codes come from the named constants instead of literals. Each value must
    // still continue the count, so 2131558772 maps to 233, one more than the 232 on the line
    // above.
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
    // The upgrade card is put before the packs layout because its id is lower. That is why it gets
    // 244 and packs gets 245.
    layoutCodes.put(2131558783, LAYOUT_LAYOUTPACKUPGRADECARD);
    layoutCodes.put(2131558784, LAYOUT_LAYOUTPACKS);
    // Id 2131558785 is skipped, so this id maps to 246, directly after 245.
    layoutCodes.put(2131558786, LAYOUT_LAYOUTPARENTALCONTROLRATINGITEM);
    layoutCodes.put(2131558787, LAYOUT_LAYOUTPASSWORDCHANGESTATUS);
    layoutCodes.put(2131558788, LAYOUT_LAYOUTPAYMENTFAILED);
    layoutCodes.put(2131558789, LAYOUT_LAYOUTPAYMENTPROCESSING);
    layoutCodes.put(2131558790, LAYOUT_LAYOUTPAYMENTSUCCESS);
    layoutCodes.put(2131558791, LAYOUT_LAYOUTPIBUTTONS);
    layoutCodes.put(2131558792, LAYOUT_LAYOUTPINVIEW);
    layoutCodes.put(2131558793, LAYOUT_LAYOUTPLAYBACKCONTENTITEM);
    // Skipping 2131558794 does not skip a code. This entry takes 254, right after 253.
    layoutCodes.put(2131558795, LAYOUT_LAYOUTPORTRAITRAILITEM);
    layoutCodes.put(2131558796, LAYOUT_LAYOUTPREVIOUSLYUSEDMOBILEITEM);
    // Ids 2131558797 and 2131558798 are absent, and the code still advances by one, from 255 to
    // 256.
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
    // The episode variant's id is one lower than the plain search view's. That gives it 287, with
    // 288 on the next line.
    layoutCodes.put(2131558830, LAYOUT_LAYOUTSEARCHVIEWEPISODE);
    layoutCodes.put(2131558831, LAYOUT_LAYOUTSEARCHVIEW);
    // Ids 2131558832 and 2131558833 have no entry. The language widget therefore takes the next
    // code, 289, before the two selected pack cards.
    layoutCodes.put(2131558834, LAYOUT_LAYOUTSELECTLANGUAGEWIDGET);
    layoutCodes.put(2131558835, LAYOUT_LAYOUTSELECTEDPACKCARD);
    layoutCodes.put(2131558836, LAYOUT_LAYOUTSELECTEDPACKCARDWITHCOMBO);
    layoutCodes.put(2131558837, LAYOUT_LAYOUTSERIESSPECIALRAIL);
    layoutCodes.put(2131558838, LAYOUT_LAYOUTSETTINGMENU);
    // The switch's id, 2131558839, precedes the two settings item ids, so it takes 294 ahead of
    // their 295 and 296.
    layoutCodes.put(2131558839, LAYOUT_LAYOUTSETTINGSWITCH);
    layoutCodes.put(2131558840, LAYOUT_LAYOUTSETTINGSITEM);
    layoutCodes.put(2131558841, LAYOUT_LAYOUTSETTINGSITEMWITHTOGGLE);
    layoutCodes.put(2131558842, LAYOUT_LAYOUTSHUFFLERAIL);
    // The gap from 2131558842 to 2131558847 skips four ids but only moves the code from 297 to
    // 298.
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
    // The ids jump by 35 here, from 2131558865 to 2131558900, while the codes go from 314 to 315.
    // Codes count entries, not distance between ids.
    layoutCodes.put(2131558900, LAYOUT_MERGEGAMESROW);
    layoutCodes.put(2131558902, LAYOUT_MIDSCROLLBANNERRECYCLERVIEW);
    // The id gap of 42 is again reflected as a single step in codes, from 316 to 317.
    layoutCodes.put(2131558944, LAYOUT_NOTIFICATIONHEADERVIEW);
    layoutCodes.put(2131558967, LAYOUT_POPUPDEBOARDINGPARTNER);
    layoutCodes.put(2131558968, LAYOUT_POPUPMYOPAPPSELECTION);
    layoutCodes.put(2131558969, LAYOUT_POPUPPRIMEREDIRECTION);
    // 2131558999 is 30 past the previous id, yet its code is just 321, one more than 320.
    layoutCodes.put(2131558999, LAYOUT_ROWPRICE);
    layoutCodes.put(2131559007, LAYOUT_SNACKBARCUSTOMPARENTALCONTROL);
    layoutCodes.put(2131559008, LAYOUT_SNACKBARCUSTOMREGIONALAPPS);
    layoutCodes.put(2131559009, LAYOUT_SNACKBARCUSTOMWITHETTWOACTIONS);
    layoutCodes.put(2131559010, LAYOUT_SNACKBARCUSTOMWITHTWOACTIONS);
    layoutCodes.put(2131559011, LAYOUT_SNACKBARGAMESNUDGE);
    // Ids 2131559012 and 2131559013 are skipped, and the code continues at 327.
    layoutCodes.put(2131559014, LAYOUT_SUBSCRIBERSPROFILELAYOUT);
    layoutCodes.put(2131559022, LAYOUT_TOASTCUSTOM);
    layoutCodes.put(2131559023, LAYOUT_TOASTTABCUSTOM);
    layoutCodes.put(2131559024, LAYOUT_TOASTWATCHLIST);
    // Last entry. Its code, 331, equals the capacity passed to the map. A new layout whose id
    // sorts after this one should take 332 and raise that capacity. One that sorts earlier shifts
    // every later code up by one.
    layoutCodes.put(2131559025, LAYOUT_TOPTENRAILCOMMONDETAILS);
  }
}
