/*
 * Holds the editorial display and promotion settings attached to a container, mapped by Gson from
 * snake_case JSON keys onto mostly camelCase or underscore-named fields. Only reminderInfo carries
 * @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation would read that
 * field alone and leave all others at their defaults. Strings stay null when their key is absent,
 * while autoscrollTime reads 0 and audio_mute reads false. Several fields have getters but no
 * setters and are filled only by deserialization.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditorialMetadata {

    @SerializedName("audio")
    private String audio;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("channel_logo")
    private String channelLogo;
    @SerializedName("bg_img")
    private String bgImage;
    @SerializedName("ad_unit")
    private String adUnit;

    /**
     * The field names here match their JSON keys exactly, unlike channelLogo or bgImage, which
     * differ from their keys.
     */
    @SerializedName("s_promotion_type")
    private String s_promotion_type;
    @SerializedName("s_promotion_id")
    private String s_promotion_id;
    @SerializedName("s_intervention_id")
    private String s_intervention_id;
    @SerializedName("s_intervention_type")
    private String s_intervention_type;

    public String getS_intervention_id() {
        return s_intervention_id;
    }

    public void setS_intervention_id(String s_intervention_id) {
        this.s_intervention_id = s_intervention_id;
    }

    public String getS_intervention_type() {
        return s_intervention_type;
    }

    public void setS_intervention_type(String s_intervention_type) {
        this.s_intervention_type = s_intervention_type;
    }

    public String getS_promotion_type() {
        return s_promotion_type;
    }

    public void setS_promotion_type(String s_promotion_type) {
        this.s_promotion_type = s_promotion_type;
    }

    public String getS_promotion_id() {
        return s_promotion_id;
    }

    public void setS_promotion_id(String s_promotion_id) {
        this.s_promotion_id = s_promotion_id;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    @SerializedName("ad_type")
    private String adType;

    public String getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    /**
     * Has a getter but no setter, as do poster, audio_mute and promotionCTA, so only
     * deserialization sets them.
     */
    @SerializedName("playback_url")
    private String playback_url;
    @SerializedName("poster")
    private String poster;

    @SerializedName("premium_logo")
    private String premium_logo;

    public int getAutoscrollTime() {
        return autoscrollTime;
    }

    public void setAutoscrollTime(int autoscrollTime) {
        this.autoscrollTime = autoscrollTime;
    }

    /**
     * Primitive int, so a missing autoscroll_duration key yields 0. The value itself carries no
     * unit in this code.
     */
    @SerializedName("autoscroll_duration")
    private int autoscrollTime;

    /**
     * A missing audio_mute key leaves this false, the primitive default.
     */
    public boolean isAudio_mute() {
        return audio_mute;
    }

    @SerializedName("audio_mute")
    private boolean audio_mute;

    /**
     * Typed as String, so the JSON must hold a string, number or boolean here. A JSON object or
     * array at spotlight_items makes Gson throw instead of nesting the data. The same rule applies
     * to dual_spotlight_items.
     */
    @SerializedName("spotlight_items")
    private String spotlightItems = null;

    @SerializedName("dual_spotlight_items")
    private String dualSpotlightItems = null;

    @SerializedName("channel_id")
    private String channelId;

    @SerializedName("subscription_url")
    private String subscriptionUrl;

    @SerializedName("button_title")
    private String button_title;
    @SerializedName("button_cta")
    private String button_cta;

    /**
     * The JSON key cta maps to a field named promotionCTA, so searching for the key name alone
     * will not find this field.
     */
    @SerializedName("cta")
    private String promotionCTA;

    @SerializedName("template_id")
    private String templateId;

    public String getDefaultSpotlightCta() {
        return defaultSpotlightCta;
    }

    public void setDefaultSpotlightCta(String defaultSpotlightCta) {
        this.defaultSpotlightCta = defaultSpotlightCta;
    }

    @SerializedName("default_spotlight_cta")
    private String defaultSpotlightCta;

    public String getButton_title() {
        return button_title;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public String getButton_cta() {
        return button_cta;
    }

    public void setButton_cta(String button_cta) {
        this.button_cta = button_cta;
    }


    @Expose
    @SerializedName("reminder_info")
    private String reminderInfo;

    public String getPlayback_url() {
        return playback_url;
    }

    public String getPremium_logo() {
        return premium_logo;
    }

    public void setPremium_logo(String premium_logo) {
        this.premium_logo = premium_logo;
    }

    public String getPoster() {
        return poster;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSubscriptionUrl() {
        return subscriptionUrl;
    }

    public void setSubscriptionUrl(String subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    public String getSpotlightItems() {
        return spotlightItems;
    }

    public void setSpotlightItems(String spotlightItems) {
        this.spotlightItems = spotlightItems;
    }

    public String getDualSpotlightItems() {
        return dualSpotlightItems;
    }

    public void setDualSpotlightItems(String dualSpotlightItems) {
        this.dualSpotlightItems = dualSpotlightItems;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    /**
     * No matching setter exists, so hand-built instances cannot set this value except through
     * reflection.
     */
    public String getPromotionCTA() {
        return promotionCTA;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getReminderInfo() {
        return reminderInfo;
    }

    public void setReminderInfo(String reminderInfo) {
        this.reminderInfo = reminderInfo;
    }

    /**
     * Prints only spotlightItems, so log output of this object hides every other field.
     */
    @Override
    public String toString() {
        return "EditorialMetadata{" +
                "spotlightItems=" + spotlightItems +
                '}';
    }
}
