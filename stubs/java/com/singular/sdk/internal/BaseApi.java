// Stand-in for the Singular SDK's internal API call (com.singular.sdk.internal, not served): a string map with a JSON form.
package com.singular.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApi {

    /** Key whose value "true" marks an ad-monetization event. */
    public static final String ADMON_KEY = "admon";
    static final String TIMESTAMP_KEY = "timestamp";

    private final Map<String, String> values = new HashMap<>();

    public BaseApi(long timestamp) {
        values.put(TIMESTAMP_KEY, String.valueOf(timestamp));
    }

    private BaseApi() {
    }

    /** Rebuilds a call from the text toJsonAsString gave. */
    public static BaseApi from(String json) throws JSONException {
        BaseApi api = new BaseApi();
        JSONObject o = new JSONObject(json);
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            api.values.put(k, o.getString(k));
        }
        return api;
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public long getTimestamp() {
        String t = values.get(TIMESTAMP_KEY);
        return t == null ? 0L : Long.parseLong(t);
    }

    public boolean isAdmonEvent() {
        return Boolean.parseBoolean(values.get(ADMON_KEY));
    }

    public String toJsonAsString() {
        return new JSONObject(values).toString();
    }
}
