/*
 * An ItemFilter that matches only status code 200; the controller, message and stored api never
 * affect the result.
 */
package app.ui;

import com.singular.sdk.internal.ApiGDPRUnder13;

public class StatusCodeValidator implements ItemFilter {
    final ApiGDPRUnder13 api;

    public StatusCodeValidator(ApiGDPRUnder13 api) {
        this.api = api;
    }

    @Override // app.ui.ItemFilter
    public boolean matches(PlaybackController2 controller, int statusCode, String message) {
        return statusCode == 200;
    }
}
