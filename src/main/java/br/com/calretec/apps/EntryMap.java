/*
 * Maps app keys to AppRecords and converts the whole map to and from one JSON object whose values
 * are the records' own objects.
 */
package br.com.calretec.apps;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class EntryMap extends HashMap<String, AppRecord> {

    public EntryMap fromJson(JSONObject json) throws JSONException {
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String appId = (String) it.next();
            // Each value must be a JSON object; any other value makes this cast throw
            // ClassCastException, which fromJson does not catch.
            JSONObject val = (JSONObject) json.get(appId);
            put(appId, new AppRecord(val));
        }
        return this;
    }

    public AppRecord getEntry(String appId) {
        return get(appId);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject(this);
        return json;
    }

    public void putEntry(String appId, AppRecord r) {
        // The stored key is appId, a separator, then an optional suffix: with suffix value x it
        // reads appId+separator+x. When getUpdated holds a String, as the constructors store it,
        // the cast fails and the key ends at the separator.
        String key = appId + StringTable.decodeString(21494);
        // the suffix is only appended when the record's value is a map holding a string
        try {
            key = key + (String) ((Map) r.getUpdated()).get(StringTable.decodeString(21495));
        } catch (Exception e) {
        }
        put(key, r);
    }
}
