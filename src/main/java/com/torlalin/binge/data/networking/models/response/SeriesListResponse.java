/*
 * Holds one page of a series listing as Gson parses it: a title, the page's items, and the offset,
 * limit and total that place the page in the full list. Data is a plain holder whose getter hands
 * back the stored list itself, not a copy, so changes made through getContentItem show on this
 * object.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the episodes (or related items) of a series.
 */
public class SeriesListResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("title")
        private String title;
        @SerializedName("contentItem")
        private ArrayList<ContentItem> contentItem;
        /**
         * Primitive ints read 0 when a key is missing, so an empty reply looks like offset 0,
         * limit 0, total 0. With offset 20, 20 items and total 45, 5 items lie past this page.
         */
        @SerializedName("offset")
        private int offset;
        @SerializedName("limit")
        private int limit;
        @SerializedName("total")
        private int total;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<ContentItem> getContentItem() {
            return contentItem;
        }

        public void setContentItem(ArrayList<ContentItem> contentItem) {
            this.contentItem = contentItem;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
