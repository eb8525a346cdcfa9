/*
 * Accepts a response only when the status is 200 and the body parses as JSON whose field, read
 * with a string fallback, equals an expected string ignoring case.
 */
package app.ui;

import com.singular.sdk.internal.ApiCustomUserId;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdResponseHandler implements ItemFilter {

  final ApiCustomUserId userId;

  public UserIdResponseHandler(final ApiCustomUserId userId) {
    this.userId = userId;
  }

  @Override
  public boolean matches(PlaybackController2 request, int statusCode, String responseBody) {
    if (statusCode != 200) {
      return false;
    }

    boolean success;
    try {
      // A body that is not valid JSON is logged together with the exception and rejected, not
      // thrown.
      final JSONObject json = new JSONObject(responseBody);
      final String s =
          json.optString(StringTable.decodeString(34841), StringTable.decodeString(34842));
      success = s.equalsIgnoreCase(StringTable.decodeString(34843));
    } catch (JSONException e) {
      ApiCustomUserId.logger.a(StringTable.decodeString(34844), e);
      return false;
    }

    if (!success) {
      return false;
    }

    return true;
  }
}
