/*
 * Holds the payload of ContinueWatchingResponse: a message, a signature string and the list of
 * Content items Gson reads from contents.
 */
package com.zennezo.model.continuewatching;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ResultObj {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("signature")
    @Expose
    private String signature;
    /**
     * Null when contents is absent and empty for an empty JSON array; check both before showing
     * items.
     */
    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

    public List<Content> getContents() {
        return contents;
    }

    public String getMessage() {
        return message;
    }

    public String getSignature() {
        return signature;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
