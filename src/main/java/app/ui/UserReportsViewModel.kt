/*
 * Fetches a user's reports for a given year. It logs an analytics event first, then collects the
 * repository's flow inside viewModelScope, using a ReportCollector bound to this view model.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.user.UserReportRequest
import br.com.evlavan.model.user.UserReportsResponse
import kotlinx.coroutines.launch

class UserReportsViewModel(
    private val repository: UserReportsApi,
    private val useCase: AnalyticsFacade
) : BaseViewModel() {

    val reports = MutableLiveData<Resource<UserReportsResponse>>()

    fun fetchReportsForYear(year: Long) {
        TrackingDefaults.logEvent(
            analyticsTracker = useCase,
            name = StringTable.decodeString(25726),
            parameters = mapOf(StringTable.decodeString(25727) to StringTable.decodeString(25728))
        )
        viewModelScope.launch {
            // The year is sent as its decimal string, so 2023L becomes "2023". Collection stops
            // when viewModelScope is cancelled.
            repository.fetchUserReports(UserReportRequest(year.toString()))
                .collect(ReportCollector(this@UserReportsViewModel))
        }
    }
}
