/*
 * Callback a tag sender gets once a tag has been processed, carrying the result and the sending
 * context it went out with.
 */
package com.elveto.cmsdkCore.logic.tags;

import android.content.Context;

import com.elveto.cmsdkCore.tags.BaseTag;

public interface BaseTagProcessedCallback
{
    void onTagProcessed(Context context, BaseTag tag, long userEntryId,
                        BaseTag.BaseTagProcessResponseResult result,
                        BaseTagSendingContext sendingContext);
}
