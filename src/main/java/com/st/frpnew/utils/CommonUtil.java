package com.st.frpnew.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommonUtil {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * Turns a JSON object into a map in the object's key order. Nested objects become maps too;
     * arrays and plain values stay Gson elements. Every value prints back as JSON with toString(),
     * so for example the values of an inner map can be printed and parsed again as a JSON array.
     */
    public static Map<String, Object> jsonToMap(JsonObject json) {
        Map<String, Object> map = new JsonMap();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            map.put(entry.getKey(), value.isJsonObject() ? jsonToMap(value.getAsJsonObject()) : value);
        }
        return map;
    }

    /**
     * A map that prints itself as a JSON object.
     */
    private static class JsonMap extends LinkedHashMap<String, Object> {
        @Override
        public String toString() {
            return GSON.toJson(this);
        }
    }
}
