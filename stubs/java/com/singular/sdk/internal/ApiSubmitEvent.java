// Stand-in for the Singular SDK's internal API call for an event (com.singular.sdk.internal, not served).
package com.singular.sdk.internal;

public class ApiSubmitEvent extends BaseApi {

    public static final SingularLog logger = new SingularLog("ApiSubmitEvent");

    public ApiSubmitEvent(long timestamp) {
        super(timestamp);
    }
}
