/*
 * Classifies a submit response for an ApiSubmitEvent: code 413 matches at once, any code other
 * than 200 does not, and a 200 matches only if a field of the JSON body equals, ignoring case, a
 * string from StringTable.
 */
package app.ui;

import com.singular.sdk.internal.ApiSubmitEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitResponseHandler implements ItemFilter {
    final ApiSubmitEvent event;

    public SubmitResponseHandler(ApiSubmitEvent event) {
        this.event = event;
    }

    @Override
    public boolean matches(PlaybackController2 seCh, int responseCode, String rootP) {
        if (responseCode == 413) {
            return true;
        }

        if (responseCode != 200) {
            return false;
        }

        try {
            JSONObject js = new JSONObject(rootP);
            // optString yields the fallback string when the key is missing, so a body without the
            // field is judged by that fallback.
            if (js.optString(StringTable.decodeString(52109), StringTable.decodeString(52110))
                    .equalsIgnoreCase(StringTable.decodeString(52111))) {
                return true;
            }
        } catch (JSONException jse) {
            // A body that is not valid JSON is logged and treated as no match.
            ApiSubmitEvent.logger.a(StringTable.decodeString(52112), jse);
        }

        return false;
    }
}
