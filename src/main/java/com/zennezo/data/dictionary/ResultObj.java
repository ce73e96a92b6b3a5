package com.zennezo.data.dictionary;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "resultObj" of the dictionary response; getDictionary is null when its key is absent.
 */
@Keep
public class ResultObj {

    @SerializedName("dictionary")
    private Dictionary dictionary;

    public Dictionary getDictionary() {
        return dictionary;
    }
}
