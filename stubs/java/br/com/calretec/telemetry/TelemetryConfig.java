// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the telemetry settings of a face-scan reply. It keeps the JSON as given, and two are equal when that JSON
// reads the same; no caller reads a field.
package br.com.calretec.telemetry;

import org.json.JSONObject;

public class TelemetryConfig {
    private JSONObject json;

    public TelemetryConfig parse(JSONObject json) {
        this.json = json;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TelemetryConfig && String.valueOf(json).equals(String.valueOf(((TelemetryConfig) o).json));
    }

    @Override
    public int hashCode() {
        return String.valueOf(json).hashCode();
    }
}
