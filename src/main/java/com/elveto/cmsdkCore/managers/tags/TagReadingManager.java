/*
 * Reads tags from a web service for the signed-in user: consumer tags, tag counts across media
 * items, one media tag's values by paging or by date range, and the list of registered media tag
 * names. Each public read checks the user where needed, queues a request in
 * RequestsPipelineManager at medium priority with a builder for the query and a processor for the
 * reply, and returns at once. Each processor turns the JSON map into a read holder, or leaves the
 * holder null on a non-200 code, missing data or a parse error. In a finally block it then posts
 * the holder to the TagReadCallback on the main thread as a success or a failure.
 * readRecoProfileConsumerTag builds on readAllConsumerTags to cache the reco_profile tag in
 * PersistentConfiguration, guarded by a TTL check and an in-flight flag.
 */
package com.elveto.cmsdkCore.managers.tags;

import android.os.Handler;
import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.comm.ConsumerTagReadAllRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.MediaTagReadAllRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.MediaTagReadRegisteredTagsRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.MediaTagReadRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolderFactory;
import com.elveto.cmsdkCore.managers.comm.base.RequestsPipelineManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.tags.BaseReadHolder;
import com.elveto.cmsdkCore.tags.ConsumerTagReadAllHolder;
import com.elveto.cmsdkCore.tags.MediaItemHolder;
import com.elveto.cmsdkCore.tags.MediaTagMultiHolder;
import com.elveto.cmsdkCore.tags.MediaTagMultiHolder.MediaTagMultiCounts;
import com.elveto.cmsdkCore.tags.MediaTagMultiHolder.MediaTagMultiEntry;
import com.elveto.cmsdkCore.tags.MediaTagMultiHolder.MediaTagMultiTotalItem;
import com.elveto.cmsdkCore.tags.MediaTagReadHolder;
import com.elveto.cmsdkCore.tags.MediaTagReadHolder.MediaTagReadEntry;
import com.elveto.cmsdkCore.tags.MediaTagReadRegisteredTagsHolder;
import com.elveto.cmsdkCore.tags.TagReadCallback;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one context and one main-looper Handler, both set once in initialize; the response
 * processors deliver their callbacks through that Handler.
 */
public class TagReadingManager extends BaseManager {

    private static final String TAG = "TagReadingManager";
    // singleton
    private static volatile TagReadingManager mInstance = null;
    /**
     * Bound to the main looper of the global context, so posted callbacks run on the main thread;
     * the early no-user failures instead call the callback directly on the caller's thread.
     */
    private Handler mMainThreadHandler;


	/**
	 * @return the singleton instance for TagReadingManager
	 */
	public static TagReadingManager getInstance() {
		// The instance is initialized inside the locked block before it is published, so no caller
		// sees it half set up.
		if (mInstance == null) {
			// The volatile field plus the second null test inside the lock keep two racing first
			// callers from building two instances.
			synchronized (TagReadingManager.class) {
				if (mInstance == null) {
					TagReadingManager instance = new TagReadingManager();
                    instance.initialize();
                    mInstance = instance;
				}
			}
		}

		return mInstance;
	}


    // private constructor
    private TagReadingManager() {
    }

    private void initialize() {
        // Configuration.GLOBALCONTEXT must be set before the first getInstance call, since
        // getMainLooper on a null context throws and the singleton would then never be published.
        mContext = Configuration.GLOBALCONTEXT;
        mMainThreadHandler = new Handler(mContext.getMainLooper());
    }

    public void cancel() {
    }
    
    
    /**
     * Reads the consumer tags named in aTagNames for the current user; with no user, or with a
     * user lacking a session that passes the app-version check, it fails synchronously on the
     * caller's thread, otherwise the outcome arrives later on the main thread.
     */
    public void readAllConsumerTags(List<String> aTagNames, final TagReadCallback tagReadCallback) {
        final DbUserEntry currentUser = SignupManager.getInstance().getCurrentUser();
		if (currentUser == null) {
			Logger.log(TAG, "No current user!");
            tagReadCallback.onTagsReadFailure();
			return;
		}
        if (!currentUser.hasSessionIdWithAppVersionCheck()) {
            Logger.log(TAG, "No active session with appVersion check for current user!");
            tagReadCallback.onTagsReadFailure();
            return;
        }
        final Handler mainThreadHandler = mMainThreadHandler;
        // The request is queued under the user's primary id and the method returns before it runs,
        // so callers must rely on the callback alone.
        RequestsPipelineManager.getInstance().addRequest(
                RequestHolderFactory.createRequestHolder(
                        mContext,
                        RequestHolderFactory.Priority.MEDIUM,
                        currentUser.getPrimaryId(),
                        new ConsumerTagReadAllRequestBuilder(aTagNames),
                        new RequestHolderFactory.BaseManagerWsResponseProcessor<TagReadingManager>(TagReadingManager.this) {
                            @Override
                            public void onProcessResponse(TagReadingManager baseManager, Map<?, ?> jsonResponse) {
                                // Stays null unless parsing completes; null is the failure signal
                                // checked when the result is posted.
                                ConsumerTagReadAllHolder consumerTagReadAllHolder = null;
                                try {
                                    if (baseManager != null && jsonResponse != null) {
                                        // Comparing the printed code lets a numeric 200 and the
                                        // string "200" both pass; a missing code throws, which
                                        // still ends in a posted failure because the holder is
                                        // null when finally runs.
                                        if (jsonResponse.get("code").toString().equals("200")) {
                                            Map data = (Map)jsonResponse.get("data");
                                            if (data != null) {
                                                ArrayList<Map> resultItems = (ArrayList<Map>)data.get("result_items");
                                                // Only the first result item is read. Example:
                                                // result_items empty or absent gives result null, so
                                                // the holder stays null and the callback gets a
                                                // failure rather than an empty success.
                                                Map result = (resultItems !=  null && !resultItems.isEmpty()) ? resultItems.get(0) : null;
                                                if (result != null) {
                                                    Object resultObj = result.get("tags");
                                                    // A result item whose tags value is missing or not a
                                                    // map still counts as success, with an empty tag
                                                    // map, so callers can't tell it apart from a user
                                                    // with no tags.
                                                    if (resultObj instanceof Map) {
                                                        Map tagsMap = (Map)resultObj;
                                                        HashMap<String, String> tags = new HashMap<String, String> ();
                                                        for (Object key : tagsMap.keySet()) {
                                                            // Entries with a null key or null value are dropped,
                                                            // and other values are stringified, so a tag stored
                                                            // as the number 5 comes back as "5".
                                                            if (key != null && tagsMap.get(key) != null)
                                                                tags.put(key.toString(), tagsMap.get(key).toString());
                                                        }
                                                        consumerTagReadAllHolder = new ConsumerTagReadAllHolder(tags);
                                                    } else {
                                                        consumerTagReadAllHolder = new ConsumerTagReadAllHolder(new HashMap<String, String> ());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } finally {
                                    // The finally block runs even when parsing throws, so each
                                    // processed response posts one callback; the exception itself
                                    // still propagates after the post is queued.
                                    final ConsumerTagReadAllHolder consumerTagReadAllHolderFinal = consumerTagReadAllHolder;
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (consumerTagReadAllHolderFinal == null)
                                                tagReadCallback.onTagsReadFailure();
                                            else
                                                tagReadCallback.onTagsReadSuccess(consumerTagReadAllHolderFinal);
                                        }
                                    });
                                }
                            }
                        }
                )
        );
    }
    
    
    /**
     * Reads tag counts for the given media items; unlike readAllConsumerTags it checks only that a
     * user exists, not the session.
     */
    public void readAllMediaTags(List<MediaItemHolder> mediaItems, List<String> aTagNames, final TagReadCallback tagReadCallback) {
        final DbUserEntry currentUser = SignupManager.getInstance().getCurrentUser();
		if (currentUser == null) {
			Logger.log(TAG, "No current user!");
            tagReadCallback.onTagsReadFailure();
			return;
		}
        final Handler mainThreadHandler = mMainThreadHandler;
        RequestsPipelineManager.getInstance().addRequest(
                RequestHolderFactory.createRequestHolder(
                        mContext,
                        RequestHolderFactory.Priority.MEDIUM,
                        currentUser.getPrimaryId(),
                        new MediaTagReadAllRequestBuilder(mediaItems, aTagNames),
                        new RequestHolderFactory.BaseManagerWsResponseProcessor<TagReadingManager>(TagReadingManager.this) {
                            @Override
                            public void onProcessResponse(TagReadingManager baseManager, Map<?, ?> jsonResponse) {
                                MediaTagMultiHolder mediaTagMulitHolder = null;
                                try {
                                    if (baseManager != null && jsonResponse != null) {
                                        if (jsonResponse.get("code").toString().equals("200")) {
                                            Map data = (Map)jsonResponse.get("data");
                                            if (data != null) {
                                                ArrayList<Map> resultItems = (ArrayList<Map>)data.get("result_items");
                                                ArrayList<MediaTagMultiEntry> items = new ArrayList<MediaTagMultiEntry> ();
                                                // result_items is iterated directly, so a missing
                                                // list throws inside try and ends as a failure,
                                                // while an empty list gives a successful holder with
                                                // no entries.
                                                for (Map resultItem : resultItems) {
                                                    // media_id and media_kind are required on each item;
                                                    // third_party_id may be absent and then stays null.
                                                    String mediaId = resultItem.get("media_id").toString();
                                                    String mediaKind = resultItem.get("media_kind").toString();
                                                    String thirdPartyId = (resultItem.get("third_party_id") != null) ? resultItem.get("third_party_id").toString() : null;
                                                    // Collects the user's own count per tag name from
                                                    // the user map by parsing each value's text as an
                                                    // int, e.g. {"like": 2} gives like -> 2.
                                                    HashMap<String, Integer> userCounts = new HashMap<String, Integer> ();
                                                    Map userCountMap = (Map)resultItem.get("user");
                                                    if (userCountMap != null) {
                                                        for (Object key : userCountMap.keySet()) {
                                                            int count = Integer.parseInt(userCountMap.get(key).toString());
                                                            userCounts.put(key.toString(), count);
                                                        }
                                                    }
                                                    HashMap<String, MediaTagMultiCounts> countResults = new HashMap<String, MediaTagMultiCounts> ();
                                                    Map totalResultsMap = (Map)resultItem.get("totals");
                                                    if (totalResultsMap != null) {
                                                        // The loop runs over the totals keys, so a tag
                                                        // present only in the user map is dropped from the
                                                        // entry.
                                                        for (Object key : totalResultsMap.keySet()) {
                                                            Object totalResultsObj = totalResultsMap.get(key);
                                                            String tagName = key.toString();
                                                            Integer userCount = userCounts.get(tagName);
                                                            // Tags in totals without a user count get 0.
                                                            // Example: user {like: 2} and totals {like: [{value:
                                                            // 1, count: 10}], rating: [...]} give like -> (2,
                                                            // [(1, 10)]) and rating -> (0, ...).
                                                            if (userCount == null) userCount = 0;
                                                            if (totalResultsObj instanceof ArrayList) {
                                                                ArrayList<Map> totalResults = (ArrayList<Map>)totalResultsObj;
                                                                ArrayList<MediaTagMultiTotalItem> resultItems2 = new ArrayList<MediaTagMultiTotalItem> ();
                                                                for (Map result : totalResults) {
                                                                    // Total rows missing value or count are skipped
                                                                    // rather than counted as zero.
                                                                    if (result.get("value") == null || result.get("count") == null) continue;
                                                                    int value = Integer.parseInt(result.get("value").toString());
                                                                    int count = Integer.parseInt(result.get("count").toString());
                                                                    resultItems2.add(new MediaTagMultiTotalItem(value, count));
                                                                }
                                                                countResults.put(tagName, new MediaTagMultiCounts(userCount, resultItems2));
                                                            } else {
                                                                // A totals value that is not a list keeps the user
                                                                // count but carries an empty list of totals.
                                                                countResults.put(tagName, new MediaTagMultiCounts(userCount, new ArrayList<MediaTagMultiTotalItem> ()));
                                                            }
                                                        }
                                                    }
                                                    items.add(new MediaTagMultiEntry(mediaId, mediaKind, thirdPartyId, countResults));
                                                }
                                                mediaTagMulitHolder = new MediaTagMultiHolder(items);
                                            }
                                        }
                                    }
                                } finally {
                                    final MediaTagMultiHolder mediaTagMultiHolderFinal = mediaTagMulitHolder;
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mediaTagMultiHolderFinal == null)
                                                tagReadCallback.onTagsReadFailure();
                                            else
                                                tagReadCallback.onTagsReadSuccess(mediaTagMultiHolderFinal);
                                        }
                                    });
                                }
                            }
                        }
                )
        );
    }
    
    
    /**
     * Passes -1 for both limit and offset and true for exclVerified to the full paged
     * readMediaTags.
     */
    public void readMediaTags(String aTagName, final TagReadCallback tagReadCallback) {
        readMediaTags(aTagName, -1, -1, true, tagReadCallback);
    }


    /**
     * Set while a reco_profile read is in flight and cleared by both callbacks; volatile so the
     * clear done on the main thread is seen by callers on other threads.
     */
    private volatile boolean isReadingRecoProfile = false;

    /**
     * Refreshes the cached reco_profile value; it returns silently, with no callback, when a read
     * is already running, the device is offline, or PersistentConfiguration says no update is due
     * yet.
     */
    public void readRecoProfileConsumerTag() {
        if (isReadingRecoProfile) {
            Logger.log(TAG, "readRecoProfileConsumerTag: is reading at the moment!");
            return;
        }

        if (!Utils.isDeviceOnline()) {
            Logger.log(TAG, "readRecoProfileConsumerTag: not online at the moment!");
            return;
        }

        if (!PersistentConfiguration.getInstance().shouldUpdateRecoProfile()) {
            Logger.log(TAG, "updateRecoProfileConsumerTag: TTL check, secs=" + PersistentConfiguration.getInstance().getRecoProfileTtlSeconds());
            return;
        }

        Logger.log(TAG, "updateRecoProfileConsumerTag: TTL allowed, secs=" + PersistentConfiguration.getInstance().getRecoProfileTtlSeconds());

        // Only reco_profile is requested, so the holder's tag map holds at most that one key.
        final ArrayList<String> tagNames = new ArrayList<String> ();
        tagNames.add("reco_profile");

        Logger.log(TAG, "updateRecoProfileConsumerTag: readAllConsumerTags: " + tagNames);

        // The flag is set before the call because readAllConsumerTags may call onTagsReadFailure
        // synchronously when there is no user or session; set afterwards, it would overwrite that
        // early reset and stay true, blocking every later refresh.
        isReadingRecoProfile = true;

        readAllConsumerTags(tagNames, new TagReadCallback() {
            @Override
            public void onTagsReadSuccess(BaseReadHolder baseReadHolder) {
                // Any success stores a value: the reco_profile string if it is non-empty,
                // otherwise an empty string, so a missing tag overwrites a previously cached
                // profile.
                if (baseReadHolder instanceof ConsumerTagReadAllHolder) {
                    ConsumerTagReadAllHolder consumerTagReadAllHolder = (ConsumerTagReadAllHolder) baseReadHolder;
                    HashMap<String, String> tags = consumerTagReadAllHolder.getTags();
                    if (tags != null) {
                        String profileAsString = tags.get("reco_profile");
                        // TextUtils.isEmpty treats a null entry and "" alike, so both lead to the
                        // empty stored value.
                        if (!TextUtils.isEmpty(profileAsString)) {
                            PersistentConfiguration.getInstance().setRecoProfileValue(profileAsString);
                        } else {
                            Logger.log(TAG, "updateRecoProfileConsumerTag: no value for reco_profile");
                            PersistentConfiguration.getInstance().setRecoProfileValue("");
                        }
                    } else {
                        Logger.log(TAG, "updateRecoProfileConsumerTag: no consumer tags");
                        PersistentConfiguration.getInstance().setRecoProfileValue("");
                    }
                } else {
                    Logger.log(TAG, "updateRecoProfileConsumerTag: abnormal response?");
                    PersistentConfiguration.getInstance().setRecoProfileValue("");
                }

                isReadingRecoProfile = false;
            }

            // A failed read leaves the stored profile untouched and only clears the flag, so a
            // later call can retry once the TTL check allows it.
            @Override
            public void onTagsReadFailure() {
                Logger.log(TAG, "updateRecoProfileConsumerTag: tags reading failed!");
                isReadingRecoProfile = false;
            }
        });
    }

    
    /**
     * Fetches the names of registered media tags; it needs no signed-in user and passes -1L where
     * the other reads pass the user's primary id.
     */
    public void readRegisteredMediaTags(final TagReadCallback tagReadCallback) {
        final Handler mainThreadHandler = mMainThreadHandler;
        RequestsPipelineManager.getInstance().addRequest(
                RequestHolderFactory.createRequestHolder(
                        mContext,
                        RequestHolderFactory.Priority.MEDIUM,
                        -1L,
                        new MediaTagReadRegisteredTagsRequestBuilder(),
                        new RequestHolderFactory.BaseManagerWsResponseProcessor<TagReadingManager>(TagReadingManager.this) {
                            @Override
                            public void onProcessResponse(TagReadingManager baseManager, Map<?, ?> jsonResponse) {
                                MediaTagReadRegisteredTagsHolder mediaTagReadRegisteredTagsHolder = null;
                                try {
                                    if (baseManager != null && jsonResponse != null) {
                                        if (jsonResponse.get("code").toString().equals("200")) {
                                            Map data = (Map)jsonResponse.get("data");
                                            if (data != null) {
                                                ArrayList<Map> resultItems = (ArrayList<Map>)data.get("result_items");
                                                ArrayList<String> items = new ArrayList<String> ();
                                                // Every item must carry a name; the list keeps the
                                                // server's order and any duplicates.
                                                for (Map resultItem : resultItems) {
                                                    String tagName = resultItem.get("name").toString();
                                                    items.add(tagName);
                                                }
                                                mediaTagReadRegisteredTagsHolder = new MediaTagReadRegisteredTagsHolder(items);
                                            }
                                        }
                                    }
                                } finally {
                                    final MediaTagReadRegisteredTagsHolder mediaTagReadRegisteredTagsHolderFinal = mediaTagReadRegisteredTagsHolder;
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mediaTagReadRegisteredTagsHolderFinal == null)
                                                tagReadCallback.onTagsReadFailure();
                                            else
                                                tagReadCallback.onTagsReadSuccess(mediaTagReadRegisteredTagsHolderFinal);
                                        }
                                    });
                                }
                            }
                        }
                )
        );
    }
    
    
    /**
     * Reads the values of one media tag with paging; limit, offset and exclVerified are handed to
     * the request builder unchanged.
     */
    public void readMediaTags(String aTagName, int aLimit, int aOffset, boolean exclVerified, final TagReadCallback tagReadCallback) {
        final DbUserEntry currentUser = SignupManager.getInstance().getCurrentUser();
		if (currentUser == null) {
			Logger.log(TAG, "No current user!");
            tagReadCallback.onTagsReadFailure();
			return;
		}
        final Handler mainThreadHandler = mMainThreadHandler;
        RequestsPipelineManager.getInstance().addRequest(
                RequestHolderFactory.createRequestHolder(
                        mContext,
                        RequestHolderFactory.Priority.MEDIUM,
                        currentUser.getPrimaryId(),
                        new MediaTagReadRequestBuilder(aTagName, aLimit, aOffset, exclVerified),
                        new MediaTagReadResponseProcessor(TagReadingManager.this, mainThreadHandler, aTagName, tagReadCallback)
                )
        );
    }
    
    
    /**
     * Same as the paged read but bounded by startDate and endDate; both overloads share
     * MediaTagReadResponseProcessor, so their replies parse the same way.
     */
    public void readMediaTags(String aTagName, Date startDate, Date endDate, boolean exclVerified, final TagReadCallback tagReadCallback) {
        final DbUserEntry currentUser = SignupManager.getInstance().getCurrentUser();
		if (currentUser == null) {
			Logger.log(TAG, "No current user!");
            tagReadCallback.onTagsReadFailure();
			return;
		}
        final Handler mainThreadHandler = mMainThreadHandler;
        RequestsPipelineManager.getInstance().addRequest(
                RequestHolderFactory.createRequestHolder(
                        mContext,
                        RequestHolderFactory.Priority.MEDIUM,
                        currentUser.getPrimaryId(),
                        new MediaTagReadRequestBuilder(aTagName, startDate, endDate, exclVerified),
                        new MediaTagReadResponseProcessor(TagReadingManager.this, mainThreadHandler, aTagName, tagReadCallback)
                )
        );
    }
    
    
    /**
     * Named processor shared by the two readMediaTags overloads; it keeps the requested tag name,
     * which the reply items do not carry, and labels the resulting holder with it.
     */
    private class MediaTagReadResponseProcessor extends RequestHolderFactory.BaseManagerWsResponseProcessor<TagReadingManager> {
        String tagName;
        Handler mainThreadHandler;
        TagReadCallback tagReadCallback;
        
        MediaTagReadResponseProcessor(TagReadingManager manager, Handler mainThreadHandler, String tagName, TagReadCallback tagReadCallback) {
            super(manager);
            this.tagName = tagName;
            this.mainThreadHandler = mainThreadHandler;
            this.tagReadCallback = tagReadCallback;
        }
        
        @Override
        public void onProcessResponse(TagReadingManager baseManager, Map<?, ?> jsonResponse) {
            MediaTagReadHolder mediaTagReadHolder = null;
            try {
                if (baseManager != null && jsonResponse != null) {
                    if (jsonResponse.get("code").toString().equals("200")) {
                        Map data = (Map)jsonResponse.get("data");
                        if (data != null) {
                            ArrayList<Map> resultItems = (ArrayList<Map>)data.get("result_items");
                            
                            ArrayList<MediaTagReadEntry> items = new ArrayList<MediaTagReadEntry> ();
                            // Unlike the media-count and registered-tag parsers, a missing
                            // result_items list here gives success with an empty entry list
                            // instead of a failure.
                            if (resultItems != null) {
                                for (Map resultItem : resultItems) {
                                    String mediaId = resultItem.get("media_id").toString();
                                    String mediaKind = resultItem.get("media_kind").toString();
                                    // value is parsed from its text as an int, so "3" and 3 both
                                    // give 3; text that is not an integer throws and the callback
                                    // gets a failure.
                                    int value = Integer.parseInt(resultItem.get("value").toString());
                                    String thirdPartyId = (resultItem.get("third_party_id") != null) ? resultItem.get("third_party_id").toString() : null;
                                    items.add(new MediaTagReadEntry(mediaId, mediaKind, value, thirdPartyId));
                                }
                            }
                            mediaTagReadHolder = new MediaTagReadHolder(tagName, items);
                        }
                    }
                }
            } finally {
                // As in the other processors, the holder is posted from finally, so a parse
                // exception still reaches the callback as a failure on the main thread.
                final MediaTagReadHolder mediaTagReadHolderFinal = mediaTagReadHolder;
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaTagReadHolderFinal == null)
                            tagReadCallback.onTagsReadFailure();
                        else
                            tagReadCallback.onTagsReadSuccess(mediaTagReadHolderFinal);
                    }
                });
            }
        }
    }
}
