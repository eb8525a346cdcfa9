package app.ui

/**
 * Receives the outcome of a load. Callers and implementations use several names for the same three
 * events; each name a caller uses hands on to the one an implementation overrides.
 */
interface LoadResultCallback<in T> {

    fun onStart() = showLoading()

    fun showLoading() = onLoading()

    fun onLoading() {}

    fun onResult(data: T) = onSuccess(data)

    fun onSuccess(bankAccount: T) = onBankAccountLoaded(bankAccount)

    fun onBankAccountLoaded(data: T) {}

    fun onEmpty() = showError()

    fun onFailure() = showError()

    fun showError() = onError()

    fun onError() = onCancelled()

    fun onCancelled() = onCancel()

    fun onCancel() = onBankAccountError()

    fun onBankAccountError() {}

    fun onFinished() {}
}
