// Stand-in for the Singular SDK's internal API call for a session start (com.singular.sdk.internal, not served).
package com.singular.sdk.internal;

public class ApiStartSession extends BaseApi {

    public static final SingularLog logger = new SingularLog("ApiStartSession");

    /** How many licence checks this session has started. */
    public int licenseAttemptsCounter;

    public ApiStartSession(long timestamp) {
        super(timestamp);
    }
}
