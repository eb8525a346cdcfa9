/*
 * Exception that carries a message and a trade API status code. The raw integer is mapped to
 * TradeApiStatusCode once, at construction, so callers can switch on the enum, and any code not
 * listed arrives as UNKNOWN.
 */
package br.com.evlavan.model.trade;

public class TradeApiException extends Exception {

    private final TradeApiStatusCode mStatusCode;

    public TradeApiException(final String message, final int statusCode) {
        super(message);
        // The raw integer is not kept: 999 becomes UNKNOWN and cannot be recovered, and neither
        // can the difference between it and an explicit -1.
        mStatusCode = TradeApiStatusCode.fromIntValue(statusCode);
    }

    public TradeApiStatusCode getStatusCode() {
        return mStatusCode;
    }

    public enum TradeApiStatusCode {
        UNKNOWN(-1),
        SUCCESS(100),
        API_DISABLED_TEMPORARILY(199),
        POST_METHOD_REQUIRED(200),
        INVALID_TAPI_NONCE(203),
        INVALID_TAPI_METHOD(204),
        INVALID_COIN_PAIR(205),
        INVALID_PARAMETER_VALUE(206),
        INSUFFICIENT_RS_BALANCE(207),
        INVALID_ORDER(208),
        READ_ONLY_ACCESS_KEY(211),
        ORDER_ALREADY_PROCESSED_OR_CANCELLED(212),
        INSUFFICIENT_BTC_BALANCE(215),
        INSUFFICIENT_LTC_BALANCE(216),
        MIN_MAX_BTC_QUANTITY_EXCEEDED(222),
        MIN_MAX_LTC_QUANTITY_EXCEEDED(223),
        MIN_MAX_UNITY_PRICE_EXCEEDED(224),
        DUPLICATED_STATUS_LIST(225),
        INVALID_STATUS_LIST(226),
        INVALID_DECIMAL_PLACES(227),
        INSUFFICIENT_BCH_BALANCE(232),
        MIN_MAX_BCH_QUANTITY_EXCEEDED(234),
        EXCEEDED_REQUEST_LIMIT(429),
        REQUEST_DENIED(430),
        INVALID_CAPTCHA(434),
        /**
         * The constants are not in numeric order. Lookup compares values, so their order does not
         * matter.
         */
        REQUESTS_BLOCKED_TEMPORARILY(431),
        INTERNAL_ERROR(500),
        INVALID_SYNC_STATUS_CODE(-100);

        private int mIntValue;

        TradeApiStatusCode(int intValue) {
            mIntValue = intValue;
        }

        /**
         * Scans values() linearly and returns the first match. All the listed codes are distinct,
         * so each code maps to exactly one constant, and anything else falls through to UNKNOWN.
         */
        public static TradeApiStatusCode fromIntValue(int intValue) {
            for (TradeApiStatusCode value : TradeApiStatusCode.values()) {
                if (value.getIntValue() == intValue) {
                    return value;
                }
            }
            return UNKNOWN;
        }

        public int getIntValue() {
            return mIntValue;
        }
    }
}
