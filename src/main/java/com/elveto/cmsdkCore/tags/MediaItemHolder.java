/*
 * Holds a media id and its content type, both set only through the constructor; the no-argument
 * constructor leaves both null.
 */
package com.elveto.cmsdkCore.tags;

import com.elveto.cmsdkCore.CMSDKTypes;

public class MediaItemHolder {
    private String mediaId;
    private CMSDKTypes.ContentType contentType;

    public MediaItemHolder() {

    }

    public MediaItemHolder(String mediaId, CMSDKTypes.ContentType contentType) {
        this.mediaId = mediaId;
        this.contentType = contentType;
    }

    public CMSDKTypes.ContentType getContentType() {
        return contentType;
    }

    public String getMediaId() {
        return mediaId;
    }
}
