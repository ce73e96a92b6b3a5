/*
 * Gson reads a name and an address string from the nested "data" object, along with whatever
 * fields BaseResponse declares. A missing "data" key leaves getData() null, so callers check it
 * before reading either string.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The installation address on record for the account.
 */
public class AddressResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("name")
        private String name;
        @SerializedName("address")
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
