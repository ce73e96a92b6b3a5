/*
 * Package-private tracker that passes the context, ads host and content reference to
 * PlayerCdnTracker's constructor.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;

class TrackerImpl extends PlayerCdnTracker {

    public TrackerImpl(Context context,BasePlayer2.AdsHost adsHost, ContentRef contentRef, String pubId) {
        super(context,adsHost, contentRef);
    }

}
