/*
 * Holds the pin-check settings: whether checks run, the read timeout in milliseconds, and the
 * result codes to ignore. They are read from a JSON object whose key names come from the
 * IdProvider. parse updates this instance in place and returns it.
 */
package br.com.calretec.pinning;

import br.com.calretec.heartbeat.util.IdProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {

    private IdProvider settings;

    private int timeoutMs;
    private boolean enabled;
    private List<Integer> codes;

    public RemoteConfig(IdProvider provider) {
        this.enabled = false;
        // The defaults are disabled, 3000 ms and no ignored codes.
        this.timeoutMs = 3000;
        this.codes = new ArrayList<>();
        this.settings = provider;
    }

    private int optInt(JSONObject json, String key, int def) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {

        }
        return def;
    }

    /**
     * A missing key, a non-array value or any non-integer element returns the default whole, never
     * a partial list.
     */
    private List<Integer> optIntList(JSONObject json, String key, ArrayList<Integer> def) {
        try {
            JSONArray arr = json.getJSONArray(key);
            List<Integer> values = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                values.add(arr.getInt(i));
            }
            return values;
        } catch (JSONException e) {

        }
        return def;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public RemoteConfig parse(JSONObject object) {
        try {
            // The enabled flag is mandatory. If it is missing or not boolean, the exception skips
            // the next two lines, so timeout and codes keep their earlier values while enabled
            // becomes false.
            this.enabled = object.getBoolean(this.settings.getIdentifier(9));
            this.timeoutMs = optInt(object, this.settings.getIdentifier(10), 3000);
            this.codes = optIntList(object, this.settings.getIdentifier(11), new ArrayList<Integer>());
        } catch (JSONException e) {
            this.enabled = false;
        }
        return this;
    }

    public List<Integer> getCodes() {
        return codes;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Compares every field declared on this object's class by reflection, settings included;
     * primitives are boxed first. Fields match when they are the same reference or equals agrees.
     * A null field here against a non-null one throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!RemoteConfig.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        final RemoteConfig objConfig = RemoteConfig.class.cast(obj);
        Field[] fields = this.getClass().getDeclaredFields();

        for (Field f : fields) {
            try {
                Object valueObj = f.get(this);
                Object valueObjConfig = f.get(objConfig);
                if (valueObj != valueObjConfig && !valueObj.equals(valueObjConfig)) {
                    return false;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
