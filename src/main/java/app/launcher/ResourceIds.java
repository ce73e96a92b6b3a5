/*
 * Holds integer string-resource identifiers. The launcher passes its error-message entries to
 * Context.getString, so each value used there must match a compiled string resource, or getString
 * throws Resources.NotFoundException.
 */
package app.launcher;

public abstract class ResourceIds {
    public static final int abc_action_bar_home_description = 2132017170;
    public static final int abc_action_bar_up_description = 2132017171;
    public static final int abc_action_menu_overflow_description = 2132017172;
    public static final int abc_action_mode_done = 2132017173;
    public static final int abc_activity_chooser_view_see_all = 2132017174;
    public static final int abc_activitychooserview_choose_application = 2132017175;
    public static final int abc_capital_off = 2132017176;
    public static final int abc_capital_on = 2132017177;
    public static final int abc_search_hint = 2132017188;
    public static final int abc_searchview_description_clear = 2132017189;
    public static final int abc_searchview_description_query = 2132017190;
    public static final int abc_searchview_description_search = 2132017191;
    public static final int abc_searchview_description_submit = 2132017192;
    public static final int abc_searchview_description_voice = 2132017193;
    public static final int abc_shareactionprovider_share_with = 2132017194;
    public static final int abc_shareactionprovider_share_with_application = 2132017195;
    public static final int abc_toolbar_collapse_description = 2132017196;
    public static final int app_name = 2132017269;
    /**
     * Logged by openPlayStore when no activity can show the store page.
     */
    public static final int activitynotfound_error_message = 2132017218;
    public static final int search_menu_title = 2132018479;
    public static final int status_bar_notification_info_overflow = 2132018561;
    /**
     * Used when the caller's package name is empty.
     */
    public static final int error_package_name = 2132017693;
    /**
     * Looked up when the launcher's context is null.
     */
    public static final int context_error_message = 2132017471;
    public static final int contentid_error_message = 2132017470;
    /**
     * Used when programId and contentId are both empty.
     */
    public static final int programid_contentid_error_message = 2132018366;
    /**
     * Used when launch type is empty or not one of LIVE, LIVE_DELAYED, VOD.
     */
    public static final int launchtype_error_message = 2132017980;
}
