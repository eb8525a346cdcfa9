// Stand-in for the Singular SDK's internal API call for a custom user id (com.singular.sdk.internal, not served).
package com.singular.sdk.internal;

public class ApiCustomUserId extends BaseApi {

    public static final SingularLog logger = new SingularLog("ApiCustomUserId");

    public ApiCustomUserId(long timestamp) {
        super(timestamp);
    }
}
