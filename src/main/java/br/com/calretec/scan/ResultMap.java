/*
 * HashMap of scan results that converts to and from a JSON object whose keys are result IDs and
 * whose values are each result's own JSON.
 */
package br.com.calretec.scan;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultMap extends HashMap<String, ScanResult> {

    public ResultMap fromJson(JSONObject root) throws JSONException {
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String key = it.next();
            // Every value must be a JSON object. Any other value makes this cast throw
            // ClassCastException, which is not a JSONException.
            JSONObject element = (JSONObject) root.get(key);
            put(key, new ScanResult(element));
        }
        return this;
    }

    public ScanResult getResult(String key) {
        return get(key);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject();
        for (Map.Entry<String, ScanResult> entry : entrySet()) {
            // The key comes from each result's own ID, not from the map key. Entries stored under
            // another key are written under their ID, and results with equal IDs collapse into
            // one.
            root.put(entry.getValue().getId(), entry.getValue().toJson());
        }
        return root;
    }

    public void putResult(String key, ScanResult result) {
        put(key, result);
    }

}
