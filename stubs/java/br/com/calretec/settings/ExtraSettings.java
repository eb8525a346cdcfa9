// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the extra settings of an OCR scan. It keeps the JSON as given; no caller reads a field.
package br.com.calretec.settings;

import org.json.JSONObject;

public class ExtraSettings {
    private JSONObject json;

    public ExtraSettings parse(JSONObject json) {
        this.json = json;
        return this;
    }
}
