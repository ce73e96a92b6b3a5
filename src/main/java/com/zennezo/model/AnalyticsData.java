/*
 * Carries context for analytics events. This includes how the user entered (entry page name, id
 * and source), the band and page involved, and user, subscription, partner and advertising
 * identifiers. It also holds playback details such as connection speed, video resolution and audio
 * codec. Every field is a nullable String filled through setters, and nothing is computed or
 * validated here.
 */
package com.zennezo.model;

import java.io.Serializable;

/**
 * Serializable with only String fields, so Java serialization writes the whole object. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes previously serialized instances fail with InvalidClassException.
 */
public class AnalyticsData implements Serializable {
    /**
     * For these snake_case fields, the accessor suffix keeps the same spelling as the field, as in
     * getBand_id and setBand_id. The four camelCase fields declared below follow Java naming
     * instead.
     */
    private String entry_page_name;
    private String entry_source;
    private String band_title;
    private String band_id;
    private String page_id;
    private String page_category;
    private String geo_location;
    private String subscription_status;
    private String advertising_id;
    private String user_id;
    private String cp_customer_id;
    private String partner_id;
    private String page_name;
    private String app_name;
    private String layouttype;
    private String target_page_id;
    private String entry_page_id;
    private String source_play;


    /**
     * These four camelCase fields are not part of toString, so their values never appear in its
     * output.
     */
    private String connectionSpeed;
    private String videoResolution;
    private String audioCodec;
    private String pageRequestId;


    public String getConnectionSpeed() {
        return connectionSpeed;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public void setConnectionSpeed(String connectionSpeed) {
        this.connectionSpeed = connectionSpeed;
    }

    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }


    public String getPageRequestId() {
        return pageRequestId;
    }

    public void setPageRequestId(String pageRequestId) {
        this.pageRequestId = pageRequestId;
    }


    /**
     * entry_page_id is declared last among the snake_case fields, yet toString prints it right
     * after entry_page_name.
     */
    public String getEntry_page_id() {
        return entry_page_id;
    }

    public void setEntry_page_id(String entry_page_id) {
        this.entry_page_id = entry_page_id;
    }


    public String getSource_play() {
        return source_play;
    }

    public void setSource_play(String source_play) {
        this.source_play = source_play;
    }


    public String getEntry_page_name() {
        return entry_page_name;
    }

    public void setEntry_page_name(String entry_page_name) {
        this.entry_page_name = entry_page_name;
    }


    public String getEntry_source() {
        return entry_source;
    }

    public void setEntry_source(String entry_source) {
        this.entry_source = entry_source;
    }


    public String getBand_title() {
        return band_title;
    }

    public void setBand_title(String band_title) {
        this.band_title = band_title;
    }


    public String getBand_id() {
        return band_id;
    }

    public void setBand_id(String band_id) {
        this.band_id = band_id;
    }


    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }


    public String getPage_category() {
        return page_category;
    }

    public void setPage_category(String page_category) {
        this.page_category = page_category;
    }


    public String getGeo_location() {
        return geo_location;
    }

    public void setGeo_location(String geo_location) {
        this.geo_location = geo_location;
    }


    public String getSubscription_status() {
        return subscription_status;
    }

    public void setSubscription_status(String subscription_status) {
        this.subscription_status = subscription_status;
    }


    public String getAdvertising_id() {
        return advertising_id;
    }

    public void setAdvertising_id(String advertising_id) {
        this.advertising_id = advertising_id;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    public String getCp_customer_id() {
        return cp_customer_id;
    }

    public void setCp_customer_id(String cp_customer_id) {
        this.cp_customer_id = cp_customer_id;
    }


    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }


    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }


    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }


    public String getLayouttype() {
        return layouttype;
    }

    public void setLayouttype(String layouttype) {
        this.layouttype = layouttype;
    }


    public String getTarget_page_id() {
        return target_page_id;
    }

    public void setTarget_page_id(String target_page_id) {
        this.target_page_id = target_page_id;
    }

    /**
     * Builds a single-line summary of the eighteen snake_case fields, each wrapped in single
     * quotes. A null field prints as the text null inside the quotes, e.g. band_id='null', so a
     * missing value and the literal string "null" look the same. source_play is printed last even
     * though it is not declared last.
     */
    @Override
    public String toString() {
        // String concatenation converts each field with String.valueOf, so null fields never throw
        // here. advertising_id and user_id are included in the output as they are.
        return "AnalyticsData{" +
                "entry_page_name='" + entry_page_name + '\'' +
                ", entry_page_id='" + entry_page_id + '\'' +
                ", entry_source='" + entry_source + '\'' +
                ", band_title='" + band_title + '\'' +
                ", band_id='" + band_id + '\'' +
                ", page_id='" + page_id + '\'' +
                ", page_category='" + page_category + '\'' +
                ", geo_location='" + geo_location + '\'' +
                ", subscription_status='" + subscription_status + '\'' +
                ", advertising_id='" + advertising_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", cp_customer_id='" + cp_customer_id + '\'' +
                ", partner_id='" + partner_id + '\'' +
                ", page_name='" + page_name + '\'' +
                ", app_name='" + app_name + '\'' +
                ", layouttype='" + layouttype + '\'' +
                ", target_page_id='" + target_page_id + '\'' +
                ", source_play='" + source_play + '\'' +
                '}';
    }
}
