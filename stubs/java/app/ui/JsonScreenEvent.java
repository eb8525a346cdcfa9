// Stand-in for the attribution SDK's JSON event that EventRecorder.recordScreenEvent takes (not served; app.ui's own
// ScreenEvent is another class): an event is valid once it holds a value.
package app.ui;

import org.json.JSONObject;

public class JsonScreenEvent extends JSONObject {
    public boolean isValid() {
        return length() > 0;
    }
}
