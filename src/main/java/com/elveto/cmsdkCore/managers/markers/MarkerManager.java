package com.elveto.cmsdkCore.managers.markers;

import android.text.TextUtils;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps session markers in memory.
 */
public class MarkerManager extends BaseManager {

  private static final String TAG = "MarkerManager";

  /**
   * Volatile so the double-checked null test in getInstance sees a fully assigned reference.
   */
  private static volatile MarkerManager mInstance;

  /**
   * Guards mapSessionMarkers.
   */
  private static final Object objSync = new Object();

  private Map<String, String> mapSessionMarkers = new HashMap<>();

  private MarkerManager() {

  }

  public static MarkerManager getInstance() {
    if (mInstance == null) {
      synchronized (MarkerManager.class) {
        if (mInstance == null) {
          MarkerManager instance = new MarkerManager();
          instance.initialize();
          mInstance = instance;
        }
      }
    }
    return mInstance;
  }

  private void initialize() {
    mContext = Configuration.GLOBALCONTEXT;
  }

  /**
   * Removes a single session marker.
   */
  public void clearMarker(String markerName) {
    // A null or empty name is ignored.
    if (TextUtils.isEmpty(markerName)) {
      return;
    }
    Logger.log(TAG, "clearMarker: " + markerName);
    synchronized (objSync) {
      mapSessionMarkers.remove(markerName);
    }
  }

  /**
   * Removes all session markers.
   */
  public void clearMarkers() {
    Logger.log(TAG, "clearMarkers");
    synchronized (objSync) {
      mapSessionMarkers.clear();
    }
  }

  /**
   * Obtains a copy of the current session markers.
   *
   * @return Current session marker entries.
   */
  public Map<String, String> fetchCurrentMarkers() {
    synchronized (objSync) {
        // Copied under the lock, so later marker changes do not reach the caller's map.
        return new HashMap<>(mapSessionMarkers);
    }
  }

  /**
   * Sets a single marker; an empty value removes it.
   *
   * @param markerName       Name of the session marker.
   * @param markerPointValue Value you want to set this session marker to.
   * @param markerType       The marker type. Only session markers are implemented.
   */
  public void setMarker(
      String markerName, String markerPointValue, CMSDKTypes.MarkerDescriptor markerType) {
    // Checked before the name, so a non-session type throws even for an empty name.
    if (markerType.markerType != CMSDKTypes.MarkerType.session) {
      throw new IllegalArgumentException("Not implemented yet!");
    }
    Logger.log(TAG, "setMarker: " + markerName + "->" + markerPointValue + ";type=" + markerType);
    if (TextUtils.isEmpty(markerName)) {
      return;
    }
    synchronized (objSync) {
      if (TextUtils.isEmpty(markerPointValue)) {
        mapSessionMarkers.remove(markerName);
      } else {
        mapSessionMarkers.put(markerName, markerPointValue);
      }
    }
  }

  /**
   * Sets several markers at one time; existing values are replaced and empty
   * values remove the marker.
   *
   * @param markerPointValues Dictionary of marker names and values you want to set.
   * @param markerType        The marker type. Only session markers are implemented.
   */
  public void setMarkers(
      Map<String, String> markerPointValues, CMSDKTypes.MarkerDescriptor markerType) {
    // Returns before the type check, so an empty map never throws.
    if (markerPointValues == null || markerPointValues.isEmpty()) {
      return;
    }
    if (markerType.markerType != CMSDKTypes.MarkerType.session) {
      throw new IllegalArgumentException("Not implemented yet!");
    }
    Logger.log(TAG, "setMarkers: " + markerPointValues + ";type=" + markerType);
    for (String markerName : markerPointValues.keySet()) {
      String markerPointValue = markerPointValues.get(markerName);

      // The lock is taken per entry, so other threads may see a batch half applied. Names are not
      // checked here, unlike setMarker.
      synchronized (objSync) {
        if (TextUtils.isEmpty(markerPointValue)) {
          mapSessionMarkers.remove(markerName);
        } else {
          mapSessionMarkers.put(markerName, markerPointValue);
        }
      }
    }
  }
}
