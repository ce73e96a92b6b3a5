/*
 * Carries the transaction history list on top of the BaseResponse fields, and supplies a Gson
 * deserializer that builds the object by hand from the JSON tree. The deserializer sets code,
 * message and title through the inherited setters, then turns data into TransactionHistoryList
 * items. Every object it returns has a non-null list from getData, while an object filled by plain
 * Gson reflection can leave data null.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The transaction history of the account.
 */
public class TransactionHistoryResponse extends BaseResponse {
    @SerializedName("data")
    private List<TransactionHistoryList> data;

    public List<TransactionHistoryList> getData() {
        return data;
    }

    public void setData(List<TransactionHistoryList> data) {
        this.data = data;
    }

    /**
     * Reads code, message and title as usual. data is read only when it is a list; any other form
     * (an object, a string, null) gives an empty list.
     */
    public static class TransactionHistoryDeserializer implements JsonDeserializer<TransactionHistoryResponse> {
        @Override
        public TransactionHistoryResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            TransactionHistoryResponse response = new TransactionHistoryResponse();
            // A value that is not a JSON object, such as a bare array or string, gives an empty
            // list and leaves code, message and title unset.
            if (json == null || !json.isJsonObject()) {
                response.setData(new ArrayList<>());
                return response;
            }
            JsonObject object = json.getAsJsonObject();
            JsonElement code = object.get("code");
            if (code != null && code.isJsonPrimitive()) {
                // getAsInt also accepts a numeric string, so "code":"200" gives 200, while a
                // non-numeric string makes it throw NumberFormatException out of deserialize.
                response.setCode(code.getAsInt());
            }
            JsonElement message = object.get("message");
            if (message != null && message.isJsonPrimitive()) {
                response.setMessage(message.getAsString());
            }
            JsonElement title = object.get("title");
            if (title != null && title.isJsonPrimitive()) {
                response.setTitle(title.getAsString());
            }
            JsonElement data = object.get("data");
            if (data != null && data.isJsonArray()) {
                Type listType = new TypeToken<List<TransactionHistoryList>>() { }.getType();
                // The items are parsed with a new default Gson, not with context, so adapters
                // registered on the calling Gson do not apply to TransactionHistoryList. For
                // example, {"data":[{"amount":"99"}]} gives one item with amount "99" and its
                // other fields null.
                response.setData(new Gson().fromJson(data, listType));
            } else {
                response.setData(new ArrayList<>());
            }
            return response;
        }
    }
}
