/*
 * Supplies integer resource ids for the player SDK, grouped by resource kind into nested holder
 * classes: animations, attributes, colours, dimensions, drawables, view ids, layouts, raw files,
 * strings, styles, styleable tables and one menu. Every int field is a compile-time constant and
 * none of the classes can be instantiated, so callers read the numbers directly and no state is
 * ever created. The styleable group ties the file together: its int arrays repeat attribute ids
 * from the attr group as literal numbers, and its index constants give each attribute's position
 * inside those arrays, for reading the TypedArray that obtainStyledAttributes returns. The named
 * groups occupy separate numeric ranges, from anim at about 2130772017 up to style at about
 * 2132084014, so no two named ids of different kinds share a value.
 */
package com.m.x.player.tata.sdk;

/** Resource ids used by the player SDK. */
public final class PlayerResources {

  /**
   * The private constructor keeps the outer class from being created; it only gives the nested
   * groups a common prefix, as in PlayerResources.anim.sheet_show_mx_tata, and it carries no
   * fields of its own.
   */
  private PlayerResources() {}

  /** Animation values. */
  public static final class anim {

    /**
     * Like the outer class, each nested group has only a private constructor and only static
     * members, so its fields are read through the class name and never through an object.
     */
    private anim() {}

    /**
     * These int fields are compile-time constants, so javac copies the literal, for example
     * 2130772017, into every class that reads loading_rotate_mx_tata. After a value here changes,
     * any class compiled against the old one keeps the old number until it is recompiled too.
     */
    public static final int loading_rotate_mx_tata = 2130772017;
    /**
     * sheet_hide_mx_tata and sheet_show_mx_tata sit one apart, 2130772077 and 2130772078, but the
     * next entry jumps to 2130772090. Adjacency is therefore not a rule, and one id must never be
     * derived from another by adding an offset; each is referred to by its own name.
     */
    public static final int sheet_hide_mx_tata = 2130772077;
    public static final int sheet_show_mx_tata = 2130772078;
    /**
     * The four slide entries climb by uneven steps, 2130772090, 2130772093, 2130772101 and
     * 2130772104, and every value in this group is distinct, so each animation is told apart only
     * by its exact id.
     */
    public static final int slide_left_in_mx_tata = 2130772090;
    public static final int slide_left_out_mx_tata = 2130772093;
    public static final int slide_right_in_mx_tata = 2130772101;
    public static final int slide_right_out_mx_tata = 2130772104;
  }

  /** Attributes. */
  public static final class attr {

    private attr() {}

    /**
     * Each attr id in this group also appears in at least one styleable array further down;
     * abplay_played_color, 2130968579, is entry 0 of DefaultTimeBarMxTata. The arrays hold literal
     * numbers, not references to these fields, so changing a value here without changing every
     * array copy breaks the match between attribute and array slot.
     */
    public static final int abplay_played_color = 2130968579;
    public static final int abplay_unplayed_color = 2130968580;
    /**
     * ad_marker_color and ad_marker_width, 2130968625 and 2130968626, fill indexes 2 and 3 of
     * DefaultTimeBarMxTata and appear in no other styleable array.
     */
    public static final int ad_marker_color = 2130968625;
    public static final int ad_marker_width = 2130968626;
    /**
     * auto_show, 2130968673, is the smallest value in PlayerViewMxTata and so sits at index 0
     * there, the position named by PlayerViewMxTata_auto_show.
     */
    public static final int auto_show = 2130968673;
    /**
     * bar_height and buffered_color, 2130968711 and 2130968753, are entries 4 and 5 of
     * DefaultTimeBarMxTata, matching DefaultTimeBarMxTata_bar_height and
     * DefaultTimeBarMxTata_buffered_color.
     */
    public static final int bar_height = 2130968711;
    public static final int buffered_color = 2130968753;
    /**
     * controller_layout_id_mx_tata, 2130968962, is listed in two tables at different places: index
     * 0 of PlayerControlViewMxTata and index 1 of PlayerViewMxTata. A TypedArray built from
     * PlayerViewMxTata must be read with PlayerViewMxTata_controller_layout_id_mx_tata, which is
     * 1; reading it at 0 would return the auto_show slot instead.
     */
    public static final int controller_layout_id_mx_tata = 2130968962;
    /**
     * default_artwork, 2130969021, belongs only to PlayerViewMxTata, at index 2 between auto_show
     * and fastforward_increment_mx_tata.
     */
    public static final int default_artwork = 2130969021;
    /**
     * fastforward_increment_mx_tata, 2130969169, is index 1 of PlayerControlViewMxTata but index 3
     * of PlayerViewMxTata, so the index constant must come from the same table the TypedArray was
     * built from.
     */
    public static final int fastforward_increment_mx_tata = 2130969169;
    /**
     * hide_during_ads and hide_on_touch take consecutive values, 2130969261 and 2130969262, and
     * fill indexes 4 and 5 of PlayerViewMxTata only.
     */
    public static final int hide_during_ads = 2130969261;
    public static final int hide_on_touch = 2130969262;
    /**
     * player_layout_id_mx_tata, 2130969717, is listed here before played_ad_marker_color,
     * 2130969714, although its value is larger, so the listing order of this group does not follow
     * the numbers. Inside PlayerViewMxTata the entry sits by value at index 6, after hide_on_touch
     * and before repeat_toggle_modes_mx_tata.
     */
    public static final int player_layout_id_mx_tata = 2130969717;
    /**
     * played_ad_marker_color and played_color, 2130969714 and 2130969715, are used only by
     * DefaultTimeBarMxTata, at indexes 6 and 7.
     */
    public static final int played_ad_marker_color = 2130969714;
    public static final int played_color = 2130969715;
    /**
     * repeat_toggle_modes_mx_tata, 2130969779, is index 2 of PlayerControlViewMxTata and index 7
     * of PlayerViewMxTata.
     */
    public static final int repeat_toggle_modes_mx_tata = 2130969779;
    /**
     * resize_mode_mx_tata, 2130969781, is the only entry of AspectRatioFrameLayoutMxTata, at index
     * 0, and index 8 of PlayerViewMxTata. The same attribute therefore reads from different slots
     * depending on which table produced the TypedArray.
     */
    public static final int resize_mode_mx_tata = 2130969781;
    /**
     * rewind_increment_mx_tata, 2130969787, is index 3 of PlayerControlViewMxTata and index 9 of
     * PlayerViewMxTata, paired in both tables with fastforward_increment_mx_tata two slots
     * earlier.
     */
    public static final int rewind_increment_mx_tata = 2130969787;
    /**
     * The five scrubber attributes take consecutive values from 2130969815 to 2130969819 and fill
     * indexes 8 through 12 of DefaultTimeBarMxTata in the same order.
     */
    public static final int scrubber_color = 2130969815;
    public static final int scrubber_disabled_size = 2130969816;
    public static final int scrubber_dragged_size = 2130969817;
    public static final int scrubber_drawable = 2130969818;
    public static final int scrubber_enabled_size = 2130969819;
    /**
     * show_shuffle_button_mx_tata and show_timeout_mx_tata, 2130969874 and 2130969877, are indexes
     * 4 and 5 of PlayerControlViewMxTata and 10 and 11 of PlayerViewMxTata; the two tables keep
     * the same relative order with different offsets.
     */
    public static final int show_shuffle_button_mx_tata = 2130969874;
    public static final int show_timeout_mx_tata = 2130969877;
    /**
     * shutter_background_color and surface_type_mx_tata, 2130969882 and 2130969960, appear only in
     * PlayerViewMxTata, at indexes 12 and 13.
     */
    public static final int shutter_background_color = 2130969882;
    public static final int surface_type_mx_tata = 2130969960;
    /**
     * touch_target_height, 2130970131, is index 13 of DefaultTimeBarMxTata; the same number 13
     * names surface_type_mx_tata in PlayerViewMxTata, so an index is meaningful only together with
     * its own table.
     */
    public static final int touch_target_height = 2130970131;
    /**
     * unplayed_color, 2130970158, is the largest value in DefaultTimeBarMxTata and therefore its
     * last entry, index 14, giving that table fifteen slots.
     */
    public static final int unplayed_color = 2130970158;
    /**
     * use_artwork and use_controller, 2130970166 and 2130970167, are the two largest attr values
     * and the last two slots of PlayerViewMxTata, indexes 14 and 15, so that table has sixteen
     * entries.
     */
    public static final int use_artwork = 2130970166;
    public static final int use_controller = 2130970167;
  }

  /** Color values. */
  public static final class color {

    private color() {}

    /**
     * Colour entries are resource ids, not packed ARGB values; a caller has to resolve one, for
     * example with Context.getColor or ContextCompat.getColor, to obtain the colour. Passing
     * black_mx_tata, 2131099704, straight to a setter that expects a colour would use the id
     * number itself as the colour.
     */
    public static final int black_alfa_50_mx_tata = 2131099702;
    public static final int black_mx_tata = 2131099704;
    /**
     * Only the id in each field, here 2131099749, reaches callers; the colour it stands for is
     * held in the resource it names, not in this class or in the field's name.
     */
    public static final int color_337876f8_mx_tata = 2131099749;
    public static final int color_4cd8d8d8_mx_tata = 2131099750;
    public static final int color_5e5ce6_mx_tata = 2131099751;
    public static final int color_7876f8_mx_tata = 2131099752;
    public static final int color_80000000_mx_tata = 2131099753;
    public static final int color_8c8bff_mx_tata = 2131099754;
    public static final int color_90000000_mx_tata = 2131099755;
    /**
     * The colour ids climb down the list without being contiguous, for example from 2131099755 to
     * 2131099766 here and on to 2131099808, so each colour has to be named directly rather than
     * reached by offset.
     */
    public static final int color_tab_select_mx_tata = 2131099766;
    public static final int dark_sky_blue_mx_tata = 2131099808;
    public static final int exo_edit_mode_background_color_mx_tata = 2131099877;
    public static final int exo_subtitle_shadow_color_mx_tata = 2131099879;
    public static final int item_subtitle_color_mx_tata = 2131099919;
    public static final int item_text_unselected_color__light_mx_tata = 2131099920;
    /**
     * The last three colour ids jump to 2131100735, 2131100738 and 2131100763, still above every
     * other colour id and below every dimension id.
     */
    public static final int title_text_color_mx_tata = 2131100735;
    public static final int tool_bar_text_color_mx_tata = 2131100738;
    public static final int white_mx_tata = 2131100763;
  }

  /** Dimen values. */
  public static final class dimen {

    private dimen() {}

    /**
     * dp0 holds 2131166461, not zero. A size comes only from resolving the id, for example through
     * Resources.getDimensionPixelSize, so a test such as id == 0 or arithmetic on the field says
     * nothing about the size.
     */
    public static final int dp0 = 2131166461;
    /**
     * dp0_5, 2131166462, sits between dp0 and dp1 and is kept under its name as it stands.
     */
    public static final int dp0_5 = 2131166462;
    /**
     * Entries run in text order of their names, dp1, dp10, dp100 and so on, and the ids follow
     * that order: dp1 is 2131166463, dp10 is 2131166464 and dp100 is 2131166465. The id for dp2 is
     * therefore not dp1 plus one but 2131166575, reached only after dp199.
     */
    public static final int dp1 = 2131166463;
    public static final int dp10 = 2131166464;
    public static final int dp100 = 2131166465;
    public static final int dp101 = 2131166466;
    public static final int dp102 = 2131166467;
    public static final int dp103 = 2131166468;
    public static final int dp104 = 2131166469;
    public static final int dp105 = 2131166470;
    public static final int dp106 = 2131166471;
    public static final int dp107 = 2131166472;
    public static final int dp108 = 2131166473;
    public static final int dp109 = 2131166474;
    public static final int dp11 = 2131166475;
    public static final int dp110 = 2131166476;
    public static final int dp111 = 2131166477;
    public static final int dp112 = 2131166478;
    public static final int dp113 = 2131166479;
    public static final int dp114 = 2131166480;
    public static final int dp115 = 2131166481;
    public static final int dp116 = 2131166482;
    public static final int dp117 = 2131166483;
    public static final int dp118 = 2131166484;
    public static final int dp119 = 2131166485;
    public static final int dp12 = 2131166486;
    public static final int dp120 = 2131166487;
    public static final int dp121 = 2131166488;
    public static final int dp122 = 2131166489;
    public static final int dp123 = 2131166490;
    public static final int dp124 = 2131166491;
    public static final int dp125 = 2131166492;
    public static final int dp126 = 2131166493;
    public static final int dp127 = 2131166494;
    public static final int dp128 = 2131166495;
    public static final int dp129 = 2131166496;
    public static final int dp13 = 2131166497;
    public static final int dp130 = 2131166498;
    public static final int dp131 = 2131166499;
    public static final int dp132 = 2131166500;
    public static final int dp133 = 2131166501;
    public static final int dp134 = 2131166502;
    public static final int dp135 = 2131166503;
    public static final int dp136 = 2131166504;
    public static final int dp137 = 2131166505;
    public static final int dp138 = 2131166506;
    public static final int dp139 = 2131166507;
    public static final int dp14 = 2131166508;
    public static final int dp140 = 2131166509;
    public static final int dp141 = 2131166510;
    public static final int dp142 = 2131166511;
    public static final int dp143 = 2131166512;
    public static final int dp144 = 2131166513;
    public static final int dp145 = 2131166514;
    public static final int dp146 = 2131166515;
    public static final int dp147 = 2131166516;
    public static final int dp148 = 2131166517;
    public static final int dp149 = 2131166518;
    public static final int dp15 = 2131166519;
    public static final int dp150 = 2131166520;
    public static final int dp151 = 2131166521;
    public static final int dp152 = 2131166522;
    public static final int dp153 = 2131166523;
    public static final int dp154 = 2131166524;
    public static final int dp155 = 2131166525;
    public static final int dp156 = 2131166526;
    public static final int dp157 = 2131166527;
    public static final int dp158 = 2131166528;
    public static final int dp159 = 2131166529;
    public static final int dp16 = 2131166530;
    public static final int dp160 = 2131166531;
    public static final int dp161 = 2131166532;
    public static final int dp162 = 2131166533;
    public static final int dp163 = 2131166534;
    public static final int dp164 = 2131166535;
    public static final int dp165 = 2131166536;
    public static final int dp166 = 2131166537;
    public static final int dp167 = 2131166538;
    public static final int dp168 = 2131166539;
    public static final int dp169 = 2131166540;
    public static final int dp17 = 2131166541;
    public static final int dp170 = 2131166542;
    public static final int dp171 = 2131166543;
    public static final int dp172 = 2131166544;
    public static final int dp173 = 2131166545;
    public static final int dp174 = 2131166546;
    public static final int dp175 = 2131166547;
    public static final int dp176 = 2131166548;
    public static final int dp177 = 2131166549;
    public static final int dp178 = 2131166550;
    public static final int dp179 = 2131166551;
    public static final int dp18 = 2131166552;
    public static final int dp180 = 2131166553;
    public static final int dp181 = 2131166554;
    public static final int dp182 = 2131166555;
    public static final int dp183 = 2131166556;
    public static final int dp184 = 2131166557;
    public static final int dp185 = 2131166558;
    public static final int dp186 = 2131166559;
    public static final int dp187 = 2131166560;
    public static final int dp188 = 2131166561;
    public static final int dp189 = 2131166562;
    /**
     * dp19 is 2131166564 while dp189 just before it is 2131166562, so 2131166563 is skipped. A
     * loop that counted ids upward from one field would land on a value no field here names.
     */
    public static final int dp19 = 2131166564;
    public static final int dp190 = 2131166565;
    public static final int dp191 = 2131166566;
    public static final int dp192 = 2131166567;
    public static final int dp193 = 2131166568;
    public static final int dp194 = 2131166569;
    public static final int dp195 = 2131166570;
    public static final int dp196 = 2131166571;
    public static final int dp197 = 2131166572;
    public static final int dp198 = 2131166573;
    public static final int dp199 = 2131166574;
    /**
     * dp2, 2131166575, comes straight after dp199, 2131166574, because the names sort as text; the
     * same pattern places dp3, dp4 and the other single-digit names after the last three-digit
     * name sharing their first digit.
     */
    public static final int dp2 = 2131166575;
    public static final int dp20 = 2131166576;
    public static final int dp200 = 2131166577;
    public static final int dp201 = 2131166578;
    public static final int dp202 = 2131166579;
    public static final int dp203 = 2131166580;
    public static final int dp204 = 2131166581;
    public static final int dp205 = 2131166582;
    public static final int dp206 = 2131166583;
    public static final int dp207 = 2131166584;
    public static final int dp208 = 2131166585;
    public static final int dp209 = 2131166586;
    public static final int dp21 = 2131166587;
    public static final int dp210 = 2131166588;
    public static final int dp211 = 2131166589;
    public static final int dp212 = 2131166590;
    public static final int dp213 = 2131166591;
    public static final int dp214 = 2131166592;
    public static final int dp215 = 2131166593;
    public static final int dp216 = 2131166594;
    public static final int dp217 = 2131166595;
    public static final int dp218 = 2131166596;
    public static final int dp219 = 2131166597;
    public static final int dp22 = 2131166598;
    public static final int dp220 = 2131166599;
    public static final int dp221 = 2131166600;
    public static final int dp222 = 2131166601;
    public static final int dp223 = 2131166602;
    public static final int dp224 = 2131166603;
    public static final int dp225 = 2131166604;
    public static final int dp226 = 2131166605;
    public static final int dp227 = 2131166606;
    public static final int dp228 = 2131166607;
    public static final int dp229 = 2131166608;
    public static final int dp23 = 2131166609;
    public static final int dp230 = 2131166610;
    public static final int dp231 = 2131166611;
    public static final int dp232 = 2131166612;
    public static final int dp233 = 2131166613;
    public static final int dp234 = 2131166614;
    public static final int dp235 = 2131166615;
    public static final int dp236 = 2131166616;
    public static final int dp237 = 2131166617;
    public static final int dp238 = 2131166618;
    public static final int dp239 = 2131166619;
    public static final int dp24 = 2131166620;
    public static final int dp240 = 2131166621;
    public static final int dp241 = 2131166622;
    public static final int dp242 = 2131166623;
    public static final int dp243 = 2131166624;
    public static final int dp244 = 2131166625;
    public static final int dp245 = 2131166626;
    public static final int dp246 = 2131166627;
    public static final int dp247 = 2131166628;
    public static final int dp248 = 2131166629;
    public static final int dp249 = 2131166630;
    public static final int dp25 = 2131166631;
    public static final int dp250 = 2131166632;
    public static final int dp251 = 2131166633;
    public static final int dp252 = 2131166634;
    public static final int dp253 = 2131166635;
    public static final int dp254 = 2131166636;
    public static final int dp255 = 2131166637;
    public static final int dp256 = 2131166638;
    public static final int dp257 = 2131166639;
    public static final int dp258 = 2131166640;
    public static final int dp259 = 2131166641;
    public static final int dp26 = 2131166642;
    public static final int dp260 = 2131166643;
    public static final int dp261 = 2131166644;
    public static final int dp262 = 2131166645;
    public static final int dp263 = 2131166646;
    public static final int dp264 = 2131166647;
    public static final int dp265 = 2131166648;
    public static final int dp266 = 2131166649;
    public static final int dp267 = 2131166650;
    public static final int dp268 = 2131166651;
    public static final int dp269 = 2131166652;
    public static final int dp27 = 2131166653;
    public static final int dp270 = 2131166654;
    public static final int dp271 = 2131166655;
    public static final int dp272 = 2131166656;
    public static final int dp273 = 2131166657;
    public static final int dp274 = 2131166658;
    public static final int dp275 = 2131166659;
    public static final int dp276 = 2131166660;
    public static final int dp277 = 2131166661;
    public static final int dp278 = 2131166662;
    public static final int dp279 = 2131166663;
    public static final int dp28 = 2131166664;
    public static final int dp280 = 2131166665;
    public static final int dp281 = 2131166666;
    public static final int dp282 = 2131166667;
    public static final int dp283 = 2131166668;
    public static final int dp284 = 2131166669;
    public static final int dp285 = 2131166670;
    public static final int dp286 = 2131166671;
    public static final int dp287 = 2131166672;
    public static final int dp288 = 2131166673;
    public static final int dp289 = 2131166674;
    public static final int dp29 = 2131166675;
    public static final int dp290 = 2131166676;
    public static final int dp291 = 2131166677;
    public static final int dp292 = 2131166678;
    public static final int dp293 = 2131166679;
    public static final int dp294 = 2131166680;
    public static final int dp295 = 2131166681;
    public static final int dp296 = 2131166682;
    public static final int dp297 = 2131166683;
    public static final int dp298 = 2131166684;
    public static final int dp299 = 2131166685;
    /**
     * dp3 is 2131166686, one more than dp299 at 2131166685, showing the text-order placement again
     * with no skipped value at this boundary.
     */
    public static final int dp3 = 2131166686;
    public static final int dp30 = 2131166687;
    public static final int dp300 = 2131166688;
    public static final int dp301 = 2131166689;
    public static final int dp302 = 2131166690;
    public static final int dp303 = 2131166691;
    public static final int dp304 = 2131166692;
    public static final int dp305 = 2131166693;
    public static final int dp306 = 2131166694;
    public static final int dp307 = 2131166695;
    public static final int dp308 = 2131166696;
    public static final int dp309 = 2131166697;
    public static final int dp31 = 2131166698;
    public static final int dp310 = 2131166699;
    public static final int dp311 = 2131166700;
    public static final int dp312 = 2131166701;
    public static final int dp313 = 2131166702;
    public static final int dp314 = 2131166703;
    public static final int dp315 = 2131166704;
    public static final int dp316 = 2131166705;
    public static final int dp317 = 2131166706;
    public static final int dp318 = 2131166707;
    public static final int dp319 = 2131166708;
    public static final int dp32 = 2131166709;
    public static final int dp320 = 2131166710;
    public static final int dp321 = 2131166711;
    public static final int dp322 = 2131166712;
    public static final int dp323 = 2131166713;
    public static final int dp324 = 2131166714;
    public static final int dp325 = 2131166715;
    public static final int dp326 = 2131166716;
    public static final int dp327 = 2131166717;
    public static final int dp328 = 2131166718;
    public static final int dp329 = 2131166719;
    public static final int dp33 = 2131166720;
    public static final int dp330 = 2131166721;
    public static final int dp331 = 2131166722;
    public static final int dp332 = 2131166723;
    public static final int dp333 = 2131166724;
    public static final int dp334 = 2131166725;
    public static final int dp335 = 2131166726;
    public static final int dp336 = 2131166727;
    public static final int dp337 = 2131166728;
    public static final int dp338 = 2131166729;
    public static final int dp339 = 2131166730;
    public static final int dp34 = 2131166731;
    public static final int dp340 = 2131166732;
    public static final int dp341 = 2131166733;
    public static final int dp342 = 2131166734;
    public static final int dp343 = 2131166735;
    public static final int dp344 = 2131166736;
    public static final int dp345 = 2131166737;
    public static final int dp346 = 2131166738;
    public static final int dp347 = 2131166739;
    public static final int dp348 = 2131166740;
    public static final int dp349 = 2131166741;
    public static final int dp35 = 2131166742;
    public static final int dp350 = 2131166743;
    public static final int dp351 = 2131166744;
    public static final int dp352 = 2131166745;
    public static final int dp353 = 2131166746;
    public static final int dp354 = 2131166747;
    public static final int dp355 = 2131166748;
    public static final int dp356 = 2131166749;
    public static final int dp357 = 2131166750;
    public static final int dp358 = 2131166751;
    public static final int dp359 = 2131166752;
    public static final int dp36 = 2131166753;
    public static final int dp360 = 2131166754;
    public static final int dp361 = 2131166755;
    public static final int dp362 = 2131166756;
    public static final int dp363 = 2131166757;
    public static final int dp364 = 2131166758;
    public static final int dp365 = 2131166759;
    public static final int dp366 = 2131166760;
    public static final int dp367 = 2131166761;
    public static final int dp368 = 2131166762;
    public static final int dp369 = 2131166763;
    public static final int dp37 = 2131166764;
    public static final int dp370 = 2131166765;
    public static final int dp371 = 2131166766;
    public static final int dp372 = 2131166767;
    public static final int dp373 = 2131166768;
    public static final int dp374 = 2131166769;
    public static final int dp375 = 2131166770;
    public static final int dp376 = 2131166771;
    public static final int dp377 = 2131166772;
    public static final int dp378 = 2131166773;
    public static final int dp379 = 2131166774;
    public static final int dp38 = 2131166775;
    public static final int dp380 = 2131166776;
    public static final int dp381 = 2131166777;
    public static final int dp382 = 2131166778;
    public static final int dp383 = 2131166779;
    public static final int dp384 = 2131166780;
    public static final int dp385 = 2131166781;
    public static final int dp386 = 2131166782;
    public static final int dp387 = 2131166783;
    public static final int dp388 = 2131166784;
    public static final int dp389 = 2131166785;
    public static final int dp39 = 2131166786;
    public static final int dp390 = 2131166787;
    public static final int dp391 = 2131166788;
    public static final int dp392 = 2131166789;
    public static final int dp393 = 2131166790;
    public static final int dp394 = 2131166791;
    public static final int dp395 = 2131166792;
    public static final int dp396 = 2131166793;
    public static final int dp397 = 2131166794;
    public static final int dp398 = 2131166795;
    public static final int dp399 = 2131166796;
    /**
     * dp4 is 2131166797, one more than dp399, and dp400 follows immediately at 2131166799 after
     * dp40.
     */
    public static final int dp4 = 2131166797;
    public static final int dp40 = 2131166798;
    public static final int dp400 = 2131166799;
    public static final int dp401 = 2131166800;
    public static final int dp402 = 2131166801;
    public static final int dp403 = 2131166802;
    public static final int dp404 = 2131166803;
    public static final int dp405 = 2131166804;
    public static final int dp406 = 2131166805;
    public static final int dp407 = 2131166806;
    public static final int dp408 = 2131166807;
    public static final int dp409 = 2131166808;
    public static final int dp41 = 2131166809;
    public static final int dp410 = 2131166810;
    public static final int dp411 = 2131166811;
    public static final int dp412 = 2131166812;
    public static final int dp413 = 2131166813;
    public static final int dp414 = 2131166814;
    public static final int dp415 = 2131166815;
    public static final int dp416 = 2131166816;
    public static final int dp417 = 2131166817;
    public static final int dp418 = 2131166818;
    public static final int dp419 = 2131166819;
    public static final int dp42 = 2131166820;
    public static final int dp420 = 2131166821;
    public static final int dp421 = 2131166822;
    public static final int dp422 = 2131166823;
    public static final int dp423 = 2131166824;
    public static final int dp424 = 2131166825;
    public static final int dp425 = 2131166826;
    public static final int dp426 = 2131166827;
    public static final int dp427 = 2131166828;
    public static final int dp428 = 2131166829;
    public static final int dp429 = 2131166830;
    public static final int dp43 = 2131166831;
    public static final int dp430 = 2131166832;
    public static final int dp431 = 2131166833;
    public static final int dp432 = 2131166834;
    public static final int dp433 = 2131166835;
    public static final int dp434 = 2131166836;
    public static final int dp435 = 2131166837;
    public static final int dp436 = 2131166838;
    public static final int dp437 = 2131166839;
    public static final int dp438 = 2131166840;
    public static final int dp439 = 2131166841;
    public static final int dp44 = 2131166842;
    public static final int dp440 = 2131166843;
    public static final int dp441 = 2131166844;
    public static final int dp442 = 2131166845;
    public static final int dp443 = 2131166846;
    public static final int dp444 = 2131166847;
    public static final int dp445 = 2131166848;
    public static final int dp446 = 2131166849;
    public static final int dp447 = 2131166850;
    public static final int dp448 = 2131166851;
    public static final int dp449 = 2131166852;
    public static final int dp45 = 2131166853;
    public static final int dp450 = 2131166854;
    public static final int dp451 = 2131166855;
    public static final int dp452 = 2131166856;
    public static final int dp453 = 2131166857;
    public static final int dp454 = 2131166858;
    public static final int dp455 = 2131166859;
    public static final int dp456 = 2131166860;
    public static final int dp457 = 2131166861;
    public static final int dp458 = 2131166862;
    public static final int dp459 = 2131166863;
    public static final int dp46 = 2131166864;
    public static final int dp460 = 2131166865;
    public static final int dp461 = 2131166866;
    public static final int dp462 = 2131166867;
    public static final int dp463 = 2131166868;
    public static final int dp464 = 2131166869;
    public static final int dp465 = 2131166870;
    public static final int dp466 = 2131166871;
    public static final int dp467 = 2131166872;
    public static final int dp468 = 2131166873;
    public static final int dp469 = 2131166874;
    public static final int dp47 = 2131166875;
    public static final int dp470 = 2131166876;
    public static final int dp471 = 2131166877;
    public static final int dp472 = 2131166878;
    public static final int dp473 = 2131166879;
    public static final int dp474 = 2131166880;
    public static final int dp475 = 2131166881;
    public static final int dp476 = 2131166882;
    public static final int dp477 = 2131166883;
    public static final int dp478 = 2131166884;
    public static final int dp479 = 2131166885;
    public static final int dp48 = 2131166886;
    public static final int dp480 = 2131166887;
    public static final int dp481 = 2131166888;
    public static final int dp482 = 2131166889;
    public static final int dp483 = 2131166890;
    public static final int dp484 = 2131166891;
    public static final int dp485 = 2131166892;
    public static final int dp486 = 2131166893;
    public static final int dp487 = 2131166894;
    public static final int dp488 = 2131166895;
    public static final int dp489 = 2131166896;
    public static final int dp49 = 2131166897;
    public static final int dp490 = 2131166898;
    public static final int dp491 = 2131166899;
    public static final int dp492 = 2131166900;
    public static final int dp493 = 2131166901;
    public static final int dp494 = 2131166902;
    public static final int dp495 = 2131166903;
    public static final int dp496 = 2131166904;
    public static final int dp497 = 2131166905;
    public static final int dp498 = 2131166906;
    public static final int dp499 = 2131166907;
    /**
     * dp5 is 2131166909 while dp499 before it is 2131166907, so 2131166908 is skipped here, the
     * second gap in the dp run.
     */
    public static final int dp5 = 2131166909;
    public static final int dp50 = 2131166910;
    /**
     * dp500, 2131166911, is the largest number reached in the dp names; the dp names continue with
     * dp51 through dp99 after it.
     */
    public static final int dp500 = 2131166911;
    public static final int dp51 = 2131166912;
    public static final int dp52 = 2131166913;
    public static final int dp53 = 2131166914;
    public static final int dp54 = 2131166915;
    public static final int dp55 = 2131166916;
    public static final int dp56 = 2131166917;
    public static final int dp57 = 2131166918;
    public static final int dp58 = 2131166919;
    public static final int dp59 = 2131166920;
    public static final int dp6 = 2131166921;
    public static final int dp60 = 2131166922;
    public static final int dp61 = 2131166923;
    public static final int dp62 = 2131166924;
    public static final int dp63 = 2131166925;
    public static final int dp64 = 2131166926;
    public static final int dp65 = 2131166927;
    public static final int dp66 = 2131166928;
    public static final int dp67 = 2131166929;
    public static final int dp68 = 2131166930;
    public static final int dp69 = 2131166931;
    public static final int dp7 = 2131166932;
    public static final int dp70 = 2131166933;
    public static final int dp71 = 2131166934;
    public static final int dp72 = 2131166935;
    public static final int dp73 = 2131166936;
    public static final int dp74 = 2131166937;
    public static final int dp75 = 2131166938;
    public static final int dp76 = 2131166939;
    public static final int dp77 = 2131166940;
    public static final int dp78 = 2131166941;
    public static final int dp79 = 2131166942;
    public static final int dp8 = 2131166943;
    public static final int dp80 = 2131166944;
    public static final int dp81 = 2131166945;
    public static final int dp82 = 2131166946;
    public static final int dp83 = 2131166947;
    public static final int dp84 = 2131166948;
    public static final int dp85 = 2131166949;
    public static final int dp86 = 2131166950;
    public static final int dp87 = 2131166951;
    public static final int dp88 = 2131166952;
    public static final int dp89 = 2131166953;
    /**
     * dp9 is 2131166955 and dp89 before it is 2131166953, skipping 2131166954; with the earlier
     * two, the run from dp0 to dp99 spans 505 values for 502 names.
     */
    public static final int dp9 = 2131166955;
    public static final int dp90 = 2131166956;
    public static final int dp91 = 2131166957;
    public static final int dp92 = 2131166958;
    public static final int dp93 = 2131166959;
    public static final int dp94 = 2131166960;
    public static final int dp95 = 2131166961;
    public static final int dp96 = 2131166962;
    public static final int dp97 = 2131166963;
    public static final int dp98 = 2131166964;
    /**
     * dp99, 2131166965, closes the plain dp run; the next value, 2131166966, starts the dp_ run
     * with no gap.
     */
    public static final int dp99 = 2131166965;
    /**
     * The dp_ names, used as they stand, form their own unbroken run of five hundred ids from
     * 2131166966 to 2131167465, again ordered by the text of the name, so dp_10 follows dp_1 and
     * dp_2 comes after dp_199.
     */
    public static final int dp_1 = 2131166966;
    public static final int dp_10 = 2131166967;
    public static final int dp_100 = 2131166968;
    public static final int dp_101 = 2131166969;
    public static final int dp_102 = 2131166970;
    public static final int dp_103 = 2131166971;
    public static final int dp_104 = 2131166972;
    public static final int dp_105 = 2131166973;
    public static final int dp_106 = 2131166974;
    public static final int dp_107 = 2131166975;
    public static final int dp_108 = 2131166976;
    public static final int dp_109 = 2131166977;
    public static final int dp_11 = 2131166978;
    public static final int dp_110 = 2131166979;
    public static final int dp_111 = 2131166980;
    public static final int dp_112 = 2131166981;
    public static final int dp_113 = 2131166982;
    public static final int dp_114 = 2131166983;
    public static final int dp_115 = 2131166984;
    public static final int dp_116 = 2131166985;
    public static final int dp_117 = 2131166986;
    public static final int dp_118 = 2131166987;
    public static final int dp_119 = 2131166988;
    public static final int dp_12 = 2131166989;
    public static final int dp_120 = 2131166990;
    public static final int dp_121 = 2131166991;
    public static final int dp_122 = 2131166992;
    public static final int dp_123 = 2131166993;
    public static final int dp_124 = 2131166994;
    public static final int dp_125 = 2131166995;
    public static final int dp_126 = 2131166996;
    public static final int dp_127 = 2131166997;
    public static final int dp_128 = 2131166998;
    public static final int dp_129 = 2131166999;
    public static final int dp_13 = 2131167000;
    public static final int dp_130 = 2131167001;
    public static final int dp_131 = 2131167002;
    public static final int dp_132 = 2131167003;
    public static final int dp_133 = 2131167004;
    public static final int dp_134 = 2131167005;
    public static final int dp_135 = 2131167006;
    public static final int dp_136 = 2131167007;
    public static final int dp_137 = 2131167008;
    public static final int dp_138 = 2131167009;
    public static final int dp_139 = 2131167010;
    public static final int dp_14 = 2131167011;
    public static final int dp_140 = 2131167012;
    public static final int dp_141 = 2131167013;
    public static final int dp_142 = 2131167014;
    public static final int dp_143 = 2131167015;
    public static final int dp_144 = 2131167016;
    public static final int dp_145 = 2131167017;
    public static final int dp_146 = 2131167018;
    public static final int dp_147 = 2131167019;
    public static final int dp_148 = 2131167020;
    public static final int dp_149 = 2131167021;
    public static final int dp_15 = 2131167022;
    public static final int dp_150 = 2131167023;
    public static final int dp_151 = 2131167024;
    public static final int dp_152 = 2131167025;
    public static final int dp_153 = 2131167026;
    public static final int dp_154 = 2131167027;
    public static final int dp_155 = 2131167028;
    public static final int dp_156 = 2131167029;
    public static final int dp_157 = 2131167030;
    public static final int dp_158 = 2131167031;
    public static final int dp_159 = 2131167032;
    public static final int dp_16 = 2131167033;
    public static final int dp_160 = 2131167034;
    public static final int dp_161 = 2131167035;
    public static final int dp_162 = 2131167036;
    public static final int dp_163 = 2131167037;
    public static final int dp_164 = 2131167038;
    public static final int dp_165 = 2131167039;
    public static final int dp_166 = 2131167040;
    public static final int dp_167 = 2131167041;
    public static final int dp_168 = 2131167042;
    public static final int dp_169 = 2131167043;
    public static final int dp_17 = 2131167044;
    public static final int dp_170 = 2131167045;
    public static final int dp_171 = 2131167046;
    public static final int dp_172 = 2131167047;
    public static final int dp_173 = 2131167048;
    public static final int dp_174 = 2131167049;
    public static final int dp_175 = 2131167050;
    public static final int dp_176 = 2131167051;
    public static final int dp_177 = 2131167052;
    public static final int dp_178 = 2131167053;
    public static final int dp_179 = 2131167054;
    public static final int dp_18 = 2131167055;
    public static final int dp_180 = 2131167056;
    public static final int dp_181 = 2131167057;
    public static final int dp_182 = 2131167058;
    public static final int dp_183 = 2131167059;
    public static final int dp_184 = 2131167060;
    public static final int dp_185 = 2131167061;
    public static final int dp_186 = 2131167062;
    public static final int dp_187 = 2131167063;
    public static final int dp_188 = 2131167064;
    public static final int dp_189 = 2131167065;
    public static final int dp_19 = 2131167066;
    public static final int dp_190 = 2131167067;
    public static final int dp_191 = 2131167068;
    public static final int dp_192 = 2131167069;
    public static final int dp_193 = 2131167070;
    public static final int dp_194 = 2131167071;
    public static final int dp_195 = 2131167072;
    public static final int dp_196 = 2131167073;
    public static final int dp_197 = 2131167074;
    public static final int dp_198 = 2131167075;
    public static final int dp_199 = 2131167076;
    /**
     * dp_2, 2131167077, follows dp_199 at 2131167076, the same text-order placement as in the
     * plain dp run.
     */
    public static final int dp_2 = 2131167077;
    public static final int dp_20 = 2131167078;
    public static final int dp_200 = 2131167079;
    public static final int dp_201 = 2131167080;
    public static final int dp_202 = 2131167081;
    public static final int dp_203 = 2131167082;
    public static final int dp_204 = 2131167083;
    public static final int dp_205 = 2131167084;
    public static final int dp_206 = 2131167085;
    public static final int dp_207 = 2131167086;
    public static final int dp_208 = 2131167087;
    public static final int dp_209 = 2131167088;
    public static final int dp_21 = 2131167089;
    public static final int dp_210 = 2131167090;
    public static final int dp_211 = 2131167091;
    public static final int dp_212 = 2131167092;
    public static final int dp_213 = 2131167093;
    public static final int dp_214 = 2131167094;
    public static final int dp_215 = 2131167095;
    public static final int dp_216 = 2131167096;
    public static final int dp_217 = 2131167097;
    public static final int dp_218 = 2131167098;
    public static final int dp_219 = 2131167099;
    public static final int dp_22 = 2131167100;
    public static final int dp_220 = 2131167101;
    public static final int dp_221 = 2131167102;
    public static final int dp_222 = 2131167103;
    public static final int dp_223 = 2131167104;
    public static final int dp_224 = 2131167105;
    public static final int dp_225 = 2131167106;
    public static final int dp_226 = 2131167107;
    public static final int dp_227 = 2131167108;
    public static final int dp_228 = 2131167109;
    public static final int dp_229 = 2131167110;
    public static final int dp_23 = 2131167111;
    public static final int dp_230 = 2131167112;
    public static final int dp_231 = 2131167113;
    public static final int dp_232 = 2131167114;
    public static final int dp_233 = 2131167115;
    public static final int dp_234 = 2131167116;
    public static final int dp_235 = 2131167117;
    public static final int dp_236 = 2131167118;
    public static final int dp_237 = 2131167119;
    public static final int dp_238 = 2131167120;
    public static final int dp_239 = 2131167121;
    public static final int dp_24 = 2131167122;
    public static final int dp_240 = 2131167123;
    public static final int dp_241 = 2131167124;
    public static final int dp_242 = 2131167125;
    public static final int dp_243 = 2131167126;
    public static final int dp_244 = 2131167127;
    public static final int dp_245 = 2131167128;
    public static final int dp_246 = 2131167129;
    public static final int dp_247 = 2131167130;
    public static final int dp_248 = 2131167131;
    public static final int dp_249 = 2131167132;
    public static final int dp_25 = 2131167133;
    public static final int dp_250 = 2131167134;
    public static final int dp_251 = 2131167135;
    public static final int dp_252 = 2131167136;
    public static final int dp_253 = 2131167137;
    public static final int dp_254 = 2131167138;
    public static final int dp_255 = 2131167139;
    public static final int dp_256 = 2131167140;
    public static final int dp_257 = 2131167141;
    public static final int dp_258 = 2131167142;
    public static final int dp_259 = 2131167143;
    public static final int dp_26 = 2131167144;
    public static final int dp_260 = 2131167145;
    public static final int dp_261 = 2131167146;
    public static final int dp_262 = 2131167147;
    public static final int dp_263 = 2131167148;
    public static final int dp_264 = 2131167149;
    public static final int dp_265 = 2131167150;
    public static final int dp_266 = 2131167151;
    public static final int dp_267 = 2131167152;
    public static final int dp_268 = 2131167153;
    public static final int dp_269 = 2131167154;
    public static final int dp_27 = 2131167155;
    public static final int dp_270 = 2131167156;
    public static final int dp_271 = 2131167157;
    public static final int dp_272 = 2131167158;
    public static final int dp_273 = 2131167159;
    public static final int dp_274 = 2131167160;
    public static final int dp_275 = 2131167161;
    public static final int dp_276 = 2131167162;
    public static final int dp_277 = 2131167163;
    public static final int dp_278 = 2131167164;
    public static final int dp_279 = 2131167165;
    public static final int dp_28 = 2131167166;
    public static final int dp_280 = 2131167167;
    public static final int dp_281 = 2131167168;
    public static final int dp_282 = 2131167169;
    public static final int dp_283 = 2131167170;
    public static final int dp_284 = 2131167171;
    public static final int dp_285 = 2131167172;
    public static final int dp_286 = 2131167173;
    public static final int dp_287 = 2131167174;
    public static final int dp_288 = 2131167175;
    public static final int dp_289 = 2131167176;
    public static final int dp_29 = 2131167177;
    public static final int dp_290 = 2131167178;
    public static final int dp_291 = 2131167179;
    public static final int dp_292 = 2131167180;
    public static final int dp_293 = 2131167181;
    public static final int dp_294 = 2131167182;
    public static final int dp_295 = 2131167183;
    public static final int dp_296 = 2131167184;
    public static final int dp_297 = 2131167185;
    public static final int dp_298 = 2131167186;
    public static final int dp_299 = 2131167187;
    public static final int dp_3 = 2131167188;
    public static final int dp_30 = 2131167189;
    public static final int dp_300 = 2131167190;
    public static final int dp_301 = 2131167191;
    public static final int dp_302 = 2131167192;
    public static final int dp_303 = 2131167193;
    public static final int dp_304 = 2131167194;
    public static final int dp_305 = 2131167195;
    public static final int dp_306 = 2131167196;
    public static final int dp_307 = 2131167197;
    public static final int dp_308 = 2131167198;
    public static final int dp_309 = 2131167199;
    public static final int dp_31 = 2131167200;
    public static final int dp_310 = 2131167201;
    public static final int dp_311 = 2131167202;
    public static final int dp_312 = 2131167203;
    public static final int dp_313 = 2131167204;
    public static final int dp_314 = 2131167205;
    public static final int dp_315 = 2131167206;
    public static final int dp_316 = 2131167207;
    public static final int dp_317 = 2131167208;
    public static final int dp_318 = 2131167209;
    public static final int dp_319 = 2131167210;
    public static final int dp_32 = 2131167211;
    public static final int dp_320 = 2131167212;
    public static final int dp_321 = 2131167213;
    public static final int dp_322 = 2131167214;
    public static final int dp_323 = 2131167215;
    public static final int dp_324 = 2131167216;
    public static final int dp_325 = 2131167217;
    public static final int dp_326 = 2131167218;
    public static final int dp_327 = 2131167219;
    public static final int dp_328 = 2131167220;
    public static final int dp_329 = 2131167221;
    public static final int dp_33 = 2131167222;
    public static final int dp_330 = 2131167223;
    public static final int dp_331 = 2131167224;
    public static final int dp_332 = 2131167225;
    public static final int dp_333 = 2131167226;
    public static final int dp_334 = 2131167227;
    public static final int dp_335 = 2131167228;
    public static final int dp_336 = 2131167229;
    public static final int dp_337 = 2131167230;
    public static final int dp_338 = 2131167231;
    public static final int dp_339 = 2131167232;
    public static final int dp_34 = 2131167233;
    public static final int dp_340 = 2131167234;
    public static final int dp_341 = 2131167235;
    public static final int dp_342 = 2131167236;
    public static final int dp_343 = 2131167237;
    public static final int dp_344 = 2131167238;
    public static final int dp_345 = 2131167239;
    public static final int dp_346 = 2131167240;
    public static final int dp_347 = 2131167241;
    public static final int dp_348 = 2131167242;
    public static final int dp_349 = 2131167243;
    public static final int dp_35 = 2131167244;
    public static final int dp_350 = 2131167245;
    public static final int dp_351 = 2131167246;
    public static final int dp_352 = 2131167247;
    public static final int dp_353 = 2131167248;
    public static final int dp_354 = 2131167249;
    public static final int dp_355 = 2131167250;
    public static final int dp_356 = 2131167251;
    public static final int dp_357 = 2131167252;
    public static final int dp_358 = 2131167253;
    public static final int dp_359 = 2131167254;
    public static final int dp_36 = 2131167255;
    public static final int dp_360 = 2131167256;
    public static final int dp_361 = 2131167257;
    public static final int dp_362 = 2131167258;
    public static final int dp_363 = 2131167259;
    public static final int dp_364 = 2131167260;
    public static final int dp_365 = 2131167261;
    public static final int dp_366 = 2131167262;
    public static final int dp_367 = 2131167263;
    public static final int dp_368 = 2131167264;
    public static final int dp_369 = 2131167265;
    public static final int dp_37 = 2131167266;
    public static final int dp_370 = 2131167267;
    public static final int dp_371 = 2131167268;
    public static final int dp_372 = 2131167269;
    public static final int dp_373 = 2131167270;
    public static final int dp_374 = 2131167271;
    public static final int dp_375 = 2131167272;
    public static final int dp_376 = 2131167273;
    public static final int dp_377 = 2131167274;
    public static final int dp_378 = 2131167275;
    public static final int dp_379 = 2131167276;
    public static final int dp_38 = 2131167277;
    public static final int dp_380 = 2131167278;
    public static final int dp_381 = 2131167279;
    public static final int dp_382 = 2131167280;
    public static final int dp_383 = 2131167281;
    public static final int dp_384 = 2131167282;
    public static final int dp_385 = 2131167283;
    public static final int dp_386 = 2131167284;
    public static final int dp_387 = 2131167285;
    public static final int dp_388 = 2131167286;
    public static final int dp_389 = 2131167287;
    public static final int dp_39 = 2131167288;
    public static final int dp_390 = 2131167289;
    public static final int dp_391 = 2131167290;
    public static final int dp_392 = 2131167291;
    public static final int dp_393 = 2131167292;
    public static final int dp_394 = 2131167293;
    public static final int dp_395 = 2131167294;
    public static final int dp_396 = 2131167295;
    public static final int dp_397 = 2131167296;
    public static final int dp_398 = 2131167297;
    public static final int dp_399 = 2131167298;
    public static final int dp_4 = 2131167299;
    public static final int dp_40 = 2131167300;
    public static final int dp_400 = 2131167301;
    public static final int dp_401 = 2131167302;
    public static final int dp_402 = 2131167303;
    public static final int dp_403 = 2131167304;
    public static final int dp_404 = 2131167305;
    public static final int dp_405 = 2131167306;
    public static final int dp_406 = 2131167307;
    public static final int dp_407 = 2131167308;
    public static final int dp_408 = 2131167309;
    public static final int dp_409 = 2131167310;
    public static final int dp_41 = 2131167311;
    public static final int dp_410 = 2131167312;
    public static final int dp_411 = 2131167313;
    public static final int dp_412 = 2131167314;
    public static final int dp_413 = 2131167315;
    public static final int dp_414 = 2131167316;
    public static final int dp_415 = 2131167317;
    public static final int dp_416 = 2131167318;
    public static final int dp_417 = 2131167319;
    public static final int dp_418 = 2131167320;
    public static final int dp_419 = 2131167321;
    public static final int dp_42 = 2131167322;
    public static final int dp_420 = 2131167323;
    public static final int dp_421 = 2131167324;
    public static final int dp_422 = 2131167325;
    public static final int dp_423 = 2131167326;
    public static final int dp_424 = 2131167327;
    public static final int dp_425 = 2131167328;
    public static final int dp_426 = 2131167329;
    public static final int dp_427 = 2131167330;
    public static final int dp_428 = 2131167331;
    public static final int dp_429 = 2131167332;
    public static final int dp_43 = 2131167333;
    public static final int dp_430 = 2131167334;
    public static final int dp_431 = 2131167335;
    public static final int dp_432 = 2131167336;
    public static final int dp_433 = 2131167337;
    public static final int dp_434 = 2131167338;
    public static final int dp_435 = 2131167339;
    public static final int dp_436 = 2131167340;
    public static final int dp_437 = 2131167341;
    public static final int dp_438 = 2131167342;
    public static final int dp_439 = 2131167343;
    public static final int dp_44 = 2131167344;
    public static final int dp_440 = 2131167345;
    public static final int dp_441 = 2131167346;
    public static final int dp_442 = 2131167347;
    public static final int dp_443 = 2131167348;
    public static final int dp_444 = 2131167349;
    public static final int dp_445 = 2131167350;
    public static final int dp_446 = 2131167351;
    public static final int dp_447 = 2131167352;
    public static final int dp_448 = 2131167353;
    public static final int dp_449 = 2131167354;
    public static final int dp_45 = 2131167355;
    public static final int dp_450 = 2131167356;
    public static final int dp_451 = 2131167357;
    public static final int dp_452 = 2131167358;
    public static final int dp_453 = 2131167359;
    public static final int dp_454 = 2131167360;
    public static final int dp_455 = 2131167361;
    public static final int dp_456 = 2131167362;
    public static final int dp_457 = 2131167363;
    public static final int dp_458 = 2131167364;
    public static final int dp_459 = 2131167365;
    public static final int dp_46 = 2131167366;
    public static final int dp_460 = 2131167367;
    public static final int dp_461 = 2131167368;
    public static final int dp_462 = 2131167369;
    public static final int dp_463 = 2131167370;
    public static final int dp_464 = 2131167371;
    public static final int dp_465 = 2131167372;
    public static final int dp_466 = 2131167373;
    public static final int dp_467 = 2131167374;
    public static final int dp_468 = 2131167375;
    public static final int dp_469 = 2131167376;
    public static final int dp_47 = 2131167377;
    public static final int dp_470 = 2131167378;
    public static final int dp_471 = 2131167379;
    public static final int dp_472 = 2131167380;
    public static final int dp_473 = 2131167381;
    public static final int dp_474 = 2131167382;
    public static final int dp_475 = 2131167383;
    public static final int dp_476 = 2131167384;
    public static final int dp_477 = 2131167385;
    public static final int dp_478 = 2131167386;
    public static final int dp_479 = 2131167387;
    public static final int dp_48 = 2131167388;
    public static final int dp_480 = 2131167389;
    public static final int dp_481 = 2131167390;
    public static final int dp_482 = 2131167391;
    public static final int dp_483 = 2131167392;
    public static final int dp_484 = 2131167393;
    public static final int dp_485 = 2131167394;
    public static final int dp_486 = 2131167395;
    public static final int dp_487 = 2131167396;
    public static final int dp_488 = 2131167397;
    public static final int dp_489 = 2131167398;
    public static final int dp_49 = 2131167399;
    public static final int dp_490 = 2131167400;
    public static final int dp_491 = 2131167401;
    public static final int dp_492 = 2131167402;
    public static final int dp_493 = 2131167403;
    public static final int dp_494 = 2131167404;
    public static final int dp_495 = 2131167405;
    public static final int dp_496 = 2131167406;
    public static final int dp_497 = 2131167407;
    public static final int dp_498 = 2131167408;
    public static final int dp_499 = 2131167409;
    /**
     * dp_5 is 2131167410 and dp_500 follows at 2131167412 after dp_50, with no skipped value in
     * this run.
     */
    public static final int dp_5 = 2131167410;
    public static final int dp_50 = 2131167411;
    public static final int dp_500 = 2131167412;
    public static final int dp_51 = 2131167413;
    public static final int dp_52 = 2131167414;
    public static final int dp_53 = 2131167415;
    public static final int dp_54 = 2131167416;
    public static final int dp_55 = 2131167417;
    public static final int dp_56 = 2131167418;
    public static final int dp_57 = 2131167419;
    public static final int dp_58 = 2131167420;
    public static final int dp_59 = 2131167421;
    public static final int dp_6 = 2131167422;
    public static final int dp_60 = 2131167423;
    public static final int dp_61 = 2131167424;
    public static final int dp_62 = 2131167425;
    public static final int dp_63 = 2131167426;
    public static final int dp_64 = 2131167427;
    public static final int dp_65 = 2131167428;
    public static final int dp_66 = 2131167429;
    public static final int dp_67 = 2131167430;
    public static final int dp_68 = 2131167431;
    public static final int dp_69 = 2131167432;
    public static final int dp_7 = 2131167433;
    public static final int dp_70 = 2131167434;
    public static final int dp_71 = 2131167435;
    public static final int dp_72 = 2131167436;
    public static final int dp_73 = 2131167437;
    public static final int dp_74 = 2131167438;
    public static final int dp_75 = 2131167439;
    public static final int dp_76 = 2131167440;
    public static final int dp_77 = 2131167441;
    public static final int dp_78 = 2131167442;
    public static final int dp_79 = 2131167443;
    public static final int dp_8 = 2131167444;
    public static final int dp_80 = 2131167445;
    public static final int dp_81 = 2131167446;
    public static final int dp_82 = 2131167447;
    public static final int dp_83 = 2131167448;
    public static final int dp_84 = 2131167449;
    public static final int dp_85 = 2131167450;
    public static final int dp_86 = 2131167451;
    public static final int dp_87 = 2131167452;
    public static final int dp_88 = 2131167453;
    public static final int dp_89 = 2131167454;
    public static final int dp_9 = 2131167455;
    public static final int dp_90 = 2131167456;
    public static final int dp_91 = 2131167457;
    public static final int dp_92 = 2131167458;
    public static final int dp_93 = 2131167459;
    public static final int dp_94 = 2131167460;
    public static final int dp_95 = 2131167461;
    public static final int dp_96 = 2131167462;
    public static final int dp_97 = 2131167463;
    public static final int dp_98 = 2131167464;
    /**
     * dp_99, 2131167465, is the last id of the dp_ run; the four dp__ entries continue directly
     * from 2131167466.
     */
    public static final int dp_99 = 2131167465;
    /**
     * Only four dp__ names exist, dp__12, dp__13, dp__3 and dp__8, with consecutive ids 2131167466
     * to 2131167469; text order puts dp__3 after dp__13.
     */
    public static final int dp__12 = 2131167466;
    public static final int dp__13 = 2131167467;
    public static final int dp__3 = 2131167468;
    public static final int dp__8 = 2131167469;
    /**
     * The exo media button sizes jump to 2131167512, 43 above dp__8, and keep landscape and
     * portrait variants as separate ids, so a caller picks the variant by name.
     */
    public static final int exo_media_button_height_land_mx_tata = 2131167512;
    public static final int exo_media_button_height_mx_tata = 2131167513;
    public static final int exo_media_button_margin_land_mx_tata = 2131167514;
    public static final int exo_media_button_margin_mx_tata = 2131167515;
    /**
     * exo_media_button_width_land_mx_tata is 2131167517 while the entry before it is 2131167515,
     * so 2131167516 is unused between them.
     */
    public static final int exo_media_button_width_land_mx_tata = 2131167517;
    public static final int exo_media_button_width_mx_tata = 2131167518;
    /**
     * The play button height and width, 2131167519 and 2131167520, are the last dimension ids
     * before the sp run starts at 2131168667.
     */
    public static final int exo_play_button_height_mx_tata = 2131167519;
    public static final int exo_play_button_width_mx_tata = 2131167520;
    /**
     * sp entries are dimension ids too and are resolved the same way as the dp ones. Unlike the dp
     * run there is no sp0 or sp0_5 here; because these are static fields, code that names one
     * fails to compile against this class instead of failing at run time.
     */
    public static final int sp1 = 2131168667;
    /**
     * The sp names follow the same text order as the dp names, sp1, sp10, sp100, with ids
     * 2131168667, 2131168668 and 2131168669, but this run has no gaps: five hundred names span
     * exactly five hundred values up to sp99.
     */
    public static final int sp10 = 2131168668;
    public static final int sp100 = 2131168669;
    public static final int sp101 = 2131168670;
    public static final int sp102 = 2131168671;
    public static final int sp103 = 2131168672;
    public static final int sp104 = 2131168673;
    public static final int sp105 = 2131168674;
    public static final int sp106 = 2131168675;
    public static final int sp107 = 2131168676;
    public static final int sp108 = 2131168677;
    public static final int sp109 = 2131168678;
    public static final int sp11 = 2131168679;
    public static final int sp110 = 2131168680;
    public static final int sp111 = 2131168681;
    public static final int sp112 = 2131168682;
    public static final int sp113 = 2131168683;
    public static final int sp114 = 2131168684;
    public static final int sp115 = 2131168685;
    public static final int sp116 = 2131168686;
    public static final int sp117 = 2131168687;
    public static final int sp118 = 2131168688;
    public static final int sp119 = 2131168689;
    public static final int sp12 = 2131168690;
    public static final int sp120 = 2131168691;
    public static final int sp121 = 2131168692;
    public static final int sp122 = 2131168693;
    public static final int sp123 = 2131168694;
    public static final int sp124 = 2131168695;
    public static final int sp125 = 2131168696;
    public static final int sp126 = 2131168697;
    public static final int sp127 = 2131168698;
    public static final int sp128 = 2131168699;
    public static final int sp129 = 2131168700;
    public static final int sp13 = 2131168701;
    public static final int sp130 = 2131168702;
    public static final int sp131 = 2131168703;
    public static final int sp132 = 2131168704;
    public static final int sp133 = 2131168705;
    public static final int sp134 = 2131168706;
    public static final int sp135 = 2131168707;
    public static final int sp136 = 2131168708;
    public static final int sp137 = 2131168709;
    public static final int sp138 = 2131168710;
    public static final int sp139 = 2131168711;
    public static final int sp14 = 2131168712;
    public static final int sp140 = 2131168713;
    public static final int sp141 = 2131168714;
    public static final int sp142 = 2131168715;
    public static final int sp143 = 2131168716;
    public static final int sp144 = 2131168717;
    public static final int sp145 = 2131168718;
    public static final int sp146 = 2131168719;
    public static final int sp147 = 2131168720;
    public static final int sp148 = 2131168721;
    public static final int sp149 = 2131168722;
    public static final int sp15 = 2131168723;
    public static final int sp150 = 2131168724;
    public static final int sp151 = 2131168725;
    public static final int sp152 = 2131168726;
    public static final int sp153 = 2131168727;
    public static final int sp154 = 2131168728;
    public static final int sp155 = 2131168729;
    public static final int sp156 = 2131168730;
    public static final int sp157 = 2131168731;
    public static final int sp158 = 2131168732;
    public static final int sp159 = 2131168733;
    public static final int sp16 = 2131168734;
    public static final int sp160 = 2131168735;
    public static final int sp161 = 2131168736;
    public static final int sp162 = 2131168737;
    public static final int sp163 = 2131168738;
    public static final int sp164 = 2131168739;
    public static final int sp165 = 2131168740;
    public static final int sp166 = 2131168741;
    public static final int sp167 = 2131168742;
    public static final int sp168 = 2131168743;
    public static final int sp169 = 2131168744;
    public static final int sp17 = 2131168745;
    public static final int sp170 = 2131168746;
    public static final int sp171 = 2131168747;
    public static final int sp172 = 2131168748;
    public static final int sp173 = 2131168749;
    public static final int sp174 = 2131168750;
    public static final int sp175 = 2131168751;
    public static final int sp176 = 2131168752;
    public static final int sp177 = 2131168753;
    public static final int sp178 = 2131168754;
    public static final int sp179 = 2131168755;
    public static final int sp18 = 2131168756;
    public static final int sp180 = 2131168757;
    public static final int sp181 = 2131168758;
    public static final int sp182 = 2131168759;
    public static final int sp183 = 2131168760;
    public static final int sp184 = 2131168761;
    public static final int sp185 = 2131168762;
    public static final int sp186 = 2131168763;
    public static final int sp187 = 2131168764;
    public static final int sp188 = 2131168765;
    public static final int sp189 = 2131168766;
    public static final int sp19 = 2131168767;
    public static final int sp190 = 2131168768;
    public static final int sp191 = 2131168769;
    public static final int sp192 = 2131168770;
    public static final int sp193 = 2131168771;
    public static final int sp194 = 2131168772;
    public static final int sp195 = 2131168773;
    public static final int sp196 = 2131168774;
    public static final int sp197 = 2131168775;
    public static final int sp198 = 2131168776;
    public static final int sp199 = 2131168777;
    /**
     * sp2, 2131168778, follows sp199 at 2131168777.
     */
    public static final int sp2 = 2131168778;
    public static final int sp20 = 2131168779;
    public static final int sp200 = 2131168780;
    public static final int sp201 = 2131168781;
    public static final int sp202 = 2131168782;
    public static final int sp203 = 2131168783;
    public static final int sp204 = 2131168784;
    public static final int sp205 = 2131168785;
    public static final int sp206 = 2131168786;
    public static final int sp207 = 2131168787;
    public static final int sp208 = 2131168788;
    public static final int sp209 = 2131168789;
    public static final int sp21 = 2131168790;
    public static final int sp210 = 2131168791;
    public static final int sp211 = 2131168792;
    public static final int sp212 = 2131168793;
    public static final int sp213 = 2131168794;
    public static final int sp214 = 2131168795;
    public static final int sp215 = 2131168796;
    public static final int sp216 = 2131168797;
    public static final int sp217 = 2131168798;
    public static final int sp218 = 2131168799;
    public static final int sp219 = 2131168800;
    public static final int sp22 = 2131168801;
    public static final int sp220 = 2131168802;
    public static final int sp221 = 2131168803;
    public static final int sp222 = 2131168804;
    public static final int sp223 = 2131168805;
    public static final int sp224 = 2131168806;
    public static final int sp225 = 2131168807;
    public static final int sp226 = 2131168808;
    public static final int sp227 = 2131168809;
    public static final int sp228 = 2131168810;
    public static final int sp229 = 2131168811;
    public static final int sp23 = 2131168812;
    public static final int sp230 = 2131168813;
    public static final int sp231 = 2131168814;
    public static final int sp232 = 2131168815;
    public static final int sp233 = 2131168816;
    public static final int sp234 = 2131168817;
    public static final int sp235 = 2131168818;
    public static final int sp236 = 2131168819;
    public static final int sp237 = 2131168820;
    public static final int sp238 = 2131168821;
    public static final int sp239 = 2131168822;
    public static final int sp24 = 2131168823;
    public static final int sp240 = 2131168824;
    public static final int sp241 = 2131168825;
    public static final int sp242 = 2131168826;
    public static final int sp243 = 2131168827;
    public static final int sp244 = 2131168828;
    public static final int sp245 = 2131168829;
    public static final int sp246 = 2131168830;
    public static final int sp247 = 2131168831;
    public static final int sp248 = 2131168832;
    public static final int sp249 = 2131168833;
    public static final int sp25 = 2131168834;
    public static final int sp250 = 2131168835;
    public static final int sp251 = 2131168836;
    public static final int sp252 = 2131168837;
    public static final int sp253 = 2131168838;
    public static final int sp254 = 2131168839;
    public static final int sp255 = 2131168840;
    public static final int sp256 = 2131168841;
    public static final int sp257 = 2131168842;
    public static final int sp258 = 2131168843;
    public static final int sp259 = 2131168844;
    public static final int sp26 = 2131168845;
    public static final int sp260 = 2131168846;
    public static final int sp261 = 2131168847;
    public static final int sp262 = 2131168848;
    public static final int sp263 = 2131168849;
    public static final int sp264 = 2131168850;
    public static final int sp265 = 2131168851;
    public static final int sp266 = 2131168852;
    public static final int sp267 = 2131168853;
    public static final int sp268 = 2131168854;
    public static final int sp269 = 2131168855;
    public static final int sp27 = 2131168856;
    public static final int sp270 = 2131168857;
    public static final int sp271 = 2131168858;
    public static final int sp272 = 2131168859;
    public static final int sp273 = 2131168860;
    public static final int sp274 = 2131168861;
    public static final int sp275 = 2131168862;
    public static final int sp276 = 2131168863;
    public static final int sp277 = 2131168864;
    public static final int sp278 = 2131168865;
    public static final int sp279 = 2131168866;
    public static final int sp28 = 2131168867;
    public static final int sp280 = 2131168868;
    public static final int sp281 = 2131168869;
    public static final int sp282 = 2131168870;
    public static final int sp283 = 2131168871;
    public static final int sp284 = 2131168872;
    public static final int sp285 = 2131168873;
    public static final int sp286 = 2131168874;
    public static final int sp287 = 2131168875;
    public static final int sp288 = 2131168876;
    public static final int sp289 = 2131168877;
    public static final int sp29 = 2131168878;
    public static final int sp290 = 2131168879;
    public static final int sp291 = 2131168880;
    public static final int sp292 = 2131168881;
    public static final int sp293 = 2131168882;
    public static final int sp294 = 2131168883;
    public static final int sp295 = 2131168884;
    public static final int sp296 = 2131168885;
    public static final int sp297 = 2131168886;
    public static final int sp298 = 2131168887;
    public static final int sp299 = 2131168888;
    public static final int sp3 = 2131168889;
    public static final int sp30 = 2131168890;
    public static final int sp300 = 2131168891;
    public static final int sp301 = 2131168892;
    public static final int sp302 = 2131168893;
    public static final int sp303 = 2131168894;
    public static final int sp304 = 2131168895;
    public static final int sp305 = 2131168896;
    public static final int sp306 = 2131168897;
    public static final int sp307 = 2131168898;
    public static final int sp308 = 2131168899;
    public static final int sp309 = 2131168900;
    public static final int sp31 = 2131168901;
    public static final int sp310 = 2131168902;
    public static final int sp311 = 2131168903;
    public static final int sp312 = 2131168904;
    public static final int sp313 = 2131168905;
    public static final int sp314 = 2131168906;
    public static final int sp315 = 2131168907;
    public static final int sp316 = 2131168908;
    public static final int sp317 = 2131168909;
    public static final int sp318 = 2131168910;
    public static final int sp319 = 2131168911;
    public static final int sp32 = 2131168912;
    public static final int sp320 = 2131168913;
    public static final int sp321 = 2131168914;
    public static final int sp322 = 2131168915;
    public static final int sp323 = 2131168916;
    public static final int sp324 = 2131168917;
    public static final int sp325 = 2131168918;
    public static final int sp326 = 2131168919;
    public static final int sp327 = 2131168920;
    public static final int sp328 = 2131168921;
    public static final int sp329 = 2131168922;
    public static final int sp33 = 2131168923;
    public static final int sp330 = 2131168924;
    public static final int sp331 = 2131168925;
    public static final int sp332 = 2131168926;
    public static final int sp333 = 2131168927;
    public static final int sp334 = 2131168928;
    public static final int sp335 = 2131168929;
    public static final int sp336 = 2131168930;
    public static final int sp337 = 2131168931;
    public static final int sp338 = 2131168932;
    public static final int sp339 = 2131168933;
    public static final int sp34 = 2131168934;
    public static final int sp340 = 2131168935;
    public static final int sp341 = 2131168936;
    public static final int sp342 = 2131168937;
    public static final int sp343 = 2131168938;
    public static final int sp344 = 2131168939;
    public static final int sp345 = 2131168940;
    public static final int sp346 = 2131168941;
    public static final int sp347 = 2131168942;
    public static final int sp348 = 2131168943;
    public static final int sp349 = 2131168944;
    public static final int sp35 = 2131168945;
    public static final int sp350 = 2131168946;
    public static final int sp351 = 2131168947;
    public static final int sp352 = 2131168948;
    public static final int sp353 = 2131168949;
    public static final int sp354 = 2131168950;
    public static final int sp355 = 2131168951;
    public static final int sp356 = 2131168952;
    public static final int sp357 = 2131168953;
    public static final int sp358 = 2131168954;
    public static final int sp359 = 2131168955;
    public static final int sp36 = 2131168956;
    public static final int sp360 = 2131168957;
    public static final int sp361 = 2131168958;
    public static final int sp362 = 2131168959;
    public static final int sp363 = 2131168960;
    public static final int sp364 = 2131168961;
    public static final int sp365 = 2131168962;
    public static final int sp366 = 2131168963;
    public static final int sp367 = 2131168964;
    public static final int sp368 = 2131168965;
    public static final int sp369 = 2131168966;
    public static final int sp37 = 2131168967;
    public static final int sp370 = 2131168968;
    public static final int sp371 = 2131168969;
    public static final int sp372 = 2131168970;
    public static final int sp373 = 2131168971;
    public static final int sp374 = 2131168972;
    public static final int sp375 = 2131168973;
    public static final int sp376 = 2131168974;
    public static final int sp377 = 2131168975;
    public static final int sp378 = 2131168976;
    public static final int sp379 = 2131168977;
    public static final int sp38 = 2131168978;
    public static final int sp380 = 2131168979;
    public static final int sp381 = 2131168980;
    public static final int sp382 = 2131168981;
    public static final int sp383 = 2131168982;
    public static final int sp384 = 2131168983;
    public static final int sp385 = 2131168984;
    public static final int sp386 = 2131168985;
    public static final int sp387 = 2131168986;
    public static final int sp388 = 2131168987;
    public static final int sp389 = 2131168988;
    public static final int sp39 = 2131168989;
    public static final int sp390 = 2131168990;
    public static final int sp391 = 2131168991;
    public static final int sp392 = 2131168992;
    public static final int sp393 = 2131168993;
    public static final int sp394 = 2131168994;
    public static final int sp395 = 2131168995;
    public static final int sp396 = 2131168996;
    public static final int sp397 = 2131168997;
    public static final int sp398 = 2131168998;
    public static final int sp399 = 2131168999;
    public static final int sp4 = 2131169000;
    public static final int sp40 = 2131169001;
    public static final int sp400 = 2131169002;
    public static final int sp401 = 2131169003;
    public static final int sp402 = 2131169004;
    public static final int sp403 = 2131169005;
    public static final int sp404 = 2131169006;
    public static final int sp405 = 2131169007;
    public static final int sp406 = 2131169008;
    public static final int sp407 = 2131169009;
    public static final int sp408 = 2131169010;
    public static final int sp409 = 2131169011;
    public static final int sp41 = 2131169012;
    public static final int sp410 = 2131169013;
    public static final int sp411 = 2131169014;
    public static final int sp412 = 2131169015;
    public static final int sp413 = 2131169016;
    public static final int sp414 = 2131169017;
    public static final int sp415 = 2131169018;
    public static final int sp416 = 2131169019;
    public static final int sp417 = 2131169020;
    public static final int sp418 = 2131169021;
    public static final int sp419 = 2131169022;
    public static final int sp42 = 2131169023;
    public static final int sp420 = 2131169024;
    public static final int sp421 = 2131169025;
    public static final int sp422 = 2131169026;
    public static final int sp423 = 2131169027;
    public static final int sp424 = 2131169028;
    public static final int sp425 = 2131169029;
    public static final int sp426 = 2131169030;
    public static final int sp427 = 2131169031;
    public static final int sp428 = 2131169032;
    public static final int sp429 = 2131169033;
    public static final int sp43 = 2131169034;
    public static final int sp430 = 2131169035;
    public static final int sp431 = 2131169036;
    public static final int sp432 = 2131169037;
    public static final int sp433 = 2131169038;
    public static final int sp434 = 2131169039;
    public static final int sp435 = 2131169040;
    public static final int sp436 = 2131169041;
    public static final int sp437 = 2131169042;
    public static final int sp438 = 2131169043;
    public static final int sp439 = 2131169044;
    public static final int sp44 = 2131169045;
    public static final int sp440 = 2131169046;
    public static final int sp441 = 2131169047;
    public static final int sp442 = 2131169048;
    public static final int sp443 = 2131169049;
    public static final int sp444 = 2131169050;
    public static final int sp445 = 2131169051;
    public static final int sp446 = 2131169052;
    public static final int sp447 = 2131169053;
    public static final int sp448 = 2131169054;
    public static final int sp449 = 2131169055;
    public static final int sp45 = 2131169056;
    public static final int sp450 = 2131169057;
    public static final int sp451 = 2131169058;
    public static final int sp452 = 2131169059;
    public static final int sp453 = 2131169060;
    public static final int sp454 = 2131169061;
    public static final int sp455 = 2131169062;
    public static final int sp456 = 2131169063;
    public static final int sp457 = 2131169064;
    public static final int sp458 = 2131169065;
    public static final int sp459 = 2131169066;
    public static final int sp46 = 2131169067;
    public static final int sp460 = 2131169068;
    public static final int sp461 = 2131169069;
    public static final int sp462 = 2131169070;
    public static final int sp463 = 2131169071;
    public static final int sp464 = 2131169072;
    public static final int sp465 = 2131169073;
    public static final int sp466 = 2131169074;
    public static final int sp467 = 2131169075;
    public static final int sp468 = 2131169076;
    public static final int sp469 = 2131169077;
    public static final int sp47 = 2131169078;
    public static final int sp470 = 2131169079;
    public static final int sp471 = 2131169080;
    public static final int sp472 = 2131169081;
    public static final int sp473 = 2131169082;
    public static final int sp474 = 2131169083;
    public static final int sp475 = 2131169084;
    public static final int sp476 = 2131169085;
    public static final int sp477 = 2131169086;
    public static final int sp478 = 2131169087;
    public static final int sp479 = 2131169088;
    public static final int sp48 = 2131169089;
    public static final int sp480 = 2131169090;
    public static final int sp481 = 2131169091;
    public static final int sp482 = 2131169092;
    public static final int sp483 = 2131169093;
    public static final int sp484 = 2131169094;
    public static final int sp485 = 2131169095;
    public static final int sp486 = 2131169096;
    public static final int sp487 = 2131169097;
    public static final int sp488 = 2131169098;
    public static final int sp489 = 2131169099;
    public static final int sp49 = 2131169100;
    public static final int sp490 = 2131169101;
    public static final int sp491 = 2131169102;
    public static final int sp492 = 2131169103;
    public static final int sp493 = 2131169104;
    public static final int sp494 = 2131169105;
    public static final int sp495 = 2131169106;
    public static final int sp496 = 2131169107;
    public static final int sp497 = 2131169108;
    public static final int sp498 = 2131169109;
    public static final int sp499 = 2131169110;
    public static final int sp5 = 2131169111;
    public static final int sp50 = 2131169112;
    /**
     * sp500 is 2131169113, placed after sp50 and before sp51 by text order.
     */
    public static final int sp500 = 2131169113;
    public static final int sp51 = 2131169114;
    public static final int sp52 = 2131169115;
    public static final int sp53 = 2131169116;
    public static final int sp54 = 2131169117;
    public static final int sp55 = 2131169118;
    public static final int sp56 = 2131169119;
    public static final int sp57 = 2131169120;
    public static final int sp58 = 2131169121;
    public static final int sp59 = 2131169122;
    public static final int sp6 = 2131169123;
    public static final int sp60 = 2131169124;
    public static final int sp61 = 2131169125;
    public static final int sp62 = 2131169126;
    public static final int sp63 = 2131169127;
    public static final int sp64 = 2131169128;
    public static final int sp65 = 2131169129;
    public static final int sp66 = 2131169130;
    public static final int sp67 = 2131169131;
    public static final int sp68 = 2131169132;
    public static final int sp69 = 2131169133;
    public static final int sp7 = 2131169134;
    public static final int sp70 = 2131169135;
    public static final int sp71 = 2131169136;
    public static final int sp72 = 2131169137;
    public static final int sp73 = 2131169138;
    public static final int sp74 = 2131169139;
    public static final int sp75 = 2131169140;
    public static final int sp76 = 2131169141;
    public static final int sp77 = 2131169142;
    public static final int sp78 = 2131169143;
    public static final int sp79 = 2131169144;
    public static final int sp8 = 2131169145;
    public static final int sp80 = 2131169146;
    public static final int sp81 = 2131169147;
    public static final int sp82 = 2131169148;
    public static final int sp83 = 2131169149;
    public static final int sp84 = 2131169150;
    public static final int sp85 = 2131169151;
    public static final int sp86 = 2131169152;
    public static final int sp87 = 2131169153;
    public static final int sp88 = 2131169154;
    public static final int sp89 = 2131169155;
    public static final int sp9 = 2131169156;
    public static final int sp90 = 2131169157;
    public static final int sp91 = 2131169158;
    public static final int sp92 = 2131169159;
    public static final int sp93 = 2131169160;
    public static final int sp94 = 2131169161;
    public static final int sp95 = 2131169162;
    public static final int sp96 = 2131169163;
    public static final int sp97 = 2131169164;
    public static final int sp98 = 2131169165;
    /**
     * sp99, 2131169166, ends the plain sp run; sp_1 continues at the next value.
     */
    public static final int sp99 = 2131169166;
    /**
     * The sp_ run repeats the layout of the dp_ run, five hundred names with consecutive ids from
     * 2131169167 to 2131169666, ordered by the text of the name.
     */
    public static final int sp_1 = 2131169167;
    public static final int sp_10 = 2131169168;
    public static final int sp_100 = 2131169169;
    public static final int sp_101 = 2131169170;
    public static final int sp_102 = 2131169171;
    public static final int sp_103 = 2131169172;
    public static final int sp_104 = 2131169173;
    public static final int sp_105 = 2131169174;
    public static final int sp_106 = 2131169175;
    public static final int sp_107 = 2131169176;
    public static final int sp_108 = 2131169177;
    public static final int sp_109 = 2131169178;
    public static final int sp_11 = 2131169179;
    public static final int sp_110 = 2131169180;
    public static final int sp_111 = 2131169181;
    public static final int sp_112 = 2131169182;
    public static final int sp_113 = 2131169183;
    public static final int sp_114 = 2131169184;
    public static final int sp_115 = 2131169185;
    public static final int sp_116 = 2131169186;
    public static final int sp_117 = 2131169187;
    public static final int sp_118 = 2131169188;
    public static final int sp_119 = 2131169189;
    public static final int sp_12 = 2131169190;
    public static final int sp_120 = 2131169191;
    public static final int sp_121 = 2131169192;
    public static final int sp_122 = 2131169193;
    public static final int sp_123 = 2131169194;
    public static final int sp_124 = 2131169195;
    public static final int sp_125 = 2131169196;
    public static final int sp_126 = 2131169197;
    public static final int sp_127 = 2131169198;
    public static final int sp_128 = 2131169199;
    public static final int sp_129 = 2131169200;
    public static final int sp_13 = 2131169201;
    public static final int sp_130 = 2131169202;
    public static final int sp_131 = 2131169203;
    public static final int sp_132 = 2131169204;
    public static final int sp_133 = 2131169205;
    public static final int sp_134 = 2131169206;
    public static final int sp_135 = 2131169207;
    public static final int sp_136 = 2131169208;
    public static final int sp_137 = 2131169209;
    public static final int sp_138 = 2131169210;
    public static final int sp_139 = 2131169211;
    public static final int sp_14 = 2131169212;
    public static final int sp_140 = 2131169213;
    public static final int sp_141 = 2131169214;
    public static final int sp_142 = 2131169215;
    public static final int sp_143 = 2131169216;
    public static final int sp_144 = 2131169217;
    public static final int sp_145 = 2131169218;
    public static final int sp_146 = 2131169219;
    public static final int sp_147 = 2131169220;
    public static final int sp_148 = 2131169221;
    public static final int sp_149 = 2131169222;
    public static final int sp_15 = 2131169223;
    public static final int sp_150 = 2131169224;
    public static final int sp_151 = 2131169225;
    public static final int sp_152 = 2131169226;
    public static final int sp_153 = 2131169227;
    public static final int sp_154 = 2131169228;
    public static final int sp_155 = 2131169229;
    public static final int sp_156 = 2131169230;
    public static final int sp_157 = 2131169231;
    public static final int sp_158 = 2131169232;
    public static final int sp_159 = 2131169233;
    public static final int sp_16 = 2131169234;
    public static final int sp_160 = 2131169235;
    public static final int sp_161 = 2131169236;
    public static final int sp_162 = 2131169237;
    public static final int sp_163 = 2131169238;
    public static final int sp_164 = 2131169239;
    public static final int sp_165 = 2131169240;
    public static final int sp_166 = 2131169241;
    public static final int sp_167 = 2131169242;
    public static final int sp_168 = 2131169243;
    public static final int sp_169 = 2131169244;
    public static final int sp_17 = 2131169245;
    public static final int sp_170 = 2131169246;
    public static final int sp_171 = 2131169247;
    public static final int sp_172 = 2131169248;
    public static final int sp_173 = 2131169249;
    public static final int sp_174 = 2131169250;
    public static final int sp_175 = 2131169251;
    public static final int sp_176 = 2131169252;
    public static final int sp_177 = 2131169253;
    public static final int sp_178 = 2131169254;
    public static final int sp_179 = 2131169255;
    public static final int sp_18 = 2131169256;
    public static final int sp_180 = 2131169257;
    public static final int sp_181 = 2131169258;
    public static final int sp_182 = 2131169259;
    public static final int sp_183 = 2131169260;
    public static final int sp_184 = 2131169261;
    public static final int sp_185 = 2131169262;
    public static final int sp_186 = 2131169263;
    public static final int sp_187 = 2131169264;
    public static final int sp_188 = 2131169265;
    public static final int sp_189 = 2131169266;
    public static final int sp_19 = 2131169267;
    public static final int sp_190 = 2131169268;
    public static final int sp_191 = 2131169269;
    public static final int sp_192 = 2131169270;
    public static final int sp_193 = 2131169271;
    public static final int sp_194 = 2131169272;
    public static final int sp_195 = 2131169273;
    public static final int sp_196 = 2131169274;
    public static final int sp_197 = 2131169275;
    public static final int sp_198 = 2131169276;
    public static final int sp_199 = 2131169277;
    /**
     * sp_2, 2131169278, follows sp_199 by text order, as dp_2 does in its own run.
     */
    public static final int sp_2 = 2131169278;
    public static final int sp_20 = 2131169279;
    public static final int sp_200 = 2131169280;
    public static final int sp_201 = 2131169281;
    public static final int sp_202 = 2131169282;
    public static final int sp_203 = 2131169283;
    public static final int sp_204 = 2131169284;
    public static final int sp_205 = 2131169285;
    public static final int sp_206 = 2131169286;
    public static final int sp_207 = 2131169287;
    public static final int sp_208 = 2131169288;
    public static final int sp_209 = 2131169289;
    public static final int sp_21 = 2131169290;
    public static final int sp_210 = 2131169291;
    public static final int sp_211 = 2131169292;
    public static final int sp_212 = 2131169293;
    public static final int sp_213 = 2131169294;
    public static final int sp_214 = 2131169295;
    public static final int sp_215 = 2131169296;
    public static final int sp_216 = 2131169297;
    public static final int sp_217 = 2131169298;
    public static final int sp_218 = 2131169299;
    public static final int sp_219 = 2131169300;
    public static final int sp_22 = 2131169301;
    public static final int sp_220 = 2131169302;
    public static final int sp_221 = 2131169303;
    public static final int sp_222 = 2131169304;
    public static final int sp_223 = 2131169305;
    public static final int sp_224 = 2131169306;
    public static final int sp_225 = 2131169307;
    public static final int sp_226 = 2131169308;
    public static final int sp_227 = 2131169309;
    public static final int sp_228 = 2131169310;
    public static final int sp_229 = 2131169311;
    public static final int sp_23 = 2131169312;
    public static final int sp_230 = 2131169313;
    public static final int sp_231 = 2131169314;
    public static final int sp_232 = 2131169315;
    public static final int sp_233 = 2131169316;
    public static final int sp_234 = 2131169317;
    public static final int sp_235 = 2131169318;
    public static final int sp_236 = 2131169319;
    public static final int sp_237 = 2131169320;
    public static final int sp_238 = 2131169321;
    public static final int sp_239 = 2131169322;
    public static final int sp_24 = 2131169323;
    public static final int sp_240 = 2131169324;
    public static final int sp_241 = 2131169325;
    public static final int sp_242 = 2131169326;
    public static final int sp_243 = 2131169327;
    public static final int sp_244 = 2131169328;
    public static final int sp_245 = 2131169329;
    public static final int sp_246 = 2131169330;
    public static final int sp_247 = 2131169331;
    public static final int sp_248 = 2131169332;
    public static final int sp_249 = 2131169333;
    public static final int sp_25 = 2131169334;
    public static final int sp_250 = 2131169335;
    public static final int sp_251 = 2131169336;
    public static final int sp_252 = 2131169337;
    public static final int sp_253 = 2131169338;
    public static final int sp_254 = 2131169339;
    public static final int sp_255 = 2131169340;
    public static final int sp_256 = 2131169341;
    public static final int sp_257 = 2131169342;
    public static final int sp_258 = 2131169343;
    public static final int sp_259 = 2131169344;
    public static final int sp_26 = 2131169345;
    public static final int sp_260 = 2131169346;
    public static final int sp_261 = 2131169347;
    public static final int sp_262 = 2131169348;
    public static final int sp_263 = 2131169349;
    public static final int sp_264 = 2131169350;
    public static final int sp_265 = 2131169351;
    public static final int sp_266 = 2131169352;
    public static final int sp_267 = 2131169353;
    public static final int sp_268 = 2131169354;
    public static final int sp_269 = 2131169355;
    public static final int sp_27 = 2131169356;
    public static final int sp_270 = 2131169357;
    public static final int sp_271 = 2131169358;
    public static final int sp_272 = 2131169359;
    public static final int sp_273 = 2131169360;
    public static final int sp_274 = 2131169361;
    public static final int sp_275 = 2131169362;
    public static final int sp_276 = 2131169363;
    public static final int sp_277 = 2131169364;
    public static final int sp_278 = 2131169365;
    public static final int sp_279 = 2131169366;
    public static final int sp_28 = 2131169367;
    public static final int sp_280 = 2131169368;
    public static final int sp_281 = 2131169369;
    public static final int sp_282 = 2131169370;
    public static final int sp_283 = 2131169371;
    public static final int sp_284 = 2131169372;
    public static final int sp_285 = 2131169373;
    public static final int sp_286 = 2131169374;
    public static final int sp_287 = 2131169375;
    public static final int sp_288 = 2131169376;
    public static final int sp_289 = 2131169377;
    public static final int sp_29 = 2131169378;
    public static final int sp_290 = 2131169379;
    public static final int sp_291 = 2131169380;
    public static final int sp_292 = 2131169381;
    public static final int sp_293 = 2131169382;
    public static final int sp_294 = 2131169383;
    public static final int sp_295 = 2131169384;
    public static final int sp_296 = 2131169385;
    public static final int sp_297 = 2131169386;
    public static final int sp_298 = 2131169387;
    public static final int sp_299 = 2131169388;
    public static final int sp_3 = 2131169389;
    public static final int sp_30 = 2131169390;
    public static final int sp_300 = 2131169391;
    public static final int sp_301 = 2131169392;
    public static final int sp_302 = 2131169393;
    public static final int sp_303 = 2131169394;
    public static final int sp_304 = 2131169395;
    public static final int sp_305 = 2131169396;
    public static final int sp_306 = 2131169397;
    public static final int sp_307 = 2131169398;
    public static final int sp_308 = 2131169399;
    public static final int sp_309 = 2131169400;
    public static final int sp_31 = 2131169401;
    public static final int sp_310 = 2131169402;
    public static final int sp_311 = 2131169403;
    public static final int sp_312 = 2131169404;
    public static final int sp_313 = 2131169405;
    public static final int sp_314 = 2131169406;
    public static final int sp_315 = 2131169407;
    public static final int sp_316 = 2131169408;
    public static final int sp_317 = 2131169409;
    public static final int sp_318 = 2131169410;
    public static final int sp_319 = 2131169411;
    public static final int sp_32 = 2131169412;
    public static final int sp_320 = 2131169413;
    public static final int sp_321 = 2131169414;
    public static final int sp_322 = 2131169415;
    public static final int sp_323 = 2131169416;
    public static final int sp_324 = 2131169417;
    public static final int sp_325 = 2131169418;
    public static final int sp_326 = 2131169419;
    public static final int sp_327 = 2131169420;
    public static final int sp_328 = 2131169421;
    public static final int sp_329 = 2131169422;
    public static final int sp_33 = 2131169423;
    public static final int sp_330 = 2131169424;
    public static final int sp_331 = 2131169425;
    public static final int sp_332 = 2131169426;
    public static final int sp_333 = 2131169427;
    public static final int sp_334 = 2131169428;
    public static final int sp_335 = 2131169429;
    public static final int sp_336 = 2131169430;
    public static final int sp_337 = 2131169431;
    public static final int sp_338 = 2131169432;
    public static final int sp_339 = 2131169433;
    public static final int sp_34 = 2131169434;
    public static final int sp_340 = 2131169435;
    public static final int sp_341 = 2131169436;
    public static final int sp_342 = 2131169437;
    public static final int sp_343 = 2131169438;
    public static final int sp_344 = 2131169439;
    public static final int sp_345 = 2131169440;
    public static final int sp_346 = 2131169441;
    public static final int sp_347 = 2131169442;
    public static final int sp_348 = 2131169443;
    public static final int sp_349 = 2131169444;
    public static final int sp_35 = 2131169445;
    public static final int sp_350 = 2131169446;
    public static final int sp_351 = 2131169447;
    public static final int sp_352 = 2131169448;
    public static final int sp_353 = 2131169449;
    public static final int sp_354 = 2131169450;
    public static final int sp_355 = 2131169451;
    public static final int sp_356 = 2131169452;
    public static final int sp_357 = 2131169453;
    public static final int sp_358 = 2131169454;
    public static final int sp_359 = 2131169455;
    public static final int sp_36 = 2131169456;
    public static final int sp_360 = 2131169457;
    public static final int sp_361 = 2131169458;
    public static final int sp_362 = 2131169459;
    public static final int sp_363 = 2131169460;
    public static final int sp_364 = 2131169461;
    public static final int sp_365 = 2131169462;
    public static final int sp_366 = 2131169463;
    public static final int sp_367 = 2131169464;
    public static final int sp_368 = 2131169465;
    public static final int sp_369 = 2131169466;
    public static final int sp_37 = 2131169467;
    public static final int sp_370 = 2131169468;
    public static final int sp_371 = 2131169469;
    public static final int sp_372 = 2131169470;
    public static final int sp_373 = 2131169471;
    public static final int sp_374 = 2131169472;
    public static final int sp_375 = 2131169473;
    public static final int sp_376 = 2131169474;
    public static final int sp_377 = 2131169475;
    public static final int sp_378 = 2131169476;
    public static final int sp_379 = 2131169477;
    public static final int sp_38 = 2131169478;
    public static final int sp_380 = 2131169479;
    public static final int sp_381 = 2131169480;
    public static final int sp_382 = 2131169481;
    public static final int sp_383 = 2131169482;
    public static final int sp_384 = 2131169483;
    public static final int sp_385 = 2131169484;
    public static final int sp_386 = 2131169485;
    public static final int sp_387 = 2131169486;
    public static final int sp_388 = 2131169487;
    public static final int sp_389 = 2131169488;
    public static final int sp_39 = 2131169489;
    public static final int sp_390 = 2131169490;
    public static final int sp_391 = 2131169491;
    public static final int sp_392 = 2131169492;
    public static final int sp_393 = 2131169493;
    public static final int sp_394 = 2131169494;
    public static final int sp_395 = 2131169495;
    public static final int sp_396 = 2131169496;
    public static final int sp_397 = 2131169497;
    public static final int sp_398 = 2131169498;
    public static final int sp_399 = 2131169499;
    public static final int sp_4 = 2131169500;
    public static final int sp_40 = 2131169501;
    public static final int sp_400 = 2131169502;
    public static final int sp_401 = 2131169503;
    public static final int sp_402 = 2131169504;
    public static final int sp_403 = 2131169505;
    public static final int sp_404 = 2131169506;
    public static final int sp_405 = 2131169507;
    public static final int sp_406 = 2131169508;
    public static final int sp_407 = 2131169509;
    public static final int sp_408 = 2131169510;
    public static final int sp_409 = 2131169511;
    public static final int sp_41 = 2131169512;
    public static final int sp_410 = 2131169513;
    public static final int sp_411 = 2131169514;
    public static final int sp_412 = 2131169515;
    public static final int sp_413 = 2131169516;
    public static final int sp_414 = 2131169517;
    public static final int sp_415 = 2131169518;
    public static final int sp_416 = 2131169519;
    public static final int sp_417 = 2131169520;
    public static final int sp_418 = 2131169521;
    public static final int sp_419 = 2131169522;
    public static final int sp_42 = 2131169523;
    public static final int sp_420 = 2131169524;
    public static final int sp_421 = 2131169525;
    public static final int sp_422 = 2131169526;
    public static final int sp_423 = 2131169527;
    public static final int sp_424 = 2131169528;
    public static final int sp_425 = 2131169529;
    public static final int sp_426 = 2131169530;
    public static final int sp_427 = 2131169531;
    public static final int sp_428 = 2131169532;
    public static final int sp_429 = 2131169533;
    public static final int sp_43 = 2131169534;
    public static final int sp_430 = 2131169535;
    public static final int sp_431 = 2131169536;
    public static final int sp_432 = 2131169537;
    public static final int sp_433 = 2131169538;
    public static final int sp_434 = 2131169539;
    public static final int sp_435 = 2131169540;
    public static final int sp_436 = 2131169541;
    public static final int sp_437 = 2131169542;
    public static final int sp_438 = 2131169543;
    public static final int sp_439 = 2131169544;
    public static final int sp_44 = 2131169545;
    public static final int sp_440 = 2131169546;
    public static final int sp_441 = 2131169547;
    public static final int sp_442 = 2131169548;
    public static final int sp_443 = 2131169549;
    public static final int sp_444 = 2131169550;
    public static final int sp_445 = 2131169551;
    public static final int sp_446 = 2131169552;
    public static final int sp_447 = 2131169553;
    public static final int sp_448 = 2131169554;
    public static final int sp_449 = 2131169555;
    public static final int sp_45 = 2131169556;
    public static final int sp_450 = 2131169557;
    public static final int sp_451 = 2131169558;
    public static final int sp_452 = 2131169559;
    public static final int sp_453 = 2131169560;
    public static final int sp_454 = 2131169561;
    public static final int sp_455 = 2131169562;
    public static final int sp_456 = 2131169563;
    public static final int sp_457 = 2131169564;
    public static final int sp_458 = 2131169565;
    public static final int sp_459 = 2131169566;
    public static final int sp_46 = 2131169567;
    public static final int sp_460 = 2131169568;
    public static final int sp_461 = 2131169569;
    public static final int sp_462 = 2131169570;
    public static final int sp_463 = 2131169571;
    public static final int sp_464 = 2131169572;
    public static final int sp_465 = 2131169573;
    public static final int sp_466 = 2131169574;
    public static final int sp_467 = 2131169575;
    public static final int sp_468 = 2131169576;
    public static final int sp_469 = 2131169577;
    public static final int sp_47 = 2131169578;
    public static final int sp_470 = 2131169579;
    public static final int sp_471 = 2131169580;
    public static final int sp_472 = 2131169581;
    public static final int sp_473 = 2131169582;
    public static final int sp_474 = 2131169583;
    public static final int sp_475 = 2131169584;
    public static final int sp_476 = 2131169585;
    public static final int sp_477 = 2131169586;
    public static final int sp_478 = 2131169587;
    public static final int sp_479 = 2131169588;
    public static final int sp_48 = 2131169589;
    public static final int sp_480 = 2131169590;
    public static final int sp_481 = 2131169591;
    public static final int sp_482 = 2131169592;
    public static final int sp_483 = 2131169593;
    public static final int sp_484 = 2131169594;
    public static final int sp_485 = 2131169595;
    public static final int sp_486 = 2131169596;
    public static final int sp_487 = 2131169597;
    public static final int sp_488 = 2131169598;
    public static final int sp_489 = 2131169599;
    public static final int sp_49 = 2131169600;
    public static final int sp_490 = 2131169601;
    public static final int sp_491 = 2131169602;
    public static final int sp_492 = 2131169603;
    public static final int sp_493 = 2131169604;
    public static final int sp_494 = 2131169605;
    public static final int sp_495 = 2131169606;
    public static final int sp_496 = 2131169607;
    public static final int sp_497 = 2131169608;
    public static final int sp_498 = 2131169609;
    public static final int sp_499 = 2131169610;
    public static final int sp_5 = 2131169611;
    public static final int sp_50 = 2131169612;
    public static final int sp_500 = 2131169613;
    public static final int sp_51 = 2131169614;
    public static final int sp_52 = 2131169615;
    public static final int sp_53 = 2131169616;
    public static final int sp_54 = 2131169617;
    public static final int sp_55 = 2131169618;
    public static final int sp_56 = 2131169619;
    public static final int sp_57 = 2131169620;
    public static final int sp_58 = 2131169621;
    public static final int sp_59 = 2131169622;
    public static final int sp_6 = 2131169623;
    public static final int sp_60 = 2131169624;
    public static final int sp_61 = 2131169625;
    public static final int sp_62 = 2131169626;
    public static final int sp_63 = 2131169627;
    public static final int sp_64 = 2131169628;
    public static final int sp_65 = 2131169629;
    public static final int sp_66 = 2131169630;
    public static final int sp_67 = 2131169631;
    public static final int sp_68 = 2131169632;
    public static final int sp_69 = 2131169633;
    public static final int sp_7 = 2131169634;
    public static final int sp_70 = 2131169635;
    public static final int sp_71 = 2131169636;
    public static final int sp_72 = 2131169637;
    public static final int sp_73 = 2131169638;
    public static final int sp_74 = 2131169639;
    public static final int sp_75 = 2131169640;
    public static final int sp_76 = 2131169641;
    public static final int sp_77 = 2131169642;
    public static final int sp_78 = 2131169643;
    public static final int sp_79 = 2131169644;
    public static final int sp_8 = 2131169645;
    public static final int sp_80 = 2131169646;
    public static final int sp_81 = 2131169647;
    public static final int sp_82 = 2131169648;
    public static final int sp_83 = 2131169649;
    public static final int sp_84 = 2131169650;
    public static final int sp_85 = 2131169651;
    public static final int sp_86 = 2131169652;
    public static final int sp_87 = 2131169653;
    public static final int sp_88 = 2131169654;
    public static final int sp_89 = 2131169655;
    public static final int sp_9 = 2131169656;
    public static final int sp_90 = 2131169657;
    public static final int sp_91 = 2131169658;
    public static final int sp_92 = 2131169659;
    public static final int sp_93 = 2131169660;
    public static final int sp_94 = 2131169661;
    public static final int sp_95 = 2131169662;
    public static final int sp_96 = 2131169663;
    public static final int sp_97 = 2131169664;
    public static final int sp_98 = 2131169665;
    /**
     * sp_99, 2131169666, is the largest dimension id, still below every drawable id, which start
     * at 2131231053.
     */
    public static final int sp_99 = 2131169666;
  }

  /** Drawable values. */
  public static final class drawable {

    private drawable() {}

    /**
     * Drawable ids must be resolved, for example with ContextCompat.getDrawable, before anything
     * can be drawn; the values here climb down the list from 2131231053 to 2131232591, each
     * distinct.
     */
    public static final int bg_local_music_more_mx_tata = 2131231053;
    public static final int bg_rating_label_mx_tata = 2131231057;
    public static final int bg_transparent_btn_with_blue_stroke_mx_tata = 2131231073;
    public static final int brightness_medium_24_px_mx_tata = 2131231090;
    public static final int btn_open_whats_app_bg_normal_blue_mx_tata = 2131231097;
    public static final int circle_radius_120_mx_tata = 2131231149;
    public static final int exo_circle_bg_mx_tata = 2131231214;
    /**
     * The eleven exo_controls drawables take consecutive ids from 2131231215 to 2131231225, in the
     * text order of their names from fastforward to shuffle.
     */
    public static final int exo_controls_fastforward_mx_tata = 2131231215;
    public static final int exo_controls_next_mx_tata = 2131231216;
    /**
     * The pause and play drawables are adjacent ids, 2131231217 and 2131231218, but remain
     * separate resources, so toggling between them means swapping one id for the other.
     */
    public static final int exo_controls_pause_mx_tata = 2131231217;
    public static final int exo_controls_play_mx_tata = 2131231218;
    public static final int exo_controls_previous_mx_tata = 2131231219;
    /**
     * The three repeat drawables, all, off and one, take 2131231220 to 2131231222 and are three
     * separate ids rather than one resource with states.
     */
    public static final int exo_controls_repeat_all_mx_tata = 2131231220;
    public static final int exo_controls_repeat_off_mx_tata = 2131231221;
    public static final int exo_controls_repeat_one_mx_tata = 2131231222;
    public static final int exo_controls_replay_mx_tata = 2131231223;
    public static final int exo_controls_rewind_mx_tata = 2131231224;
    public static final int exo_controls_shuffle_mx_tata = 2131231225;
    public static final int exo_edit_mode_logo_mx_tata = 2131231227;
    public static final int exo_ic_addwatchlist_mx_tata = 2131231228;
    public static final int exo_ic_audio_mx_tata = 2131231229;
    public static final int exo_ic_audio_white_mx_tata = 2131231230;
    public static final int exo_ic_quality_white_mx_tata = 2131231241;
    public static final int exo_ic_settings_mx_tata = 2131231244;
    public static final int exo_ic_settings_white_mx_tata = 2131231245;
    public static final int exo_ic_share_mx_tata = 2131231246;
    public static final int exo_ic_speed_white_mx_tata = 2131231250;
    public static final int exo_ic_subtitle_mx_tata = 2131231251;
    public static final int exo_ic_subtitle_white_mx_tata = 2131231254;
    public static final int exo_ic_subtitle_white_red_mx_tata = 2131231255;
    public static final int exo_player_play_next_close_mx_tata = 2131231294;
    public static final int exo_player_playnext_bg_mx_tata = 2131231295;
    public static final int exo_volume_bg_mx_tata = 2131231321;
    public static final int fast_forward_24_px_mx_tata = 2131231325;
    public static final int fast_rewind_24_px_mx_tata = 2131231326;
    public static final int ic_back_mx_tata = 2131231377;
    public static final int ic_checked_mx_tata = 2131231583;
    public static final int ic_exo_player_play_next_mx_tata = 2131231623;
    public static final int ic_loading_mx_tata = 2131231713;
    /**
     * The closed and open lock drawables, 2131231715 and 2131231716, are separate ids, so a caller
     * shows one or the other by choosing between two names.
     */
    public static final int ic_lock_close_white_mx_tata = 2131231715;
    public static final int ic_lock_open_white_mx_tata = 2131231716;
    public static final int ic_more_option_mx_tata = 2131231735;
    public static final int ic_mx_screen_rotation_mx_tata = 2131231746;
    /**
     * ic_online_fullscreen_exit_mx_tata, 2131231769, comes before ic_online_fullscreen_mx_tata,
     * 2131231770, because of text order, not because of any link between the values.
     */
    public static final int ic_online_fullscreen_exit_mx_tata = 2131231769;
    public static final int ic_online_fullscreen_mx_tata = 2131231770;
    public static final int ic_player_retry_mx_tata = 2131231817;
    /**
     * The selected and unselected radio drawables, 2131231835 and 2131231836, are a pair of
     * separate ids in the same way as the lock pair.
     */
    public static final int ic_radio_selected_mx_tata = 2131231835;
    public static final int ic_radio_unselect_mx_tata = 2131231836;
    public static final int ic_uncheck_mx_tata = 2131231987;
    /**
     * The icon_ drawables run from 2131232019 to 2131232026 with 2131232021 unused, so
     * icon_forward_mx_tata is 2131232022 and cannot be found by adding one to
     * icon_backward_unable_mx_tata.
     */
    public static final int icon_backward_mx_tata = 2131232019;
    public static final int icon_backward_unable_mx_tata = 2131232020;
    public static final int icon_forward_mx_tata = 2131232022;
    public static final int icon_next_episode_mx_tata = 2131232023;
    public static final int icon_quality_mx_tata = 2131232024;
    public static final int icon_speed_mx_tata = 2131232025;
    public static final int icon_subtitle_mx_tata = 2131232026;
    public static final int player_list_progress_mx_tata = 2131232427;
    public static final int progress_bar_play_next_mx_tata = 2131232439;
    public static final int progress_exo_player_bg_mx_tata = 2131232442;
    public static final int progress_exo_player_play_next_mx_tata = 2131232443;
    public static final int skip_intro_text_bg_mx_tata = 2131232527;
    public static final int speed_selected_mx_tata = 2131232535;
    /**
     * The top and bottom toolbar gradient drawables take adjacent ids, 2131232565 and 2131232566.
     */
    public static final int tool_bar_gradient_bg_mx_tata = 2131232565;
    public static final int tool_bar_gradient_bottom_bg_mx_tata = 2131232566;
    /**
     * volume_mute_24_px_mx_tata is 2131232589 and volume_up_24_px_mx_tata is 2131232591, the
     * largest drawable id, with 2131232590 unused between them.
     */
    public static final int volume_mute_24_px_mx_tata = 2131232589;
    public static final int volume_up_24_px_mx_tata = 2131232591;
  }

  /** Id values. */
  public static final class id {

    private id() {}

    /**
     * View ids lie between 2131361893 and 2131364667, each distinct and rising down the list,
     * above every drawable id and below every layout id, so a view id from this group cannot equal
     * any other named id in this class.
     */
    public static final int action_audio = 2131361893;
    public static final int action_more = 2131361971;
    public static final int action_playing_speed = 2131361997;
    public static final int action_subtitle = 2131362026;
    /**
     * appCompatTextView3 and appCompatTextView4 are kept under their names as they stand, with
     * adjacent ids 2131362066 and 2131362067.
     */
    public static final int appCompatTextView3 = 2131362066;
    public static final int appCompatTextView4 = 2131362067;
    public static final int black_background_layout = 2131362131;
    public static final int buffering = 2131362249;
    public static final int card_image = 2131362271;
    public static final int center_view = 2131362299;
    public static final int close_pause_ad_horizontal = 2131362369;
    public static final int close_pause_ad_vertical = 2131362370;
    public static final int companion_container = 2131362381;
    public static final int container = 2131362407;
    public static final int controller_bottom = 2131362429;
    public static final int download_view_stub = 2131362541;
    /**
     * Ids ending in _mx_tata and ids without that ending, such as exo_control_top_layout, are
     * mixed in one text-ordered run, so the suffix does not separate them into different numeric
     * ranges.
     */
    public static final int exo_ad_overlay_mx_tata = 2131362622;
    public static final int exo_artwork_mx_tata = 2131362624;
    public static final int exo_buffering_mx_tata = 2131362629;
    public static final int exo_content_frame_mx_tata = 2131362633;
    public static final int exo_control_top_layout = 2131362634;
    public static final int exo_controller_mx_tata = 2131362636;
    public static final int exo_controller_placeholder_mx_tata = 2131362638;
    public static final int exo_duration_mx_tata = 2131362642;
    public static final int exo_ffwd_mx_tata = 2131362647;
    /**
     * exo_fullscreen, 2131362649, and the four exo_gesture ids from 2131362652 to 2131362655 carry
     * no suffix but sit among the suffixed exo ids by text order.
     */
    public static final int exo_fullscreen = 2131362649;
    public static final int exo_gesture_iv = 2131362652;
    public static final int exo_gesture_land_iv = 2131362653;
    public static final int exo_gesture_progress = 2131362654;
    public static final int exo_gesture_time = 2131362655;
    public static final int exo_middle_control_mx_tata = 2131362660;
    public static final int exo_next_mx_tata = 2131362664;
    public static final int exo_normal_control = 2131362665;
    public static final int exo_overlay_mx_tata = 2131362669;
    public static final int exo_pause_ad_mx_tata = 2131362671;
    public static final int exo_pause_mx_tata = 2131362672;
    public static final int exo_play_mx_tata = 2131362674;
    /**
     * exo_player_play_next_close, the view id 2131362677, is a different number from the drawable
     * exo_player_play_next_close_mx_tata, 2131231294; the two names belong to different groups and
     * are not interchangeable.
     */
    public static final int exo_player_play_next_close = 2131362677;
    public static final int exo_position_mx_tata = 2131362679;
    public static final int exo_prev_mx_tata = 2131362681;
    public static final int exo_progress_mx_tata = 2131362683;
    public static final int exo_repeat_toggle_mx_tata = 2131362687;
    public static final int exo_retry_mx_tata = 2131362688;
    public static final int exo_rew_mx_tata = 2131362690;
    public static final int exo_shuffle_mx_tata = 2131362695;
    public static final int exo_shutter_mx_tata = 2131362697;
    public static final int exo_subtitles_mx_tata = 2131362703;
    public static final int exo_volume_brightness_iv = 2131362707;
    public static final int exo_youtube_img = 2131362709;
    /**
     * The sixteen fast_ ids take consecutive values from 2131362724 to 2131362739; each plain name
     * has a counterpart ending in _1 with its own id, so the two sets of views are addressed
     * separately.
     */
    public static final int fast_and_back_forward_layout = 2131362724;
    public static final int fast_back_time_tv = 2131362725;
    public static final int fast_back_time_tv_1 = 2131362726;
    public static final int fast_backward_animation_view = 2131362727;
    public static final int fast_backward_animation_view_1 = 2131362728;
    public static final int fast_backward_btn = 2131362729;
    public static final int fast_backward_layout = 2131362730;
    public static final int fast_backward_layout_1 = 2131362731;
    public static final int fast_forward_animation_view = 2131362732;
    public static final int fast_forward_animation_view_1 = 2131362733;
    public static final int fast_forward_btn = 2131362734;
    public static final int fast_forward_controller = 2131362735;
    public static final int fast_forward_layout = 2131362736;
    public static final int fast_forward_layout_1 = 2131362737;
    public static final int fast_forward_time_tv = 2131362738;
    public static final int fast_forward_time_tv_1 = 2131362739;
    /**
     * fill, fit, fixed_height and fixed_width are view ids in this group, 2131362743, 2131362755,
     * 2131362763 and 2131362764, and are used as named here.
     */
    public static final int fill = 2131362743;
    public static final int fit = 2131362755;
    public static final int fixed_height = 2131362763;
    public static final int fixed_width = 2131362764;
    public static final int gesture_control_layout = 2131362824;
    public static final int guideline5 = 2131362885;
    /**
     * The six landscape_ ids run consecutively from 2131363210 to 2131363215;
     * landscape_panel_view_stub, 2131363212, is one of them.
     */
    public static final int landscape_audio = 2131363210;
    public static final int landscape_panel_layout = 2131363211;
    public static final int landscape_panel_view_stub = 2131363212;
    public static final int landscape_quality = 2131363213;
    public static final int landscape_speed = 2131363214;
    public static final int landscape_subtitle = 2131363215;
    public static final int left_iv = 2131363285;
    /**
     * loading_container and loading_view are 2131363345 and 2131363346; the three lock ids follow
     * at 2131363348 to 2131363350, skipping 2131363347.
     */
    public static final int loading_container = 2131363345;
    public static final int loading_view = 2131363346;
    public static final int lock = 2131363348;
    public static final int lock_container = 2131363349;
    public static final int locked_container = 2131363350;
    public static final int next_episode = 2131363523;
    public static final int none = 2131363534;
    public static final int panel_rv = 2131363587;
    /**
     * paused_ad_content and paused_ad_root_layout take adjacent ids, 2131363609 and 2131363610,
     * apart from the close_pause_ad and exo_pause_ad ids earlier in the group.
     */
    public static final int paused_ad_content = 2131363609;
    public static final int paused_ad_root_layout = 2131363610;
    /**
     * The preview ids, from play_next_preview at 2131363628 to preview_shadow at 2131363679, are
     * spread across the run by text order rather than kept together.
     */
    public static final int play_next_preview = 2131363628;
    public static final int play_next_preview_img = 2131363629;
    public static final int player_parent = 2131363642;
    public static final int player_view = 2131363644;
    public static final int portrait_pip = 2131363662;
    public static final int preview_img = 2131363675;
    public static final int preview_layout = 2131363677;
    public static final int preview_position = 2131363678;
    public static final int preview_shadow = 2131363679;
    public static final int progress_bar_countdown = 2131363700;
    /**
     * retry, 2131363794, and retry_button, 2131363795, are two distinct view ids, and
     * exo_retry_mx_tata, 2131362688, is a third.
     */
    public static final int retry = 2131363794;
    public static final int retry_button = 2131363795;
    public static final int root_view = 2131363848;
    public static final int simple_lock_group = 2131363947;
    public static final int skip_intro_view_stub = 2131363953;
    public static final int space_view = 2131363982;
    public static final int speed_select_iv = 2131363988;
    /**
     * The two stub ids for the play-next views, 2131364031 and 2131364032, are adjacent but name
     * different views.
     */
    public static final int stub_skip_play_next_landscape = 2131364031;
    public static final int stub_skip_play_next_preview = 2131364032;
    /**
     * surface_view, 2131364052, and texture_view, 2131364125, are separate ids.
     */
    public static final int surface_view = 2131364052;
    /**
     * The nine tap_ ids take consecutive values from 2131364089 to 2131364097, with left and right
     * views named separately.
     */
    public static final int tap_double_layout = 2131364089;
    public static final int tap_left_seek_iv = 2131364090;
    public static final int tap_left_seek_time = 2131364091;
    public static final int tap_left_view = 2131364092;
    public static final int tap_middle_view = 2131364093;
    public static final int tap_right_seek_iv = 2131364094;
    public static final int tap_right_seek_time = 2131364095;
    public static final int tap_right_view = 2131364096;
    public static final int tap_seek_view_stub = 2131364097;
    public static final int texture_view = 2131364125;
    public static final int toolbar = 2131364162;
    public static final int tv_cancel = 2131364262;
    public static final int tv_countdown = 2131364294;
    public static final int tv_ok = 2131364423;
    /**
     * The landscape text view ids for play-next and skip, from 2131364455 to 2131364500, are four
     * distinct names spread by text order.
     */
    public static final int tv_play_cancel_landscape = 2131364455;
    public static final int tv_play_next_landscape = 2131364457;
    public static final int tv_preview_desc = 2131364466;
    public static final int tv_preview_title = 2131364467;
    public static final int tv_rating = 2131364481;
    public static final int tv_skip_credits_landscape = 2131364499;
    public static final int tv_skip_intro_landscape = 2131364500;
    /**
     * unlock, 2131364572, is a separate view id from lock, 2131363348.
     */
    public static final int unlock = 2131364572;
    public static final int video_resolution = 2131364595;
    /**
     * zoom, 2131364667, is the largest view id.
     */
    public static final int zoom = 2131364667;
  }

  /** Layout values. */
  public static final class layout {

    private layout() {}

    /**
     * The seventeen layout ids run from 2131558443 to 2131558990, each distinct and rising down
     * the list; a caller inflates a layout by passing one of them.
     */
    public static final int activity_player_mx_tata = 2131558443;
    public static final int control_view_mx_tata = 2131558461;
    public static final int double_seek_layout_mx_tata = 2131558486;
    public static final int fragment_error_mx_tata = 2131558528;
    public static final int fragment_loading_mx_tata = 2131558551;
    /**
     * fragment_player_mx_tata and fragment_player_rating_mx_tata take adjacent ids, 2131558584 and
     * 2131558585, but name different layouts.
     */
    public static final int fragment_player_mx_tata = 2131558584;
    public static final int fragment_player_rating_mx_tata = 2131558585;
    public static final int gesture_portrait_layout_mx_tata = 2131558625;
    public static final int item_audio_panel_mx_tata = 2131558663;
    public static final int item_speed_panel_mx_tata = 2131558676;
    public static final int layout_fast_forward_mx_tata = 2131558725;
    public static final int layout_simple_landscape_panel_mx_tata = 2131558843;
    public static final int layout_skip_intro_mx_tata = 2131558846;
    /**
     * The two play-next landscape layouts, 2131558963 and 2131558964, are adjacent ids, with
     * player_view_mx_tata two further at 2131558966.
     */
    public static final int player_playnext_landscape_preview_view_mx_tata = 2131558963;
    public static final int player_playnext_landscape_view_mx_tata = 2131558964;
    public static final int player_view_mx_tata = 2131558966;
    public static final int preview_layout_mx_tata = 2131558990;
  }

  /** Raw values. */
  public static final class raw {

    private raw() {}

    /**
     * Raw ids identify bundled files, opened by id, for example through Resources.openRawResource;
     * fast_backward_mx_tata and fast_forward_mx_tata take adjacent ids 2131951622 and 2131951623.
     */
    public static final int fast_backward_mx_tata = 2131951622;
    public static final int fast_forward_mx_tata = 2131951623;
    /**
     * The debug and release ad configuration entries are two separate raw resources, 2131951631
     * and 2131951632; which one is read depends only on which id a caller passes.
     */
    public static final int localadconfig_mx_tata_debug = 2131951631;
    public static final int localadconfig_mx_tata_release = 2131951632;
  }

  /** String values. */
  public static final class string {

    private string() {}

    /**
     * The thirty-three string ids run from 2132017239 to 2132018591, each distinct and rising down
     * the list; text is obtained by resolving an id, for example with Context.getString.
     */
    public static final int adult_content_mx_tata = 2132017239;
    public static final int audio_mx_tata = 2132017289;
    public static final int cancel_mx_tata = 2132017343;
    public static final int confirm_above_18_mx_tata = 2132017441;
    public static final int confirm_mx_tata = 2132017445;
    public static final int error_content_not_available_mx_tata = 2132017673;
    public static final int error_network_mx_tata = 2132017688;
    public static final int error_server_mx_tata = 2132017698;
    public static final int error_token_expired_mx_tata = 2132017701;
    /**
     * The exo_controls description strings take ids from 2132017716 to 2132017746 with uneven
     * steps, so each description is reached by its own name.
     */
    public static final int exo_controls_fastforward_description_mx_tata = 2132017716;
    public static final int exo_controls_next_description_mx_tata = 2132017721;
    public static final int exo_controls_pause_description_mx_tata = 2132017725;
    public static final int exo_controls_play_description_mx_tata = 2132017727;
    public static final int exo_controls_previous_description_mx_tata = 2132017730;
    public static final int exo_controls_repeat_all_description_mx_tata = 2132017732;
    public static final int exo_controls_repeat_off_description_mx_tata = 2132017734;
    public static final int exo_controls_repeat_one_description_mx_tata = 2132017736;
    public static final int exo_controls_rewind_description_mx_tata = 2132017738;
    public static final int exo_controls_shuffle_description_mx_tata = 2132017742;
    public static final int exo_controls_stop_description_mx_tata = 2132017746;
    public static final int exo_empty_space_mx_tata = 2132017758;
    public static final int more_action_mx_tata = 2132018093;
    public static final int next_ep_mx_tata = 2132018188;
    public static final int normal_mx_tata = 2132018213;
    public static final int player_next_count_mx_tata = 2132018318;
    public static final int seconds_mx_tata = 2132018486;
    /**
     * The four selection_ strings take 2132018508, 2132018510, 2132018513 and 2132018514, with
     * gaps between the first three.
     */
    public static final int selection_auto_mx_tata = 2132018508;
    public static final int selection_default_mx_tata = 2132018510;
    public static final int selection_disabled_mx_tata = 2132018513;
    public static final int selection_subtitle_mx_tata = 2132018514;
    /**
     * skip_credits_mx_tata and skip_intro_mx_tata are adjacent string ids, 2132018541 and
     * 2132018542.
     */
    public static final int skip_credits_mx_tata = 2132018541;
    public static final int skip_intro_mx_tata = 2132018542;
    public static final int subtitle_mx_tata = 2132018591;
  }

  /** Style values. */
  public static final class style {

    private style() {}

    /**
     * Style ids run from 2132082993 to 2132084014 and are the largest values in this class.
     */
    public static final int BottomDialogsAnimationMxTata = 2132082993;
    /**
     * ExoMediaButtonMxTata and its seven underscore-suffixed names take consecutive ids from
     * 2132083026 to 2132083033; each is a separate style id.
     */
    public static final int ExoMediaButtonMxTata = 2132083026;
    public static final int ExoMediaButtonMxTata_FastForward = 2132083027;
    public static final int ExoMediaButtonMxTata_Next = 2132083028;
    public static final int ExoMediaButtonMxTata_Pause = 2132083029;
    public static final int ExoMediaButtonMxTata_Play = 2132083030;
    public static final int ExoMediaButtonMxTata_Previous = 2132083031;
    public static final int ExoMediaButtonMxTata_Rewind = 2132083032;
    public static final int ExoMediaButtonMxTata_Shuffle = 2132083033;
    public static final int PlaybackThemeMxTata = 2132083108;
    /**
     * The two transparent bottom sheet entries are adjacent ids, 2132083609 and 2132083610, yet
     * name different styles.
     */
    public static final int TransparentBottomSheetDialogMxTata = 2132083609;
    public static final int TransparentBottomSheetStyleMxTata = 2132083610;
    /**
     * activityAnimationMxTata, 2132084014, is the largest id in the whole class.
     */
    public static final int activityAnimationMxTata = 2132084014;
  }

  /** Styleable values. */
  public static final class styleable {

    /**
     * The styleable group pairs each int[] table with int index constants. A TypedArray from
     * obtainStyledAttributes with one of these tables is indexed by position in the table, so an
     * index constant is valid only for the table whose name it starts with.
     */
    private styleable() {}

    /**
     * Index 0 of AspectRatioFrameLayoutMxTata is its only slot and holds resize_mode_mx_tata.
     */
    public static final int AspectRatioFrameLayoutMxTata_resize_mode_mx_tata = 0;
    /**
     * The single entry, 2130969781, equals attr.resize_mode_mx_tata. The int[] fields are final
     * references but their elements can still be written, and every reader shares the same array,
     * so they are treated as read-only.
     */
    public static final int[] AspectRatioFrameLayoutMxTata = {
        2130969781,
    };
    /**
     * The fifteen DefaultTimeBarMxTata indexes run from 0 to 14 in the same order as the literal
     * entries of the array below. Inserting an attribute moves every later slot, so each following
     * index constant must move with it.
     */
    public static final int DefaultTimeBarMxTata_abplay_played_color = 0;
    public static final int DefaultTimeBarMxTata_abplay_unplayed_color = 1;
    public static final int DefaultTimeBarMxTata_ad_marker_color = 2;
    public static final int DefaultTimeBarMxTata_ad_marker_width = 3;
    public static final int DefaultTimeBarMxTata_bar_height = 4;
    public static final int DefaultTimeBarMxTata_buffered_color = 5;
    public static final int DefaultTimeBarMxTata_played_ad_marker_color = 6;
    public static final int DefaultTimeBarMxTata_played_color = 7;
    public static final int DefaultTimeBarMxTata_scrubber_color = 8;
    public static final int DefaultTimeBarMxTata_scrubber_disabled_size = 9;
    public static final int DefaultTimeBarMxTata_scrubber_dragged_size = 10;
    public static final int DefaultTimeBarMxTata_scrubber_drawable = 11;
    public static final int DefaultTimeBarMxTata_scrubber_enabled_size = 12;
    public static final int DefaultTimeBarMxTata_touch_target_height = 13;
    public static final int DefaultTimeBarMxTata_unplayed_color = 14;
    /**
     * Entries rise in numeric order from 2130968579 to 2130970158 and each equals one attr
     * constant. Keeping ascending order matters because the framework's lookup of styled
     * attributes expects sorted ids; a misordered table can leave attributes unread.
     */
    public static final int[] DefaultTimeBarMxTata = {
        2130968579,
        2130968580,
        2130968625,
        2130968626,
        2130968711,
        2130968753,
        2130969714,
        2130969715,
        2130969815,
        2130969816,
        2130969817,
        2130969818,
        2130969819,
        2130970131,
        2130970158,
    };
    /**
     * PlayerControlViewMxTata indexes 0 to 5 match the six entries below, which are also all found
     * in PlayerViewMxTata, though at indexes 1, 3, 7, 9, 10 and 11 there.
     */
    public static final int PlayerControlViewMxTata_controller_layout_id_mx_tata = 0;
    public static final int PlayerControlViewMxTata_fastforward_increment_mx_tata = 1;
    public static final int PlayerControlViewMxTata_repeat_toggle_modes_mx_tata = 2;
    public static final int PlayerControlViewMxTata_rewind_increment_mx_tata = 3;
    public static final int PlayerControlViewMxTata_show_shuffle_button_mx_tata = 4;
    public static final int PlayerControlViewMxTata_show_timeout_mx_tata = 5;
    /**
     * The six entries rise from 2130968962 to 2130969877 and equal the attr ids of the same names,
     * in the order of the index constants above.
     */
    public static final int[] PlayerControlViewMxTata = {
        2130968962,
        2130969169,
        2130969779,
        2130969787,
        2130969874,
        2130969877,
    };
    /**
     * PlayerViewMxTata indexes 0 to 15 cover its sixteen entries.
     */
    public static final int PlayerViewMxTata_auto_show = 0;
    public static final int PlayerViewMxTata_controller_layout_id_mx_tata = 1;
    public static final int PlayerViewMxTata_default_artwork = 2;
    public static final int PlayerViewMxTata_fastforward_increment_mx_tata = 3;
    public static final int PlayerViewMxTata_hide_during_ads = 4;
    public static final int PlayerViewMxTata_hide_on_touch = 5;
    public static final int PlayerViewMxTata_player_layout_id_mx_tata = 6;
    public static final int PlayerViewMxTata_repeat_toggle_modes_mx_tata = 7;
    /**
     * Worked case: reading resize mode from this table uses index 8, whose entry is 2130969781,
     * the same attribute that AspectRatioFrameLayoutMxTata holds at index 0.
     */
    public static final int PlayerViewMxTata_resize_mode_mx_tata = 8;
    public static final int PlayerViewMxTata_rewind_increment_mx_tata = 9;
    public static final int PlayerViewMxTata_show_shuffle_button_mx_tata = 10;
    public static final int PlayerViewMxTata_show_timeout_mx_tata = 11;
    public static final int PlayerViewMxTata_shutter_background_color = 12;
    public static final int PlayerViewMxTata_surface_type_mx_tata = 13;
    public static final int PlayerViewMxTata_use_artwork = 14;
    public static final int PlayerViewMxTata_use_controller = 15;
    /**
     * The sixteen entries rise from 2130968673 to 2130970167, each equal to an attr constant.
     * Together with DefaultTimeBarMxTata they cover all thirty-one attr ids, so every attr in this
     * class is read through at least one table.
     */
    public static final int[] PlayerViewMxTata = {
        2130968673,
        2130968962,
        2130969021,
        2130969169,
        2130969261,
        2130969262,
        2130969717,
        2130969779,
        2130969781,
        2130969787,
        2130969874,
        2130969877,
        2130969882,
        2130969960,
        2130970166,
        2130970167,
    };
  }

  /** Menu values. */
  public static final class menu {

    private menu() {}

    /**
     * The only menu id, 2131689478, lies between the layout and raw ranges although it is listed
     * last, so the order of groups in this class does not follow their numeric ranges.
     */
    public static final int menu_simple_player_mx_tata = 2131689478;
  }
}
