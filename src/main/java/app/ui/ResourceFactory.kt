/*
 * Builds a Resource for each ResultStatus: success and loading never carry an error, while both
 * error kinds may carry a throwable and data.
 */
package app.ui

object ResourceFactory {

    fun <T> success(data: T? = null) = Resource(ResultStatus.SUCCESS, data, null)

    fun <T> networkError(error: Throwable? = null, data: T? = null) = Resource(ResultStatus.NETWORK_ERROR, data, error)

    fun <T> loading(data: T? = null) = Resource(ResultStatus.LOADING, data, null)

    fun <T> error(error: Throwable? = null, data: T? = null) = Resource(ResultStatus.ERROR, data, error)
}
