/*
 * Tag sender for consumer tag rows; it adds only a name constant, and its package-private
 * constructor is reached through the factory.
 */
package com.elveto.cmsdkCore.logic.tags;

import android.content.Context;

import com.elveto.cmsdkCore.db.Itemable;

public class ConsumerTagsSender extends BaseTagsSender
{
    public static final String CONSUMER_TAG_RECO_PROFILE = "reco_profile";

    ConsumerTagsSender(Context context, Itemable itemableExample)
    {
        super(context, itemableExample);
    }
}
