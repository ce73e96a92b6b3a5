/*
 * Pairs the sending mode with the callback to notify, and is handed to a tag's flush so its
 * completion routes back to the sender.
 */
package com.elveto.cmsdkCore.logic.tags;

public class BaseTagSendingContext
{
    public Mode modeSending;
    public BaseTagProcessedCallback callback;

    public BaseTagSendingContext(Mode modeSending, BaseTagProcessedCallback callback)
    {
        this.modeSending = modeSending;
        this.callback = callback;
    }

    public enum Mode
    {
        SingleTag, FlushingTags
    }
}
