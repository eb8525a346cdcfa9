package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Produces a [Flow] with one [Constants] value built from the repository's profile;
 * emits [NotInvitedState] when there is no profile, it is not invited, or loading fails.
 */
class BalanceFlowSource(private val repository: ReferralRemoteSource) {

    /**
     * Emits exactly once. A failing fetch becomes NotInvitedState, and the fetch runs on the IO
     * dispatcher.
     */
    fun balanceFlow(): Flow<Constants> = flow {
        val profile = repository.fetchProfile()

        // Only an invited profile yields a name; a missing profile and an uninvited one both map
        // to NotInvitedState.
        val state: Constants = when {
            profile == null ->
                NotInvitedState

            !profile.isInvited ->
                NotInvitedState

            else ->
                NamedValue3(profile.name)
        }

        emit(state)
    }
        .catch { cause ->
            emit(NotInvitedState)
        }
        .flowOn(Dispatchers.IO)
}
