/*
 * Turns pin-check results into a Gson array of objects, using three key names fetched once from
 * the IdProvider at construction.
 */
package br.com.calretec.pinning;

import br.com.calretec.heartbeat.util.IdProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class ResultSerializer {

    private String nameKey;
    private String codeKey;
    private String itemsKey;

    public ResultSerializer(IdProvider provider) {
        this.nameKey = provider.getIdentifier(81);
        this.codeKey = provider.getIdentifier(82);
        this.itemsKey = provider.getIdentifier(83);
    }

    private JsonArray toJsonArray(List<String> items) {
        JsonArray vals = new JsonArray();
        for (String val : items) {
            vals.add(val);
        }
        return vals;
    }

    /**
     * The name is always written; the code only when set, and items only when non-empty. For
     * example, a failure coded 24 for host h gives {name: h, code: 24}.
     */
    public JsonArray toJson(List<ScanResult2> results) {

        JsonArray arr = new JsonArray();
        for (ScanResult2 r : results) {
            JsonObject a = new JsonObject();
            a.addProperty(this.nameKey, r.getName());
            if (r.hasCode()) {
                a.addProperty(this.codeKey, r.getCode());
            }
            if (r.hasItems()) {
                a.add(this.itemsKey, toJsonArray(r.getItems()));
            }
            arr.add(a);
        }
        return arr.getAsJsonArray();
    }

}
