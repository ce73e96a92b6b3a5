/*
 * Carries four hero-banner rail settings parsed by Gson; unlike the response classes here, it does
 * not extend BaseResponse.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Settings of a recommended hero banner rail.
 */
public class TaHeroBanner {
    @SerializedName("placeHolder")
    private String placeHolder;
    /**
     * Integer rather than int, so count and position read null, not 0, when their keys are
     * missing; check them before unboxing.
     */
    @SerializedName("count")
    private Integer count;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("position")
    private Integer position;

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
