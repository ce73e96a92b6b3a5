/*
 * Represents a notification-kind media event, built either from a media id and internal type at
 * run time or from a stored DbNotificationEvent row when events are flushed. Either way mediaKind
 * is set to the notification constant, and saveToDb writes the event to the NotificationEvents
 * table.
 */
package com.elveto.cmsdkCore.events;

import android.content.Context;

import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbNotificationEvent;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;

import org.json.JSONObject;

public class CMSDKInternalNotificationEvent extends MediaEvent {

  private static final long serialVersionUID = -1267031282909248269L;

  transient private DbNotificationEvent dbNotificationEvent;

  public CMSDKInternalNotificationEvent() {
    super();
  }

  /**
   * Takes only timestamp, name, media id and location from the row. Keeping the row lets
   * getItemableIfProvided hand it back; the other constructors leave it null.
   */
  public CMSDKInternalNotificationEvent(
      DbNotificationEvent dbnEvent) {

    this.timestamp = dbnEvent.getTimestamp();
    this.eventType = dbnEvent.getName();
    this.mediaId = dbnEvent.getMediaId();
    this.mediaKind = CMSDKInternalEventUtils.INTERNAL_MEDIA_KIND_NOTIFICATION;
    this.latitude = dbnEvent.getLatitude();
    this.longitude = dbnEvent.getLongitude();

    this.dbNotificationEvent = dbnEvent;

  }

  public CMSDKInternalNotificationEvent(String mediaId,
                                        MediaEvent.CMSDKInternalEventTypes cmsdkInternalEventTypes) {
    super();
    // The timestamp comes from PersistentConfiguration when the event is built.
    this.timestamp = PersistentConfiguration.getInstance().getTimeStamp();
    this.eventType = cmsdkInternalEventTypes.name();
    this.mediaId   = mediaId;
    this.mediaKind = CMSDKInternalEventUtils.INTERNAL_MEDIA_KIND_NOTIFICATION;
    setLocationData();
    setMarkersData();
  }

  @Override
  public Itemable getItemableExample() {
    return new DbNotificationEvent();
  }


  @Override
  public Itemable getItemableIfProvided() {
    return dbNotificationEvent;
  }

  @Override
  public String getTableName() {
    return "NotificationEvents";
  }

  @Override
  public void saveToDb(Context ctx, long id) {
    CMSDKDatabaseFetcher dba = new CMSDKDatabaseFetcher(ctx);

    // Extra data is stored as a JSON object string, or as an empty string when extraData is null.
    dba.insertNotificationEvent(
        eventType, 
        mediaId, 
        id, 
        timestamp, 
        getLatitude(), 
        getLongitude(),
        extraData != null ? new JSONObject(extraData).toString()
            : "");

  }

  @Override
  public boolean requiresSpecialFlush() {
    return true;
  }
}
