// Stand-in for the Insider marketing SDK's action callback (com.useinsider.insider, not served).
package com.useinsider.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType callbackType);
}
