/*
 * Fetches the partner app configuration from the server and applies it to PersistentConfiguration.
 * executeReadAppConfig queues a HIGH-priority request. Calls with requestThrottling set always go
 * through and reset the registration throttle. Other calls are skipped if any fetch started within
 * the last two minutes. The response callback reads data.config_obj and stores each recognised key
 * only when it is valid and, for most keys, different from the stored value. Some keys also
 * trigger EventManager. The listener is then told, in order: config changed, disabled mode turned
 * off, fetch done.
 */
package com.elveto.cmsdkCore.logic.partnerAppConfig;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.managers.comm.PartnerAppConfigRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolderFactory;
import com.elveto.cmsdkCore.managers.comm.base.RequestsPipelineManager;
import com.elveto.cmsdkCore.managers.events.EventManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.Logger;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;

public class PartnerAppConfigFetcher extends BaseManager {

	/**
	 * Volatile so the double-checked locking in getInstance publishes only an initialized
	 * instance.
	 */
	private static volatile PartnerAppConfigFetcher mInstance = null;

	private static final String TAG = "PartnerAppConfigFetcher";

	// short interval defense against flooding
	private static final long PREVENT_FREQUENT_APP_CONFIG_FETCHING_INTERVAL_MS = 1000 * 60 * 2;

	/**
	 * 0 means no fetch has started yet. It is stamped when the request is sent, not when the
	 * response arrives, so even a failed request blocks non-throttling fetches for two minutes.
	 */
	private long lastAppConfigFetchedTimestamp = 0;

	public static PartnerAppConfigFetcher getInstance() {
		if (mInstance == null) {
			synchronized (PartnerAppConfigFetcher.class) {
				if (mInstance == null) {
					PartnerAppConfigFetcher instance = new PartnerAppConfigFetcher();
					instance.initialize();
					mInstance = instance;
				}
			}
		}
		return mInstance;
	}

	private void initialize() {
		Logger.log(TAG, "initialize");

		mContext = Configuration.GLOBALCONTEXT;
	}

	/**
	 * Callbacks fire only for an HTTP 200 response whose data.config_obj is a Map.
	 * onAppConfigFetched is always called last.
	 */
	public interface AppConfigChangesListener {
		public void onAppConfigFetched(boolean requestThrottling);
		public void onAppConfigChanged();
		public void onDisabledModeTurnedOff();
	}

	/**
	 * Prepare and execute the actual read request.
	 */
	public void executeReadAppConfig(boolean requestThrottling, final AppConfigChangesListener appConfigChangesListener) {

		// The throttle is reset to 0 before sending, and throttle_registration_min in the response
		// may set it again.
		if (requestThrottling) {
			// registration/startup request -- reset the registration throttling
			PersistentConfiguration.getInstance().setThrottleRegistration(0);
		} else {
			// defend against flooding from all internal triggers, except the startup/intervalic one above
			long nowMillis = new Date().getTime();
			// Math.abs also blocks a fetch when the clock has moved backwards by under two
			// minutes. Example: a last fetch 90 s ago is skipped, while one 150 s ago goes ahead.
			if ((lastAppConfigFetchedTimestamp > 0) &&
					(Math.abs(nowMillis - lastAppConfigFetchedTimestamp) < PREVENT_FREQUENT_APP_CONFIG_FETCHING_INTERVAL_MS)) {
				Logger.log(TAG, "executeReadAppConfig: skipped fetching within short timeframe");
				return ;
			}
		}
		// Both paths stamp the time, so a throttling fetch also opens a two-minute window against
		// other triggers.
		lastAppConfigFetchedTimestamp = new Date().getTime();
		final RequestsPipelineManager pipelineMgr = RequestsPipelineManager.getInstance();

		PartnerAppConfigRequestBuilder rBuilder = new PartnerAppConfigRequestBuilder(requestThrottling);
		pipelineMgr.addRequest(
				RequestHolderFactory.createRequestHolder(
						mContext, RequestHolderFactory.Priority.HIGH, -1, rBuilder, new RequestHolderFactory.BaseManagerWsResponseProcessor<PartnerAppConfigFetcher>(this) {

					@Override
					public void onProcessResponse(PartnerAppConfigFetcher manager, Map<?, ?> responseMap) {

						if (manager != null && responseMap != null) {
							// The server code is compared as text against "200".
							String respCode = responseMap.get("code").toString();
							if (respCode.equals("" + HttpURLConnection.HTTP_OK)) {
								// implement any business functionality that's expected to be executed here for this succesful messaging call executed
								boolean appConfigChanged = false;
								boolean turnedNotDisabledMode = false;
								Object dataResponseObj = responseMap.get("data");
								if (dataResponseObj instanceof Map) {
									// The config is nested as data.config_obj. Any other shape is
									// ignored silently and no listener callback fires.
									dataResponseObj = ((Map) dataResponseObj).get("config_obj");
									if (dataResponseObj instanceof Map) {
										Map<?, ?> configObj = (Map<?, ?>) dataResponseObj;
										int tmpVal = 0;
										long tmpVal2 = 0;
										// Each key below follows the same pattern: parse
										// toString() as an int, and ignore non-positive or
										// unchanged values. A NumberFormatException is logged and
										// skips only that key; later keys are still processed.
										if (configObj.containsKey("batch_size")) {
											try {
												tmpVal = Integer.parseInt(configObj.get("batch_size").toString());
												if (tmpVal > 0 && tmpVal != PersistentConfiguration.getInstance().getEventsBatchSize()) {
													Logger.log(TAG, "processing AppConfig: new batch_size=" + tmpVal);
													PersistentConfiguration.getInstance().setEventsBatchSize(tmpVal);
													// Called only when the batch size actually changes.
													EventManager.getInstance().checkEventsLists();
												}
											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response batch_size: " + configObj, e);
											}
										}
										if (configObj.containsKey("batch_time_sec")) {
											try {
												// Seconds are converted to milliseconds, so 30
												// becomes 30000, which is then compared with the
												// stored interval.
												tmpVal2 = Integer.parseInt(configObj.get("batch_time_sec").toString()) * 1000; // convert to ms
												if (tmpVal2 > 0 && tmpVal2 != PersistentConfiguration.getInstance().getEventsBatchTimeInterval()) {
													Logger.log(TAG, "processing AppConfig: new batch_time_sec=" + tmpVal2);
													PersistentConfiguration.getInstance().setEventsBatchTimeInterval(tmpVal2);
													// Called only when the interval actually changes.
													EventManager.getInstance().reschedulePeriodicFlush();
												}
											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response batchDelay: " + configObj, e);
											}
										}
										if (configObj.containsKey("min_consumption_state_sec")) {
											try {
												tmpVal = Integer.parseInt(configObj.get("min_consumption_state_sec").toString());
												if (tmpVal > 0 && tmpVal != PersistentConfiguration.getInstance().getRecordForIntervalDelaySeconds()) {
													Logger.log(TAG, "processing AppConfig: applying new rFI delaySeconds=" + tmpVal);
													PersistentConfiguration.getInstance().setRecordForIntervalDelaySeconds(tmpVal);
												} else {
													// Also logs here when the value is non-positive or
													// equal to the stored one.
													Logger.log(TAG, "processing AppConfig: delaySeconds=" + tmpVal);
												}
											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response recordForIntervalDelaySeconds: " + configObj, e);
											}
										}
										if (configObj.containsKey("refresh_startup_sequence_min")) {
											try {
												tmpVal = Integer.parseInt(configObj.get("refresh_startup_sequence_min").toString());
												if (tmpVal > 0 && tmpVal != PersistentConfiguration.getInstance().getRefreshStartupSeqMinutes()) {
													Logger.log(TAG, "processing AppConfig: applying new refreshStartupSeqMinutes=" + tmpVal);
													PersistentConfiguration.getInstance().setRefreshStartupSeqMinutes(tmpVal);
													// Only this key and throttle_registration_min set
													// appConfigChanged; the other keys are stored
													// without triggering onAppConfigChanged.
													appConfigChanged = true;
												} else {
													Logger.log(TAG, "processing AppConfig: intervalMinutes=" + tmpVal);
												}
											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response refreshStartupSequenceMinutes: " + configObj, e);
											}
										}
										// Both keys must be present, and min must be positive with
										// max strictly greater. For example, 10 and 60 are
										// applied, while 30 and 30 are rejected.
										if (configObj.containsKey("min_notification_rcpt") && configObj.containsKey("max_notification_rcpt")) {
											try {
												// if these 2 params are present and valid -- apply them
												int minNotifIntervalMins = Integer.parseInt(configObj.get("min_notification_rcpt").toString());
												int maxNotifIntervalMins = Integer.parseInt(configObj.get("max_notification_rcpt").toString());
												if (minNotifIntervalMins > 0 && maxNotifIntervalMins > minNotifIntervalMins) {
													Logger.log(TAG, "processing AppConfig: applying new notification intervals=" + minNotifIntervalMins + " and " + maxNotifIntervalMins);
													PersistentConfiguration.getInstance().setNotificationRcptIntervals(minNotifIntervalMins, maxNotifIntervalMins);
												} else {
													Logger.log(TAG, "processing AppConfig: notification intervals=" + minNotifIntervalMins + " and " + maxNotifIntervalMins);
												}

											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response notification rcpt intervals: " + configObj, e);
											}
										}
										if (configObj.containsKey("disabled_mode")) {
											try {
												boolean existingVal = PersistentConfiguration.getInstance().isInRuntimeDisabledMode();
												// Any text other than "true", in any case, parses as
												// false.
												boolean newDisabledMode = Boolean.parseBoolean(configObj.get("disabled_mode").toString());
												if (newDisabledMode != existingVal) {
													Logger.log(TAG, "processing AppConfig: applying new disabledMode=" + newDisabledMode);
													PersistentConfiguration.getInstance().setRuntimeDisabledMode(newDisabledMode);
													// Set only on a switch from true to false, which is
													// the case that fires onDisabledModeTurnedOff.
													turnedNotDisabledMode = existingVal;
												} else {
													Logger.log(TAG, "processing AppConfig: disabledMode=" + newDisabledMode);
												}
											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response disabledMode: " + configObj, e);
											}
										}
										// Read only on the throttling path. That path reset the
										// throttle to 0 above, so any positive value here is a
										// real change and marks the config as changed.
										if (requestThrottling && configObj.containsKey("throttle_registration_min")) {
											// process the registration throttling params, if present
											try {
												tmpVal = Integer.parseInt(configObj.get("throttle_registration_min").toString());
												if (tmpVal > 0) {
													Logger.log(TAG, "processing AppConfig: applying new throttlingRegistration=" + tmpVal);
													PersistentConfiguration.getInstance().setThrottleRegistration(tmpVal);
													appConfigChanged = true;
												} else {
													Logger.log(TAG, "processing AppConfig: throttlingRegistration=" + tmpVal);
												}
											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response throttlingRegistration: " + configObj, e);
											}
										}
										if (configObj.containsKey("ttl_reco_profile_sec")) {
											try {
												tmpVal = Integer.parseInt(configObj.get("ttl_reco_profile_sec").toString());
												// Stored only when positive and different from the
												// current TTL.
												if (tmpVal > 0 && tmpVal != PersistentConfiguration.getInstance().getRecoProfileTtlSeconds()) {
													Logger.log(TAG, "processing AppConfig: applying new recoProfileTtl=" + tmpVal);
													PersistentConfiguration.getInstance().setRecoProfileTtlSeconds(tmpVal);
												} else {
													Logger.log(TAG, "processing AppConfig: recoProfileTtl=" + tmpVal);
												}
											} catch (NumberFormatException e) {
												Logger.log(TAG, "processing AppConfig response recoProfileTtl: " + configObj, e);
											}
										}
										// onAppConfigChanged runs before onDisabledModeTurnedOff,
										// and both run before onAppConfigFetched.
										if (appConfigChanged) {
											if (appConfigChangesListener != null) {
												appConfigChangesListener.onAppConfigChanged();
											}
										}
										if (turnedNotDisabledMode) {
											if (appConfigChangesListener != null) {
												appConfigChangesListener.onDisabledModeTurnedOff();
											}
										}
										if (appConfigChangesListener!= null) {
											// The caller's requestThrottling flag is passed back
											// so the listener can tell startup fetches from other
											// ones.
											appConfigChangesListener.onAppConfigFetched(requestThrottling);
										}
									}
								}

							}
						}
					}

				}
		));
	}

}
