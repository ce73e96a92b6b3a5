/*
 * Picks the sender class from the example item's type: a DbConsumerTag example yields a
 * ConsumerTagsSender, and anything else, null included, yields a plain BaseTagsSender.
 */
package com.elveto.cmsdkCore.logic.tags;

import android.content.Context;

import com.elveto.cmsdkCore.dao.DbConsumerTag;
import com.elveto.cmsdkCore.db.Itemable;

public class TagsSenderFactory
{
    public BaseTagsSender createTagSender(Context context, Itemable itemableExample)
    {
        if(itemableExample instanceof DbConsumerTag)
            return new ConsumerTagsSender(context, itemableExample);

        return new BaseTagsSender(context, itemableExample);
    }
}
