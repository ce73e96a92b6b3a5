package com.elveto.cmsdkCore.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns JSON text into plain maps and lists.
 */
public class JSONParserUtil {

    private static final String TAG = "JSONParserUtil";

    private JSONParserUtil() {}

    /**
     * Parses a JSON object into a map whose nested objects are maps and arrays are lists, whole
     * numbers Long; JSON null becomes null. Returns null for empty or malformed text.
     */
    public static Map<Object, Object> parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            Logger.log(TAG, "parse: malformed JSON", e);
            return null;
        }
    }

    /**
     * Parses the stored extra data of an event or user (a flat JSON object) into string values.
     * Returns null for empty or malformed text.
     */
    public static HashMap<String, String> parseEventExtra(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> extra = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, object.isNull(key) ? null : String.valueOf(object.get(key)));
            }
            return extra;
        } catch (JSONException e) {
            Logger.log(TAG, "parseEventExtra: malformed JSON", e);
            return null;
        }
    }

    private static Map<Object, Object> toMap(JSONObject object) throws JSONException {
        Map<Object, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // Whole numbers come back as Long, as the callers cast ids (consumer_id, household_id).
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value;
    }
}
