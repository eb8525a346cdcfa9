/*
 * Describes one filter rule read from JSON: a name, a minimum level that ScanFilter checks label
 * counts against, and a list of tags.
 */
package br.com.calretec.heartbeat.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class OcrGroup {

    private String name;
    private int level;
    private List<String> tags;

    public OcrGroup() {
        this.tags = new ArrayList<>();
        this.level = 0;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Reads tags only when the level is nonzero. Any JSONException is swallowed and this is still
     * returned, so a partly read object keeps what was set before the failure. For example, a
     * missing level key leaves name filled and level at 0.
     */
    public OcrGroup parse(JSONObject o) {
        try {
            this.name = o.getString(StringTable.decodeString(25314));
            this.level = o.getInt(StringTable.decodeString(25315));
            if (level != 0) {
                JSONArray array = o.getJSONArray(StringTable.decodeString(25316));
                for (int i = 0; i < array.length(); i++) {
                    this.tags.add(array.getString(i));
                }
            }
        } catch (JSONException ignored) {
        }
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getName() {
        return name;
    }
}
