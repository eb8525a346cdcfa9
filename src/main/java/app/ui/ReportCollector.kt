package app.ui

import br.com.evlavan.model.user.UserReportsResponse
import kotlinx.coroutines.flow.FlowCollector

/** Hands each state of the user's reports request to its view model's reports. */
class ReportCollector(private val viewModel: UserReportsViewModel) : FlowCollector<Resource<UserReportsResponse>> {
    override suspend fun emit(value: Resource<UserReportsResponse>) {
        viewModel.reports.postValue(value)
    }
}
