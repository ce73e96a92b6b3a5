/*
 * Builds the ConsumptionState Read request for one media item, adding media id, content kind and
 * user profile on top of the base descriptor.
 */
package com.elveto.cmsdkCore.managers.comm;

import android.text.TextUtils;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.Map;

/**
 * Builder. Creates map descriptor for Consumption State Read call.
 */
public class ConsumptionStateReadRequestBuilder extends RequestBuilder {
    public static final String WS = "ConsumptionState"; //$NON-NLS-$

    private String mediaId;
    private String mediaKind;
    private String profile;

    public ConsumptionStateReadRequestBuilder(String mediaId, CMSDKTypes.ContentType type, String profile) {
        this.mediaId = mediaId;
        // A null content type leaves mediaKind null, which later keeps "media_kind" out of the
        // request.
        this.mediaKind = type != null ? type.toString() : null;
        this.profile = profile;
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        Map<Object, Object> descriptor = super.createDescriptor();

        // Unlike the other builders here, a null base descriptor is passed on as null instead of
        // being replaced by a new map.
        if (descriptor == null) {
            return null;
        }
        if (mediaId != null) {
            descriptor.put("media_id", mediaId);
        }
        if (mediaKind != null) {
            descriptor.put("media_kind", mediaKind);
        }
        // profile is skipped when null or empty, while mediaId is only null-checked, so an empty
        // id is still sent.
        if (!TextUtils.isEmpty(profile)) {
            descriptor.put("user_profile", profile);
        }
        return descriptor;
    }

    @Override
    public String getMethod() {
        return "Read";
    }

    @Override
    public String getWsName() {
        return WS;
    }
}
