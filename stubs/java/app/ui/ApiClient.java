// Stand-in for the Singular SDK's request client (com.singular.sdk, not served): an attribution service, not rebuilt.
// It sends nothing anywhere, so no id comes back to the callback.
package app.ui;

import com.singular.sdk.internal.SingularParamsBase;

import java.util.Map;

public class ApiClient {
    public void sendRequest(String path, SingularParamsBase params, Map<String, String> headers, IdRequestCallback callback) {
    }
}
