/*
 * Wraps a loaded value with a status and an optional error. The companion's factories choose the
 * status. ok, noResponse and failure are only other names for success, networkError and error,
 * with the same defaults.
 */
package app.ui

/**
 * A value with its load status. Only networkError and error carry a Throwable.
 */
data class Resource<out T>(val status: ResultStatus, val data: T?, val error: Throwable?) {

    /** Declaration order matters: some screens match on the ordinal. */
    enum class Status {
        /**
         * NO_CONNECTION and FAILURE below are the same constants under second names, not new
         * entries, so the ordinals stay 0 to 3.
         */
        SUCCESS, ERROR, NETWORK_ERROR, LOADING;

        companion object {
            @JvmField
            val NO_CONNECTION = NETWORK_ERROR

            @JvmField
            val FAILURE = ERROR
        }
    }

    /**
     * Because the companion is named Error, Java callers reach these factories as Resource.Error.
     */
    companion object Error {
        fun <T> success(data: T? = null): Resource<T> = Resource(ResultStatus.SUCCESS, data, null)

        fun <T> ok(data: T? = null): Resource<T> = success(data)

        /**
         * Both arguments default to null, so networkError() gives NETWORK_ERROR with no data and
         * no cause.
         */
        fun <T> networkError(error: Throwable? = null, data: T? = null): Resource<T> =
            Resource(ResultStatus.NETWORK_ERROR, data, error)

        fun <T> noResponse(error: Throwable? = null, data: T? = null): Resource<T> = networkError(error, data)

        fun <T> loading(data: T? = null): Resource<T> = Resource(ResultStatus.LOADING, data, null)

        fun <T> error(error: Throwable? = null, data: T? = null): Resource<T> = Resource(ResultStatus.ERROR, data, error)

        fun <T> failure(error: Throwable? = null, data: T? = null): Resource<T> = error(error, data)
    }
}
