/*
 * Copies one parameter from a loaded map into the controller's configValue as a string; a null map
 * or an absent key leaves configValue unchanged.
 */
package app.ui;

import java.util.Map;

public class ConfigUpdater implements LoadCallback {

    final PlaybackController2 request;

    ConfigUpdater(PlaybackController2 request) {
        this.request = request;

    }

    @Override
    public void applyParams(Map<String, Object> params) {
        if (params == null) return;
        if (params.containsKey(StringTable.decodeString(40395))) {
            request.configValue = params.get(StringTable.decodeString(40395)).toString();
        }
    }

}
