package br.com.calretec.scan;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

/**
 * Parses a JSON array of scan rules into a list of {@link ScanConfig} instances.
 *
 * <p>Optional integer fields default to {@code 0} when absent.
 * Any other parsing error results in an empty list.</p>
 *
 * @see ScanConfig
 */
public class ScanConfigParser {

    /**
     * Parses the scan configuration JSON.
     *
     * @param json raw JSON string containing the rule array
     * @return list of parsed configs, or an empty list if parsing fails
     */
    public List<ScanConfig> parse(String json) {
        List<ScanConfig> result = new ArrayList<>();

        try {
            JSONObject root = new JSONObject(json);
            // A missing or non-array field yields an empty list.
            JSONArray  arr  = root.getJSONArray(StringTable.decodeString(25305));

            // One malformed element discards every rule parsed so far, not just that element.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                ScanConfig c   = new ScanConfig();

                c.setName(obj.getString(StringTable.decodeString(25306)));
                // An unknown code stores null here instead of failing the parse.
                c.setEncoding(EncodingType.fromCode(obj.getInt(StringTable.decodeString(25307))));
                c.setPath(obj.getString(StringTable.decodeString(25308)));
                c.setOffset(readInt(obj, StringTable.decodeString(25309), 0));
                c.setLength(readInt(obj, StringTable.decodeString(25310), 0));
                c.setSource(ScanSource.fromCode(obj.getInt(StringTable.decodeString(25311))));
                c.setPriority(readInt(obj, StringTable.decodeString(25312), 0));

                result.add(c);
            }
        } catch (JSONException e) {
            result = new ArrayList<>();
        }

        return result;
    }

    /**
     * Reads an integer field, returning a default value if the field
     * cannot be read from the JSON object.
     */
    private int readInt(JSONObject obj, String key, int fallback) {
        // org.json coerces a numeric string such as "5" to 5. A missing or non-numeric value
        // yields the fallback.
        try {
            return obj.getInt(key);
        } catch (JSONException e) {
            return fallback;
        }
    }
}
