/*
 * Base for every request builder. A subclass names a web service and a method, and this class
 * combines them with credentials and the subclass's descriptor into a JSON-RPC style string.
 * RequestProcessor calls createCredentials, may add session_id to that map, and then passes it to
 * createJsonRequestString. decoratedWsAndMethod yields the "Service.Method" key that retry
 * contexts and session checks compare against.
 */
package com.elveto.cmsdkCore.managers.comm.base;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBuilder {


    protected static final String METHOD_REGSDK = "RegisterSDK";
    protected static final String METHOD_LOGINSDK = "LoginSDK";

    protected static final String METHOD_CREATE = "Create";
    protected static final String METHOD_READ = "Read";
    protected static final String METHOD_READALL = "ReadAll";
    protected static final String METHOD_UPDATE = "Update";
    protected static final String METHOD_DELETE = "Delete";
    protected static final String METHOD_READTAGS = "ReadTags";

    public RequestBuilder() {

    }

    /**
     * Values are read on every call, so each attempt sends the current timestamp and app code. The
     * returned map is mutable so that callers can add keys such as session_id.
     */
    public Map<Object, Object> createCredentials() {
        Map<Object, Object> map = new HashMap<Object, Object>();
        map.put("lc_id", Configuration.getLCid());
        map.put("partner_id", Configuration.getPartnerId());
        map.put("timestamp", PersistentConfiguration.getInstance().getTimeStamp());
        map.put("ws_ver", Configuration.getWSVersion());
        map.put("app_ver", Configuration.getAppVersion());
        map.put("sdk_ver", Configuration.getSdkVersion());
        map.put("app_code", PersistentConfiguration.getInstance().getAppCode());
        return map;
    }

    public Map<Object, Object> createDescriptor() {
        return new HashMap<Object, Object>();
    }

    /**
     * Produces {"id":"jsonrpc","method":getMethod(),"params":[credentials, descriptor]}. A null
     * map falls back to freshly built credentials without any session id.
     */
    public String createJsonRequestString(Map<Object, Object> map) {
        JSONArray array = new JSONArray();
        if (map != null)
            array.put(new JSONObject(map));
        else
            array.put(new JSONObject(createCredentials()));

        array.put(new JSONObject(createDescriptor()));
        Map<String, String> mainMap = new HashMap<String, String>();
        mainMap.put("id", "jsonrpc");
        mainMap.put("method", getMethod());
        JSONObject js = new JSONObject(mainMap);
        try {
            js.put("params", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js.toString();
    }

    public String decoratedWsAndMethod() {
        return decoratedWsAndMethod(getWsName(), getMethod());
    }

    public boolean isConsumerLoginSdkRequest() {
        return decoratedWsAndMethod("ConsumerDevice", METHOD_LOGINSDK).equals(decoratedWsAndMethod());
    }

    boolean isSessionCreateRequest() {
        return decoratedWsAndMethod("Session", METHOD_CREATE).equals(decoratedWsAndMethod());
    }

    public abstract String getWsName();

    public abstract String getMethod();

    /**
     * For example ("Consumer", "Update") gives "Consumer.Update", the key used to match requests
     * across retries.
     */
    public static String decoratedWsAndMethod(String serviceName, String methodName) {
        return serviceName + "." + methodName;
    }

    /**
     * A subclass returning true gets a retry context with no attempt limit, and it keeps retrying
     * while the device is offline.
     */
    public boolean allowsInfiniteAttempts() {
        return false;
    }

}
