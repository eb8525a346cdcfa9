/*
 * Declares a report fetch returning a Flow of Resource-wrapped UserReportsResponse values.
 */
package app.ui

import br.com.evlavan.model.user.UserReportRequest
import br.com.evlavan.model.user.UserReportsResponse
import kotlinx.coroutines.flow.Flow

interface UserReportsApi {
    fun fetchUserReports(request: UserReportRequest): Flow<Resource<UserReportsResponse>>
}
