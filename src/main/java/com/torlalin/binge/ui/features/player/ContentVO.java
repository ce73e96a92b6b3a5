/*
 * Plain value object for a player content item: it holds an ID, a title and a VideoType, checks
 * each argument in the constructor and exposes them through ContentItem2's getters.
 */
package com.torlalin.binge.ui.features.player;

import androidx.annotation.Keep;

import unnamed.ContentItem2;
import unnamed.VideoType;
import unnamed.c12;

@Keep
public final class ContentVO implements ContentItem2  {

    private final String providerContentId;
    private final String title;
    private final VideoType ixtaniaContentType;

    public ContentVO(String providerContentId, String title, VideoType ixtaniaContentType) {
        c12.h(providerContentId, "providerContentId");
        c12.h(title, "title");
        c12.h(ixtaniaContentType, "ixtaniaContentType");
        this.providerContentId = providerContentId;
        this.title = title;
        this.ixtaniaContentType = ixtaniaContentType;
    }


    @Override
    public String getId() {
        // The provider's content ID serves as the item's ID.
        return providerContentId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public VideoType getType() {
        return ixtaniaContentType;
    }

    public String getPosterURL() {
        // Always empty; this type holds no poster URL.
        return "";
    }
}
