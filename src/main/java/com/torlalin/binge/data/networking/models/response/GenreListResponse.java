/*
 * Wraps a reply whose data holds the contentList JSON array of strings.
 */
package com.torlalin.binge.data.networking.models.response;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ParcelCreator"})
public final class GenreListResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public static final class Data {
        @SerializedName("contentList")
        private final List<String> list = new ArrayList<>();
        public final List<String> getList() {
            return this.list;
        }
    }
}
