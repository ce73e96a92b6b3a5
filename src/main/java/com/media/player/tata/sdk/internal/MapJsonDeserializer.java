/*
 * Gson deserializer that turns a flat JSON object into a HashMap of plain Java values. Integral
 * numbers become Long and other numbers become Double, and booleans and strings are kept as
 * Boolean and String. Every member must be a primitive, and the typeOfT and context arguments are
 * not consulted.
 */
package com.media.player.tata.sdk.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MapJsonDeserializer implements JsonDeserializer {

    @Override
    @SuppressWarnings("unchecked")
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        HashMap<String, Object> result = new HashMap<String, Object>();
        // getAsJsonObject throws IllegalStateException when the input is not an object, such as a
        // top-level array.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonPrimitive jsonPrimitive;

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            JsonElement value = entry.getValue();
            // A nested object, an array or a JSON null is not a primitive, so getAsJsonPrimitive
            // throws IllegalStateException for it before any branch below runs.
            jsonPrimitive = value.getAsJsonPrimitive();
            final Object newValue;
            if (jsonPrimitive.isNumber()) {
                Number jsonNumber = jsonPrimitive.getAsNumber();
                // A number without a decimal point or exponent becomes a Long, otherwise a Double:
                // 42 gives 42L, 4.0 gives 4.0d.
                String numberText = jsonNumber.toString();
                if (numberText.lastIndexOf('.') == -1 && numberText.indexOf('e') == -1
                        && numberText.indexOf('E') == -1) {
                    // The exponent check also routes 1.5e3 to the Double branch, giving 1500.0.
                    newValue = jsonNumber.longValue();
                } else {
                    newValue = jsonNumber.doubleValue();
                }
            } else if (jsonPrimitive.isBoolean()) {
                newValue = jsonPrimitive.getAsBoolean();
            } else if (jsonPrimitive.isString()) {
                newValue = jsonPrimitive.getAsString();
            } else {
                throw new JsonParseException(value.toString());
            }
            result.put(entry.getKey(), newValue);
        }
        return result;
    }

}
