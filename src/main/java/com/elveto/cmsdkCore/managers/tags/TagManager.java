package com.elveto.cmsdkCore.managers.tags;

import android.os.AsyncTask;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.dao.WithTagsCounterpart;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.logic.tags.BaseTagsSender;
import com.elveto.cmsdkCore.logic.tags.TagsSenderFactory;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.tags.BaseTag;
import com.elveto.cmsdkCore.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports consumer and media tags for the current user and flushes the stored ones. There is one
 * sender per tag table, keyed by the tag class key of the table's tag type.
 */
public class TagManager extends BaseManager {

    private static final String TAG = "TagManager";

    private static volatile TagManager mInstance;

    /**
     * Guards the senders map.
     */
    private static final Object objSync = new Object();

    private Map<String, BaseTagsSender> tagsSendersMap = new HashMap<>();

    /**
     * initialize runs once, inside the class lock, on the first call.
     */
    public static TagManager getInstance() {
        if (mInstance == null) {
            synchronized (TagManager.class) {
                if (mInstance == null) {
                    TagManager instance = new TagManager();
                    instance.initialize();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    /**
     * Only items implementing WithTagsCounterpart get a sender.
     */
    private void initialize() {
        mContext = Configuration.GLOBALCONTEXT;
        TagsSenderFactory factory = new TagsSenderFactory();
        synchronized (objSync) {
            CMSDKDatabaseFetcher dataBaseFetcher = new CMSDKDatabaseFetcher(mContext);
            for (Itemable item : dataBaseFetcher.buildTagsItemablesList()) {
                if (item instanceof WithTagsCounterpart) {
                    String key = ((WithTagsCounterpart) item).getTagCopy().getTagClassKey();
                    tagsSendersMap.put(key, factory.createTagSender(mContext, item));
                }
            }
        }
    }

    /**
     * Hands the tag to the sender of its table for the current user. Nothing is reported while the
     * SDK is disabled, without a current user, or for a tag type without a sender.
     */
    public void reportTag(BaseTag tag) {
        if (tag == null) {
            return;
        }
        if (PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {
            return;
        }
        DbUserEntry currentUser = SignupManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            Logger.log(TAG, "reportTag: No current user!");
            return;
        }
        BaseTagsSender sender;
        synchronized (objSync) {
            sender = tagsSendersMap.get(tag.getTagClassKey());
        }
        if (sender == null) {
            Logger.log(TAG, "reportTag: no sender for " + tag.getTagClassKey());
            return;
        }
        sender.reportTag(tag, currentUser);
    }

    /**
     * Flushes the stored tags of every user with a session, off the calling thread. With
     * forced set, users whose last send ended in a server failure are flushed too.
     */
    public void flushTagsAsync(final boolean forced) {
        final List<BaseTagsSender> senders;
        synchronized (objSync) {
            senders = new ArrayList<>(tagsSendersMap.values());
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                List<DbUserEntry> users = SignupManager.getInstance().getUsersWithSessions(mContext);
                Logger.log(TAG, "flushTagsAsync: forced=" + forced);
                for (BaseTagsSender sender : senders) {
                    sender.flushTags(users, forced);
                }
            }
        });
    }
}
