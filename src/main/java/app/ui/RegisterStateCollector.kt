package app.ui

import br.com.evlavan.domain.entity.signup.RegisterState
import br.com.evlavan.domain.entity.signup.RegisterStateSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that handles register state by tracking events when the user has signed up.
 *
 * @constructor Initializes with the ViewModel instance.
 * @property viewModel The instance of the ViewModel.
 */
class RegisterStateCollector<T>(
    private val viewModel: SignupPasswordViewModel
) : FlowCollector<RegisterState> {
    override suspend fun emit(value: RegisterState) {
        handleState(value)
    }

    /**
     * Only a successful registration is logged. Every state, success or not, is posted after that.
     */
    suspend fun handleState(state: RegisterState) {
        when (state) {
            RegisterStateSuccess -> {
                viewModel.tracker.logProperties(AnalyticsEventName.SIGNUP.value)
            }

            else -> {}
        }
        // postValue can be called off the main thread. Observers only get the latest of several
        // quick posts.
        viewModel.registerState.postValue(state)
    }
}
