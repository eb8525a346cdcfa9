/*
 * Exposes label loading to the UI as a StateFlow that starts in a loading state, then holds either
 * the loaded result or the empty state.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class WalletInViewModel(
    fakeScheduleRemoteDataSourceImpl: LabelRemoteSource
) : ViewModel() {

    /**
     * The load runs only while collected: 5,000 ms after the last collector leaves, upstream
     * stops, and a later collector restarts it, calling loadLabels again.
     */
    val labels: StateFlow<ScheduleListState> = flow<ScheduleListState> {
        // Any CallResult returned is wrapped as loaded; only an exception thrown by loadLabels
        // reaches catch.
        emit(LoadedScheduleState(fakeScheduleRemoteDataSourceImpl.loadLabels()))
    }
        .catch {
            // Errors are swallowed; the empty state is emitted instead.
            emit(EmptyScheduleState)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5 * 1000L),
            initialValue = LoadingScheduleState
        )
}
