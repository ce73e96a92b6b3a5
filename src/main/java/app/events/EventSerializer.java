/*
 * Turns an event plus its reporting context into one JSON string and stores it as a row in the
 * events table. Each row is stamped with a creation time, which the uploader later uses to drop
 * rows older than seven days.
 */
package app.events;

import app.database.InsertQuery;
import app.database.DatabaseManager;
import app.util.JsonUtils;

import org.json.JSONObject;

final class EventSerializer {
  
  private String toJson(EventInfo info, ReportContext context) {
    JSONObject obj = new JSONObject();
    
    // First come the properties that come from the context
    JsonUtils.putString(obj, "did", context.getDeviceId());
    JsonUtils.putString(obj, "app_key", context.getAppKey());
    JsonUtils.putString(obj, "aff_id", context.getAffId());
    JsonUtils.putString(obj, "service_id", context.getServiceId());
    JsonUtils.putString(obj, "ad_id", context.getAdId());
    JsonUtils.putString(obj, "uid", context.getUserId());
    JsonUtils.putString(obj, "uname", context.getUserName());
    JsonUtils.putString(obj, "utype", context.getUserType());
    JsonUtils.putInt(obj, "vc", context.getVersionCode());
    JsonUtils.putString(obj, "vn", context.getVersionName());
    JsonUtils.putInt(obj, "sdkv", context.getSdkVersion());
    // The OS name is fixed here, while every other device field comes from the context.
    JsonUtils.putString(obj, "os", "ANDROID");
    JsonUtils.putString(obj, "osv", context.getOsVersion());
    JsonUtils.putString(obj, "nwk", context.getNetwork());
    JsonUtils.putString(obj, "nwk_bnd", context.getNetworkBound());
    JsonUtils.putString(obj, "nwk_crr", context.getNetworkCarrier());
   
    // Add properties that come from the actual event
    JsonUtils.putString(obj, "type", info.getType());
    // etime is when the event object was built, while ts below is when it was serialized.
    JsonUtils.putString(obj, "etime", info.getEtime());
    JsonUtils.putString(obj, "event", info.getEvent());
    // Properties are flattened into one key=value&key=value string rather than a nested object.
    JsonUtils.putString(obj, "property", info.encodeProperties());
    
    JsonUtils.putLong(obj, "ts", JsonUtils.TimeStamp.now());
    
    return obj.toString();
  }
  
  long insertEvent(EventInfo info, ReportContext context) {
    String json = toJson(info, context);
    if (json != null) {
      InsertQuery query = (new InsertQuery("events")
        .withString("data", json)
        .withLong("created_on", JsonUtils.TimeStamp.now())
      );
      
      // The write result is returned as is: EventReporter2 treats a value above zero as a stored
      // row, and -1 as nothing inserted.
      return DatabaseManager.getInstance().write(query);
    }
    return -1;
  }
}
