// Stand-in for the Singular SDK's internal API call for the under-13 flag (com.singular.sdk.internal, not served).
package com.singular.sdk.internal;

public class ApiGDPRUnder13 extends BaseApi {

    public ApiGDPRUnder13(long timestamp) {
        super(timestamp);
    }
}
