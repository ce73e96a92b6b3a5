/*
 * Builds an Update request for the Consumer web service. Its descriptor always carries consumer_id
 * "1" and, when given, the extra data map as a nested JSON object. Credentials and the request
 * envelope come from RequestBuilder.
 */
package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.Map;

import org.json.JSONObject;

public class UpdateUserExtraDataRequestBuilder extends RequestBuilder {

    public static final String WS = "Consumer";

    private Map<String, String> extraData;

    public UpdateUserExtraDataRequestBuilder(Map<String, String> extraData) {
        super();
        this.extraData = extraData;
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        Map<Object, Object> descriptor = super.createDescriptor();
        descriptor.put("consumer_id", "1");
        // A null or empty map leaves out the extra_data key instead of sending an empty object.
        if (extraData != null && !extraData.isEmpty()) {
            descriptor.put("extra_data", new JSONObject(extraData));
        }
        return descriptor;
    }

    @Override
    public String getMethod() {
        return METHOD_UPDATE;
    }

    @Override
    public String getWsName() {
        return WS;
    }

}
