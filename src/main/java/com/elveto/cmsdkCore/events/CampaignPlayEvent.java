package com.elveto.cmsdkCore.events;

import android.content.Context;

import com.elveto.cmsdkCore.dao.DbCampaignPlayEvent;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * This class provides a concrete implementation of the abstract {@link Event}
 * class. It is used for reporting how a user interacted with a campaign
 * (see {@linkplain #VIEW_TYPE}, {@linkplain #CLICK_TYPE},
 * {@linkplain #SCROLL_TYPE} and {@linkplain #PLAY_TYPE}).
 * </p>
 */
public class CampaignPlayEvent extends Event implements Serializable {

  private static final String TAG = "CampaignPlayEvent";
  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 5013801360612228362L;
  /**
   * The id of the campaign's media the event refers to
   */
  private String campaignMediaId;
  /**
   * Used to indicate a specific campaign to which a media event belongs
   */
  private long campaignId;
  /**
   * A play type identifier, such as VIEW_TYPE, SCROLL_TYPE or CLICK_TYPE
   */
  private String playType;
  /**
   * True if the play was complete
   */
  private boolean completePlay;
  /**
   * Amount of time the user played this campaign
   */
  private long duration;

  /**
   * Known playType values. playType may also be null and is then stored and mapped as null.
   */
  public static final String VIEW_TYPE = "view";
  public static final String CLICK_TYPE = "click";
  public static final String SCROLL_TYPE = "scroll";
  public static final String PLAY_TYPE = "play";

  public CampaignPlayEvent() {
  }

  /**
   * Builds a CampaignPlayEvent
   *
   * @param completePlay    {@code boolean} indicating whether the play is completed
   * @param duration        {@code int} duration of play
   * @param name            {@code String} the name of the event
   * @param campaignMediaId the ID of the campaign's media that the user has played on
   * @param campaignId      the campaign's id to which the media event belongs
   * @param playType        playing type user does (any of {@linkplain #VIEW_TYPE},
   *                        {@linkplain #CLICK_TYPE}, {@linkplain #SCROLL_TYPE}
   *                        or {@linkplain #PLAY_TYPE}) could be null
   * @see Event#Event(String)
   */
  public CampaignPlayEvent(boolean completePlay, int duration, String name,
                           String campaignMediaId, long campaignId, String playType) {

    super(name);
    this.campaignMediaId = campaignMediaId;
    this.campaignId = campaignId;
    this.completePlay = completePlay;
    // The int duration is widened to long.
    this.duration = duration;
    this.playType = playType;
    this.setMarkersData();
  }

  /**
   * Builds a CampaignPlayEvent with a specified geolocation
   *
   * @param completePlay    {@code boolean} indicating whether the play is completed
   * @param duration        {@code int} duration of play
   * @param name            {@code String} the name of the event
   * @param lat             {@code float} latitude of the device
   * @param lon             {@code float} longitude of the device
   * @param campaignMediaId the ID of the campaign's media that the user has played on
   * @param campaignId      the campaign's id to which the media event belongs
   * @param playType        playing type user does (any of {@linkplain #VIEW_TYPE},
   *                        {@linkplain #CLICK_TYPE}, {@linkplain #SCROLL_TYPE}
   *                        or {@linkplain #PLAY_TYPE}
   * @see Event#Event(String, float, float)
   */
  public CampaignPlayEvent(boolean completePlay, int duration, String name,
                           float lat, float lon, String campaignMediaId, long campaignId,
                           String playType) {

    super(name, lat, lon);
    this.campaignMediaId = campaignMediaId;
    this.campaignId = campaignId;
    this.completePlay = completePlay;
    this.duration = duration;
    this.playType = playType;
    this.setMarkersData();
  }

  /**
   * Not serialized. It is null unless the event was built from a stored row.
   */
  private transient DbCampaignPlayEvent dbCampaignPlayEvent;

  public CampaignPlayEvent(DbCampaignPlayEvent dbCampaignPlayEvent) {

    // Passes the stored time and location to the base constructor instead of current ones.
    super(dbCampaignPlayEvent.getTimestamp(), dbCampaignPlayEvent.getLatitude(),
        dbCampaignPlayEvent.getLongitude());

    this.campaignMediaId = dbCampaignPlayEvent.getMediaId();
    this.campaignId = dbCampaignPlayEvent.getCampaignId();
    this.playType = dbCampaignPlayEvent.getPlayType();
    this.completePlay = dbCampaignPlayEvent.isCompletePlay();
    this.duration = dbCampaignPlayEvent.getDuration();

    this.dbCampaignPlayEvent = dbCampaignPlayEvent;
  }

  @Override
  public void saveToDb(Context ctx, long id) {
    CMSDKDatabaseFetcher dba = new CMSDKDatabaseFetcher(ctx);

    // Writes the campaign fields with time and location. extraData is not part of this row.
    dba.insertCampaignEvent(campaignMediaId, campaignId, id, duration,
        completePlay, playType, timestamp, getLatitude(), getLongitude());

  }

  public long getCampaignId() {

    return campaignId;
  }

  @Override
  public Itemable getItemableExample() {
    return new DbCampaignPlayEvent();
  }

  @Override
  public Itemable getItemableIfProvided() {
    return dbCampaignPlayEvent;
  }

  public String getCampaignMediaId() {

    return campaignMediaId;
  }

  public long getDuration() {

    return duration;
  }

  @Override
  public String getLogDescription() {
    StringBuilder buf = new StringBuilder();
    buf.append("CampaignPlayEvent:").append(campaignMediaId);
    buf.append("; extra:").append(extraData != null ? extraData.toString() : "null");
    return buf.toString();
  }

  public String getPlayType() {

    return playType;
  }

  @Override
  public String getTableName() {

    return "CampaignEvents";
  }

  @Override
  public String getWebService() {

    return "CampaignPlayEvent";
  }

  public boolean isCompletePlay() {

    return completePlay;
  }

  @Override
  public Map<Object, Object> returnObjectMap(boolean internal) {

    Map<Object, Object> par = super.returnObjectMap(internal);

    par.put("campaign_media_id", campaignMediaId);
    par.put("campaign_id", campaignId);
    // complete_play goes out as the string "true" or "false", while campaign_id and duration stay
    // numbers.
    par.put("complete_play", String.valueOf(completePlay));
    par.put("duration", duration);
    par.put("play_type", playType);
    // The event time is sent as timestamp. event_time from the base map is removed below.
    par.put("timestamp", timestamp);

    par.remove("event_time");
    return par;
  }

  public void setCampaignId(long campaignId) {

    this.campaignId = campaignId;
  }

  /* Setters */

  public void setCampaignMediaId(String campaignMediaId) {

    this.campaignMediaId = campaignMediaId;
  }

  public void setCompletePlay(boolean completePlay) {

    this.completePlay = completePlay;
  }

  /**
   * Takes an int, although the field and its getter are long.
   */
  public void setDuration(int duration) {

    this.duration = duration;
  }

}
