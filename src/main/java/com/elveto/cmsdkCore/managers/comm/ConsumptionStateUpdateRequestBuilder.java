/*
 * Sends a caller-built map as the ConsumptionState Update request, overriding
 * EventRequestBuilder's descriptor and service name.
 */
package com.elveto.cmsdkCore.managers.comm;

import java.util.Map;

/**
 * Builder. Creates map descriptor for consumption state update call.
 */
public class ConsumptionStateUpdateRequestBuilder extends EventRequestBuilder {
    public static final String WS = "ConsumptionState"; //$NON-NLS-$

    private Map<Object, Object> descriptor;

    public ConsumptionStateUpdateRequestBuilder(Map<Object, Object> objectMap) {
        this.descriptor = objectMap;

    }

    @Override
    public Map<Object, Object> createDescriptor() {
        // Returns the constructor's map itself, so caller changes made before sending appear in
        // the request.
        return descriptor;
    }

    @Override
    public String getMethod() {
        return "Update";
    }

    @Override
    public String getWsName() {
        return WS;
    }
}
