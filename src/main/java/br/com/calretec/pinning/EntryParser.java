package br.com.calretec.pinning;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntryParser {
    /**
     * Each top-level key becomes a name, and its array of strings becomes the values. Any JSON
     * error, even one midway, yields an empty list rather than partial results.
     */
    public List<NameValues> parseEntries(String input) {
        List<NameValues> entries = new ArrayList<>();
        JSONObject obj;
        try {
            obj = new JSONObject(input);
            JSONArray names = obj.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                String  key = names.getString(i);
                JSONArray array = obj.getJSONArray(names.getString(i));
                List<String>values = new ArrayList<>();
                for (int n = 0; n < array.length(); n++) {
                    values.add(array.getString(n));
                }
                entries.add(new NameValues(key, values));
            }
        } catch (JSONException e) {
            entries = new ArrayList<>();
        }
        return entries;
    }
}
