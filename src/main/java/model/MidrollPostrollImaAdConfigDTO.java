package model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "midroll_postroll_ima_ad_config" block of the partner ads config: the IMA ad tag URL, null when its key is absent.
 */
@Keep
public class MidrollPostrollImaAdConfigDTO {

    @SerializedName("ad_tag_url")
    private String adTagUrl;

    public String getAdTagUrl() {
        return adTagUrl;
    }
}
