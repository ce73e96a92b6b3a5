package com.elveto.cmsdkCore.events;

import android.content.Context;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbConsumptionEvent;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.logic.events.ActiveConsumptionEventsTracker;
import com.elveto.cmsdkCore.managers.events.ConsumptionStateManager;
import com.elveto.cmsdkCore.util.JSONParserUtil;
import com.elveto.cmsdkCore.util.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Consumption Event - Consumption of an Item (Book, Track). */
public class ConsumptionEvent extends Event {
	
	/****************************************************************************
	 *  EXTRA DATA
	 ****************************************************************************/
	
	/** Extra Data fields dedicated to be used with Consumption Events.*/
	public static final class EventExtra {
		/** Reserved key, replaced by ACTION_SUBST. */
		private static final String ACTION = "action";
		/** Replacement key for ACTION. */
		private static final String ACTION_SUBST = "_action";
		/** Reserved key, replaced by AUTO_SEND_SUBST. */
		public static final String AUTO_SEND = "auto_send";
		/** Replacement key for AUTO_SEND. */
		static final String AUTO_SEND_SUBST = "_auto_send";
		/** Reserved key, replaced by NETWORK_SUBST. */
		private static final String NETWORK = "_network";
		/** Replacement key for NETWORK. */
		static final String NETWORK_SUBST = "__network";
	}
		
	/** Serial ID **/
	private static final long serialVersionUID = 790891709187556491L;
	
	/** The media id.*/
	protected String mediaId;
	
	/** The media kind.*/
	protected String mediaKind;
	
	/** The media duration.*/
	protected long mediaDuration;
	
	/** The consumption type.*/
	protected String consumptionType = CMSDKTypes.ConsumptionType.none.name();
	
	/** The play duration in millis listened measured independent from the startPosition (proper elapsed duration).*/
	protected long duration = 0;
	
	/** The start position in millis.*/
	protected long startPosition = 0;
	
	/** The stop position in millis.*/
	protected long stopPosition = 0;
	
	/** The complete play flag.*/
	protected boolean completePlay = false;
	
	/** Content type as defined in {@link CMSDKTypes.ContentType CMSDKTypes.ContentType}. */
	protected CMSDKTypes.ContentType mediaContentType;
	
	/** Flag indicating whether the consumption is ongoing. */
	protected boolean started = false;
	
	/** Interval in seconds at which the current position is reported during playback.
	 * A value of 0 means that this feature is disabled.*/
	private int recordForReadIntervalSeconds = 0;

	/** Specifies for how many days the ConsumptionEvent should be kept in local storage. */
	private int lifeTimeDays = 0;
	
	/** The current position of the ConsumptionEvent.*/
	private long position = 0;
	
	/** The flag which will be set according to if the position should be reported or not.*/
	private boolean reportPosition = false;
	
	/** Time stamp in millis of the last position report.*/
	private long tsLastReportPosition = 0;
	
	/** The duration at the time of the last successfully reported position.*/
	private long durationOnLastReportedPosition = 0;
	
	/** Flag that specifies if a position report is currently in progress.
	 * Default: false; */
	private volatile boolean isReportingPosition = false;
	
	/** Counts how often recording the position of this ConsumptionEvent has failed.
	 * Default: 0; */
	private int errorCount = 0;
	
	/** This value stores a time stamp, indicating when the tracking of an ConsumtionEvent was started. This is not
	 * stored at construction time of the ConsumptionEvent but this time stamp is reported upon calling start(). */
	private long tsStart = 0L;
	
	/** Event specific db entity.*/
	private transient DbConsumptionEvent dbConsumptionEvent;
	
	/** Event Id built from media id, media kind and construction timestamp.  */
	protected String serializationEventId;
	
	/** The delivery id.*/
	protected String deliveryId;
	
	/** The TAG used for logging inside this class. */
	private static final String TAG = "ConsumptionEvent";
	
	/** Empty constructor.*/
	public ConsumptionEvent() {}
	
	/** Constructor sets mediaId, contentType, consumption type and extra data.
	 *  Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							HashMap<String,String> extraData) {
		// Delegates with no delivery ID, duration 0, report interval 0 (position reporting off)
		// and lifetime 0.
		this(mediaId, contentType, consumptionType, null, extraData, 0, 0, 0);
	}
	
	/** Constructor sets mediaId, contentType, consumption type, extra data and total duration.
	 *  Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							HashMap<String,String> extraData, long duration) {
		this(mediaId, contentType, consumptionType, null, extraData, duration, 0, 0);
	}
	
	/** Constructor sets mediaId, contentType, consumption type, delivery ID and extra data.
	 *  Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							String deliveryId, HashMap<String,String> extraData) {
		this(mediaId, contentType, consumptionType, deliveryId, extraData, 0, 0, 0);
	}
	
	/** Constructor sets mediaId, contentType, consumption type, delivery ID, extra data and total duration.
	 *  Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							String deliveryId, HashMap<String,String> extraData, long duration) {
		this(mediaId, contentType, consumptionType, deliveryId, extraData, duration, 0, 0);
	}
	
	/** Constructor sets mediaId, contentType, consumption type, extra data, report interval and lifetime.
	 *  Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							HashMap<String,String> extraData, int recordForReadIntervalSeconds, int lifeTimeDays) {
		this(mediaId, contentType, consumptionType, null, extraData, 0, recordForReadIntervalSeconds, lifeTimeDays);
	}
	
	/** Constructor sets mediaId, contentType, consumption type, extra data, total duration, report interval and
	 *  lifetime. Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							HashMap<String,String> extraData, long duration, int recordForReadIntervalSeconds, int lifeTimeDays) {
		this(mediaId, contentType, consumptionType, null, extraData, duration, recordForReadIntervalSeconds, lifeTimeDays);
	}
	
	/** Constructor sets mediaId, contentType, consumption type, delivery ID, extra data, report interval and
	 *  lifetime. Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							String deliveryId, HashMap<String,String> extraData, int recordForReadIntervalSeconds, int lifeTimeDays) {
		this(mediaId, contentType, consumptionType, deliveryId, extraData, 0, recordForReadIntervalSeconds, lifeTimeDays);
	}
	
	/** Constructor sets mediaId, contentType, consumption type, delivery ID, extra data, total duration, report
	 *  interval and lifetime. Will log the current timestamp).*/
	public ConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, CMSDKTypes.ConsumptionType consumptionType,
							String deliveryId, HashMap<String,String> extraData, long duration, int recordForReadIntervalSeconds,
							int lifeTimeDays) {
		
		// The super constructor also loads location data, so latitude and longitude are set before
		// any field below.
		super(PersistentConfiguration.getInstance().getTimeStamp()); 
		
		this.mediaId = mediaId;
		this.mediaContentType = contentType;
		// contentType and consumptionType must be non-null, since their name() values are stored
		// as strings.
		this.mediaKind = contentType.name();
		this.mediaDuration = duration;
		this.consumptionType = consumptionType.name();
		this.deliveryId = deliveryId;
		this.recordForReadIntervalSeconds = recordForReadIntervalSeconds;
		this.lifeTimeDays = lifeTimeDays;
		
		// mediaId must be non-null. The ID has the form "<abs mediaId hash>_<kind>_<abs timestamp
		// hash>", e.g. "48690_track_1023458".
		this.serializationEventId = Math.abs(this.mediaId.hashCode()) + "_" + this.mediaKind + "_" + 
		Math.abs(PersistentConfiguration.getInstance().getTimeStamp().hashCode());
		
		// Caller extra data goes in before markers, so a marker with the same key overwrites the
		// caller's value.
		setExtraData(extraData);
		setMarkersData();
	}
	
	/** Constructor. Sets a ConsumptionEvent based on a db entry.
	 * @param dbConsumptionEvent Db entry.*/
	public ConsumptionEvent(DbConsumptionEvent dbConsumptionEvent) {
		// The content type, consumption type and null extra data are placeholders; the fields
		// taken from the db entry below overwrite them. That includes the extra data, which drops
		// any markers the delegate just added.
		this(dbConsumptionEvent.getMediaId(), CMSDKTypes.ContentType.track, CMSDKTypes.ConsumptionType.stream, null);
		this.dbConsumptionEvent = dbConsumptionEvent;

		this.mediaKind = dbConsumptionEvent.getMediaKind();
		// A missing stored source type falls back to "none".
		this.consumptionType = (dbConsumptionEvent.getSourceType() == null) ? CMSDKTypes.ConsumptionType.none.name() : 
			dbConsumptionEvent.getSourceType();
		this.timestamp = dbConsumptionEvent.getTimestamp();
		this.duration = dbConsumptionEvent.getDuration();
		this.completePlay = dbConsumptionEvent.isCompletePlay();
		this.startPosition = dbConsumptionEvent.getStartPosition();
		this.stopPosition = dbConsumptionEvent.getStopPosition();
		this.latitude = dbConsumptionEvent.getLatitude();
		this.longitude = dbConsumptionEvent.getLongitude();
		
		// retrieve extra data (serialized) and parse it
		this.extraData = JSONParserUtil.parseEventExtra(dbConsumptionEvent.getExtraData());
	}
	

	/**
	 * Reserved keys are renamed once: "action" becomes "_action", "auto_send" becomes
	 * "_auto_send", "_network" becomes "__network". A key already holding a replacement name is
	 * stored unchanged. key must be non-null.
	 */
	@Override
	protected void addValidatedExtraData(String key, String value) {
		
		// replace reserved keys
		if (key.equals(EventExtra.ACTION)) {
			
			key = EventExtra.ACTION_SUBST;
		}
		if (key.equals(EventExtra.AUTO_SEND)) {
			
			key = EventExtra.AUTO_SEND_SUBST;
		}
		if (key.equals(EventExtra.NETWORK)) {
			
			key = EventExtra.NETWORK_SUBST;
		}
		
		if (null != extraData) {
			extraData.put(key, value);
		}
	}

	/**
	 * A duration of zero or below is never reportable.
	 */
	public boolean canBeReported() {
		
		// only events with a positive playback duration can be reported
		return (this.duration > 0);
	}
	
	/** Returns the duration in millis listened measured independent from the startPosition (proper elapsed duration).
	 * @see ConsumptionEvent.duration */
	public long getDuration() {
		return duration;
	}
	
	/** @see ConsumptionEvent.errorCount */
	public int getErrorCount() {
		return errorCount;
	}
	
	@Override
	public Itemable getItemableExample() {
		return new DbConsumptionEvent();
	}

	@Override
	public Itemable getItemableIfProvided() {
		return dbConsumptionEvent;
	}
	
	/** @see ConsumptionEvent.lifeTimeDays */
	public int getLifeTimeDays() {
		return lifeTimeDays;
	}

	@Override
	public String getLogDescription() {
		return "PlayEvent:" + mediaId + "; extra:" + (extraData!=null ? extraData.toString() : "null");
	}
	
	/** Returns the media duration in millis. */
	public long getMediaDuration() {
		return mediaDuration;
	}

	/** Returns the media id.
	 * @return Media identifier.*/
	public String getMediaId() {
		return mediaId;
	}

	/** Returns the media kind.
	 * @return Media Kind (e.g. Track, eBook).*/
	public String getMediaKind() {
		return mediaKind;
	}
	
	/** @see ConsumptionEvent.position */
	public long getPosition() {
		return position;
	}
	
	/** @see ConsumptionEvent.serializationEventId */
	public String getSerializationEventId() {
		return serializationEventId;
	}

	@Override
	public String getTableName() {
		// DB table name
		return "ConsumptionEvents";
	}
	
	/** Gets the duration accumulated since the ConsumptionEvent's last reported position, or 0 if none.
	 * @return The amount of time elapsed.*/
	public long getWatchedDurationSinceLastReportPosition() {
		// Clamped at zero, e.g. duration 5000 and last reported 7000 gives 0 rather than -2000.
		// This can happen because stop() may cut duration down.
		return Math.max(this.duration-this.durationOnLastReportedPosition, 0);
	}

	@Override
	public String getWebService() {
		return "PlayEvent";
	}
	
	/** Call this to increment the errorCount field if the RecordForRead functionality has failed due to exception.*/
	public void incrementErrorCount() {
		this.errorCount++;
	}

	/** Returns true when the playback is ongoing.
	 * @return Flag indicating whether the consumption is ongoing or not.*/
	public boolean isStarted() {
		return started;
	}
	
	/** Should be called by ConsumptionStateManager if a ConsumptionEvent has successfully been reported for
	 * recording.*/
	public void onPositionReported(long durationOnLastReportedPosition) {
		
		// Clearing the flag lets the next non-forced reportPosition() go through.
		this.durationOnLastReportedPosition = durationOnLastReportedPosition;
		this.isReportingPosition = false;
	}
	
	/** Should be called by ConsumptionStateManager if a ConsumptionEvent has failed to be reported to be recorded.*/
	public void onPositionReportingFailed() {
		
		// The position was not successfully reported - allow another attempt to report & save!
		this.isReportingPosition = false;
	}
	
	/**
	 * Returns event as Object Map.
	 *
	 * (Non-Javadoc)
	 * @see com.elveto.cmsdkCore.events.Event#returnObjectMap()
	 */
	@Override
	public Map<Object, Object> returnObjectMap(boolean isDryCycle) {
		
		// report position once more if the consumption is still ongoing
		if (isStarted() && shouldReportPosition()) {
			// Cleared first so this final report is sent only once, even if the map is built
			// again.
			this.reportPosition = false;
			reportPosition(false);
		}
		
		// object map colecting data
		Map<Object,Object> eventObjectMap = super.returnObjectMap(isDryCycle);

		// Ebooks send only page_num -1. Other kinds send millis as whole seconds by integer
		// division, e.g. 90500 ms gives 90.
		if (this.mediaKind.equals("ebook")) {
			eventObjectMap.put("page_num", -1);
		}
		else {
			eventObjectMap.put("complete_play", String.valueOf(this.completePlay));
			eventObjectMap.put("duration", this.duration/1000);
			eventObjectMap.put("playing_source_type", this.consumptionType.toString());
			eventObjectMap.put("start_position", this.startPosition/1000);
			eventObjectMap.put("stop_position", this.stopPosition/1000);
		}
		eventObjectMap.put("media_id", this.mediaId);
		eventObjectMap.put("media_kind", this.mediaKind);

		// add internal information to extra data upload
		HashMap<String,String> extraDataForUpload = null!=this.extraData ? this.extraData : new HashMap<String,String>();
		
		// extra_data is always present; an empty map is used when the event has none.
		eventObjectMap.put("extra_data", 
				CMSDKInternalEventUtils.addInternalExtra2Json(new JSONObject(extraDataForUpload)));
		// The base map's event_time holds the same timestamp, so it is removed and the value is
		// sent only under "timestamp".
		eventObjectMap.put("timestamp", this.timestamp);

		// we don't send the usual event_time for this one
		eventObjectMap.remove("event_time");

		return eventObjectMap;
	}

	@Override
	public void saveToDb(Context context, long uid) {
		
		// Only these fields are written. Delivery ID, media duration, report interval and lifetime
		// are not, so an event rebuilt from its row lacks them.
		CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(context);

		// write to db: ConsumptionEvent
		dbFetcher.insertConsumptionEvent(this.mediaId, this.mediaKind, uid, this.duration, this.startPosition, 
				this.stopPosition, this.completePlay, this.consumptionType, this.timestamp, this.getLatitude(),
				this.getLongitude(),
				((extraData!=null) ? new JSONObject(extraData).toString() : ""));

	}
	
	/** Sets media duration in milliseconds. Only positive values are stored.
	 * @param mediaDuration Duration in milliseconds*/
	public void setMediaDuration(long mediaDuration) {
		
		// Zero or negative input leaves the previous media duration unchanged.
		if (mediaDuration > 0) {
			
			this.mediaDuration = mediaDuration;
		}
		else if (mediaDuration < 0) {
		
			Logger.log(TAG, "setMediaDuration abnormal value: " + mediaDuration);
		}
	}
	
	/** Starts playback by setting starting position for this event.
	 * @param startPosition Starting position in milliseconds.*/
	public void start(long startPosition) {
		// The construction timestamp is replaced by the start time. duration is reset, so calling
		// start() again discards earlier accumulated time.
		setTimestamp(PersistentConfiguration.getInstance().getTimeStamp());
		
		this.tsStart = new Date().getTime();
		this.startPosition = startPosition;
		this.started = true;
		this.duration = 0;
		this.reportPosition = true;
		this.position = startPosition;
		
		// The event is registered with the tracker before the first position report is made.
		ActiveConsumptionEventsTracker.getInstance().startConsumptionEvent(Configuration.GLOBALCONTEXT, this);
		
		// Only the interval is checked here, because duration is 0 and shouldReportPosition()
		// would refuse.
		if (shouldReportPositionOnStart()) {
			
			// report the starting position
			reportPosition(false);
		}
	}
	
	/** Stops playback by setting stop position and completePlay status for this event.
	 * @param consumptionDuration ConsumptionEvent duration increment.
	 * @param stopPosition Stopping position in milliseconds.
	 * @param completePlay Is the stop position the end of the media.*/
	public void stop(long consumptionDuration, long stopPosition, boolean completePlay) {
		// The result of the tracker's stop is discarded.
		stop(consumptionDuration, stopPosition, completePlay, null);
	}
	
	/** Increments ConsumptionEvent's duration in milliseconds.
	 * @param consumptionDuration ConsumptionEvent duration increment.*/
	public void update(long consumptionDuration) {
		
		// Negative increments lower the duration. Every call notifies the tracker.
		this.duration += consumptionDuration;
		
		ActiveConsumptionEventsTracker.getInstance().updateTrackedConsumptionEvent(Configuration.GLOBALCONTEXT, this);
	}
	
	/** Stops playback by setting stop position and completePlay status for this event.
	 * @param consumptionDuration ConsumptionEvent duration increment.
	 * @param stopPosition Stopping position in milliseconds.
	 * @param completePlay Is the stop position the end of the media.
	 * @return Result of stopping the tracked consumption event.*/
	public boolean stop(long consumptionDuration, long stopPosition, boolean completePlay, Map<String,String> extraData) {
		
		// Stopping without start() changes nothing, not even extra data.
		if (!started) {
			Logger.log(TAG, "stop() can't be used for events without having called start() first!");
			return false;
		}
		
		// store the provided/additional extra data
		setExtraData(extraData);
		
		// The tracker is notified while started is still true.
		update(consumptionDuration);
		
		// cut the duration down to the time elapsed since start() if it exceeds it
		long now = new Date().getTime();
		// Cap example: start at 1000 ms and now at 61000 ms with duration 75000 cuts the duration
		// to 60000.
		if (this.tsStart > 0 && this.duration + this.tsStart > now) {
			long adjustedConsDuration = now - this.tsStart;
			Logger.log(TAG, "stop() duration was cut down per overlapping check: " + 
					this.duration + "->" + adjustedConsDuration);

			// change value to be reported
			this.duration = adjustedConsDuration;
		}
		
		this.position = stopPosition;
		this.stopPosition = stopPosition;
		this.completePlay = completePlay;
		// started is cleared before the tracker is told to stop the event.
		this.started = false;
		
		boolean wasStopped = 
				ActiveConsumptionEventsTracker.getInstance().stopConsumptionEvent(Configuration.GLOBALCONTEXT, this);
		
		// The forced report ignores one still in progress. Clearing reportPosition first blocks
		// later reports, including the one in returnObjectMap().
		if (shouldReportPosition()) {
			// Stop further position reporting and force a final report.
			this.reportPosition = false;
			reportPosition(true);
		}
		
		return wasStopped;
	}
	
	/** Updates current position and duration, and reports the position when the duration crosses a
	 * recordForReadIntervalSeconds boundary and the report delay since the last report has passed.*/
	public void update(long consDuration, long consPosition) {
		
		// A negative position is stored but suppresses every position report.
		this.position = consPosition;
		
		// Whole seconds are compared, so sub-second increments only count once they complete a
		// second.
		long lastConsumptionDurationSeconds = this.duration / 1000;
		
		// Update.
		update(consDuration);
		
		long updatedConsumptionDurationSeconds = this.duration / 1000;
		
		// Reporting requires a non-negative position, interval > 0 and a new whole second.
		if (this.position >= 0 && this.recordForReadIntervalSeconds > 0 && 
		   (updatedConsumptionDurationSeconds > lastConsumptionDurationSeconds)) {
			
			// the delay since the last position report must have passed (or no report yet)
			boolean satisfiesTimestampDelayCheck = (this.tsLastReportPosition > 0 &&
					java.lang.Math.abs(
					new Date().getTime()-this.tsLastReportPosition) <
					PersistentConfiguration.getInstance().getRecordForIntervalDelaySeconds() * 1000) ? false : true;

			// The delay check passes if there has been no report yet or the configured delay has
			// elapsed; abs() also blocks when the clock moved back. Boundary example: interval 30
			// and duration going from 29.8 s to 30.2 s gives 29/30=0 and 30/30=1, so a report is
			// sent. A jump from 25 s to 95 s crosses two boundaries but reports once.
			if (satisfiesTimestampDelayCheck && 
				(updatedConsumptionDurationSeconds / this.recordForReadIntervalSeconds >
				lastConsumptionDurationSeconds / this.recordForReadIntervalSeconds)) {
			
				reportPosition(false);
			}
		}
	}
	
	//////////////////////
	// PRIVATE & HELPER
	/////////////////////
	
	/** Reports the event position.
	 * @param bypassPositionCheck True if an ongoing position report should be ignored to allow the report to be sent.*/
	private void reportPosition(boolean bypassPositionCheck) {
		
		// Only a single position report per ConsumptionEvent is allowed to be ongoing at the same time.
		if (this.isReportingPosition && !bypassPositionCheck) {
			// The flag is cleared only by onPositionReported() or onPositionReportingFailed().
			// Until one of them is called, only forced reports get through.
			Logger.log(TAG, "isReportingPosition, skipping reporting");
			return;
		}

		// Setting this to true will prevent further position reports at the same time.
		this.isReportingPosition = true;
		
		// The flag is set before the call, so a completion callback made during the call is not
		// overwritten.
		ConsumptionStateManager.getInstance().reportConsumptionPosition(this);
		
		// Store timestamp of last position report.
		this.tsLastReportPosition = new Date().getTime();
	}
	
	/** Checks if a ConsumptionEvent should be reported based on certain criteria.
	 * @return True if the ConsumptionEvent should be reported via different means.*/
	private boolean shouldReportPosition() {
		// All four conditions are required, so nothing is reported before playback time has
		// accrued.
		return (this.recordForReadIntervalSeconds > 0 && this.position >= 0 && this.reportPosition && this.duration > 0) ? true : false; 
	}
	
	/** Should be called when starting the tracking for consumption of an event. Checks if a ConsumptionEvent should
	 * be reported.
	 * @return True if the ConsumptionEvent should be reported via different means.*/
	private boolean shouldReportPositionOnStart() {
		return (this.recordForReadIntervalSeconds > 0) && this.reportPosition; 
	}
}
