// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// one endpoint item of a ServerResponse. It keeps the item's JSON as given; no caller reads a field.
package br.com.calretec.config;

import org.json.JSONObject;

public class EndpointConfig {
    private JSONObject json;

    public EndpointConfig parseJson(JSONObject json) {
        this.json = json;
        return this;
    }
}
