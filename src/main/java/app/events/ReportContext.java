/*
 * Holds the device, app, user and network values copied from a map whose keys match the JSON keys
 * EventSerializer writes. The values are exposed through package-private getters.
 */
package app.events;

import java.util.Map;

public final class ReportContext {
  private String adId;
  private String affId;
  private String appKey;
  private int    versionCode;
  private String versionName;
  private String deviceId;
  private String network;
  private String networkBound;
  private String networkCarrier;
  private String osVersion;
  private int    sdkVersion;
  private String serviceId;
  private String userId;
  private String userName;
  private String userType;
  
  public ReportContext(Map from) {
    // The String casts give null for a missing key, but a value that is not a String throws
    // ClassCastException.
    deviceId   = (String) from.get("did");
    // This is read once at construction, yet the uploader may still replace it in the payload with
    // a later ad id.
    adId       = (String) from.get("ad_id");
    appKey     = (String) from.get("app_key");
    serviceId  = (String) from.get("service_id");
    affId      = (String) from.get("aff_id");
    userId     = (String) from.get("uid");
    userName   = (String) from.get("uname");
    userType   = (String) from.get("utype");
    osVersion  = (String) from.get("osv");
    // vc and sdkv are cast to Integer and unboxed, so a missing key throws NullPointerException
    // and a value of another type throws ClassCastException.
    versionCode = (Integer) from.get("vc");
    versionName = (String) from.get("vn");
    network     = (String) from.get("nwk");
    networkBound = (String) from.get("nwk_bnd");
    networkCarrier = (String) from.get("nwk_crr");
    sdkVersion = (Integer) from.get("sdkv");
  }
  
  String getAdId() {
    return adId;
  }
  
  String getAffId() {
    return affId;
  }
  
  String getAppKey() {
    return appKey;
  }
  
  int getVersionCode() {
    return versionCode;
  }

  String getVersionName() {
    return versionName;
  }
  
  String getDeviceId() {
    return deviceId;
  }
  
  String getNetworkBound() {
    return networkBound;
  }
  
  String getNetworkCarrier() {
    return networkCarrier;
  }
  
  String getNetwork() {
    return network;
  }
  
  String getOsVersion() {
    return osVersion;
  }
  
  int getSdkVersion() {
    return sdkVersion;
  }
  
  String getServiceId() {
    return serviceId;
  }
  
  String getUserId() {
    return userId;
  }

  String getUserName() {
    return userName;
  }
  
  String getUserType() {
    return userType;
  }
}
