/*
 * Forwards balance and report requests to UserApi3, filling defaults for trailing arguments.
 */
package app.ui

import br.com.evlavan.model.user.UserReportsResponse
import br.com.evlavan.model.user.YieldResponse

internal object RequestHelper {
    /**
     * The fourth argument defaults to a StringTable string, so callers may omit it.
     */
    suspend fun getUserBalance(
        api: UserApi3,
        first: String,
        second: String,
        third: String,
        fourth: String = StringTable.decodeString(17162)
    ) = api.getUserBalance(first, second, third, fourth)

    /**
     * The fourth and fifth arguments default to null and pass through unchanged.
     */
    suspend fun getUserReports(
        api: UserApi3,
        first: String,
        second: String,
        third: String,
        fourth: String? = null,
        fifth: String? = null
    ): YieldResponse<UserReportsResponse> {
        return api.getUserReports(first, second, third, fourth, fifth)
    }
}
