/*
 * Holds page-level display metadata parsed by Gson. It covers the page id, call-to-action text,
 * title, background color, and settings for a floating icon: an enabled flag, scroll and static
 * icon URLs, static icon text and a button id. The accessors only store and return values.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MetaDataCollection {

    @SerializedName("page_id")
    @Expose
    private String pageId;
    @SerializedName("cta")
    @Expose
    private String cta;
    /**
     * A primitive boolean, so a missing enable_float_icon key leaves the floating icon flag false.
     */
    @SerializedName("enable_float_icon")
    @Expose
    private boolean enableFloatingIcon;
    /**
     * The field is named title but reads the seo_title key, so getTitle returns the seo_title
     * value, not a key called title.
     */
    @SerializedName("seo_title")
    @Expose
    private String title;


    @SerializedName("scroll_icon_url")
    @Expose
    private String scrollIconUrl;
    @SerializedName("static_icon_url")
    @Expose
    private String staticIconUrl;
    @SerializedName("floating_button_id")
    @Expose
    private String floatingButtonId;

    public String getScrollIconUrl() {
        return scrollIconUrl;
    }

    public String getStaticIconText() {
        return staticIconText;
    }

    public void setStaticIconText(String staticIconText) {
        this.staticIconText = staticIconText;
    }

    public void setScrollIconUrl(String scrollIconUrl) {
        this.scrollIconUrl = scrollIconUrl;
    }

    public String getStaticIconUrl() {
        return staticIconUrl;
    }

    public void setStaticIconUrl(String staticIconUrl) {
        this.staticIconUrl = staticIconUrl;
    }

    public String getFloatingButtonId() {
        return floatingButtonId;
    }

    public void setFloatingButtonId(String floatingButtonId) {
        this.floatingButtonId = floatingButtonId;
    }

    /**
     * Declared after its accessors. Java allows methods to refer to fields declared later, and
     * Gson maps this one by annotation regardless of position.
     */
    @SerializedName("static_icon_text")
    @Expose
    private String staticIconText;


    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public boolean isEnableFloatingIcon() {
        return enableFloatingIcon;
    }

    public void setEnableFloatingIcon(boolean enableFloatingIcon) {
        this.enableFloatingIcon = enableFloatingIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * bgColor is kept as the raw string from JSON. No color parsing happens here, so an invalid
     * value surfaces only where it is applied.
     */
    @SerializedName("bg_color")
    @Expose
    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }


}
