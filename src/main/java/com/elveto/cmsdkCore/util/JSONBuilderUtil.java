package com.elveto.cmsdkCore.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Builds the JSON arrays that request descriptors carry.
 */
public class JSONBuilderUtil {

    private JSONBuilderUtil() {}

    /**
     * One JSON object per map, in list order. A null list gives an empty array.
     */
    public static JSONArray createJSONArray(List<Map<Object, Object>> list) {
        JSONArray array = new JSONArray();
        if (list == null) {
            return array;
        }
        for (Map<Object, Object> map : list) {
            array.put(map != null ? new JSONObject(map) : JSONObject.NULL);
        }
        return array;
    }
}
