/*
 * Builds the PartnerAppConfig Read request for the partner's "app_theme" configuration, with one
 * flag driving both retry policy and request content.
 */
package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder. Creates map descriptor for PartnerAppConfig.Read call.
 */
public class PartnerAppConfigRequestBuilder extends RequestBuilder {
    public static final String WS = "PartnerAppConfig"; //$NON-NLS-$
    private boolean requestThrottling = false;

    /**
     * Constructor
     *
     * @param requestThrottling if true a request throttling value will be set in the request.
     */
    public PartnerAppConfigRequestBuilder(boolean requestThrottling) {
        this.requestThrottling = requestThrottling;
    }

    @Override
    public boolean allowsInfiniteAttempts() {
        // With throttling requested the request reports unlimited attempts; otherwise it reports
        // false.
        return requestThrottling;
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        Map<Object, Object> descriptor = super.createDescriptor();

        // A null base descriptor is replaced with a new map so the partner id and config type can
        // always be added.
        if (descriptor == null) {
            descriptor = new HashMap<>();
        }

        descriptor.put("partner_id", Configuration.getPartnerId());
        descriptor.put("config_type", "app_theme");
        // The flag is sent as the string "true" and is left out entirely when off, never sent as
        // "false".
        if (requestThrottling) {
            descriptor.put("request_throttling", "true");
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
