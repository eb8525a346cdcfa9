/*
 * Reads a nested options object into an enabled flag, a limit and a threshold, and never lets a
 * parse failure escape.
 */
package br.com.calretec.heartbeat.model;

import org.json.JSONObject;

import app.ui.StringTable;

public class OcrOptions {

    private boolean enabled;
    private int limit;
    private int threshold;

    public int getThreshold() {
        return threshold;
    }

    /**
     * If the nested object is missing, or anything else throws, enabled becomes false and limit
     * and threshold keep their prior values, which are 0 on a fresh instance. Inside the object,
     * missing keys default to false and 0.
     */
    public OcrOptions parse(final JSONObject o) {
        try {
            final JSONObject opt = o.getJSONObject(StringTable.decodeString(25057));
            this.enabled = opt.optBoolean(StringTable.decodeString(25058));
            this.limit = opt.optInt(StringTable.decodeString(25059), 0);
            this.threshold = opt.optInt(StringTable.decodeString(25060), 0);
        } catch (Exception e) {
            enabled = false;
        }
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
