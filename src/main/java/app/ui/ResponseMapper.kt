/*
 * Maps cash-out screen state into a ContactList of UserProfile entries, each carrying its bank
 * accounts as Checkout values. Any missing string is filled with a pooled default string. toResult
 * turns a Retrofit Response into a CallResult, using Gson to parse the error body of a failed call
 * into an ApiError.
 */
package app.ui

import com.google.gson.Gson
import retrofit2.Response

/**
 * A null item list yields an empty ContactList rather than null.
 */
internal fun toSummary(state: CashOutScreenState): ContactList =
    ContactList(state.items?.map { toItem(it) }.orEmpty())

fun toItem(it: CashOutItem) = UserProfile(
    name = it.name ?: StringPool.get(26600),
    idDocument = it.id ?: StringPool.get(26600),
    id = it.amount?.text ?: StringPool.get(26600),
    accounts = it.accounts?.map { toDetail(it) }.orEmpty()
)

fun toDetail(it: CashOutBankAccount) = Checkout(
    name = it.id ?: StringPool.get(26596),
    description = it.institutionIdentifier ?: StringPool.get(26596),
    reference = it.institutionName ?: StringPool.get(26596),
    token = it.agency ?: StringPool.get(26596),
    secret = it.accountNumber ?: StringPool.get(26596),
    status = AccountIdType.fromValue(it.accountType),
    settings = it.key?.toAddress() ?: StatusRecord()
)

fun TypedStatusValue.toAddress() = StatusRecord(
    type = typeId ?: StringPool.get(26598),
    status = status?.value ?: StringPool.get(26598),
    key = value?.formatted ?: StringPool.get(26598)
)

fun <T> Response<T>.toResult(gson: Gson): CallResult<ApiError, T> {
    return if (isSuccessful) {
        val body = body()
        if (body != null) {
            // If success returns null, the result falls back to the same no-connection failure as
            // an empty body.
            success(body) ?: failure(
                ApiError(isNoConnectionError = true)
            )
        } else {
            failure(
                ApiError(
                    isNoConnectionError = true
                )
            )
        }
    } else {
        errorBody()?.let { errorBody ->
            try {
                // Reading or parsing the error body can throw, and any such exception becomes a
                // no-connection ApiError.
                failure(gson.fromJson(errorBody.string(), ApiError::class.java))
            } catch (e: Exception) {
                failure(ApiError(isNoConnectionError = true))
            }
        } ?: run {
            failure(
                ApiError(isNoConnectionError = true)
            )
        }
    }
}
