/*
 * Routes terms-loading results into TermsViewModel. Accepted terms emit a link effect. Unaccepted
 * terms are first stored on the view model and then emit NoneState3, and failures emit
 * IdleViewEffect.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class EventForwarder<T>(private val sink: TermsViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value is cast to LoadingStateBase, so any other type throws ClassCastException.
        handleEvent(value as LoadingStateBase)
    }

    suspend fun handleEvent(u: LoadingStateBase) {
        // Any other LoadingStateBase subtype is ignored.
        when (u) {
            is Success -> {
                val so = u
                if (so.value.isTermsAccepted()) {
                    sink.events.tryEmit(
                        TermsLink2(
                            u.value.getTermsUrl(),
                            u.value.getTermId()
                        )
                    )
                } else {
                    // The url and id are stored before NoneState3 is emitted, so any collector
                    // that reacts to it already sees them.
                    sink.currentTerm = u.value.getTermsUrl()
                    sink.assetId = u.value.getTermId()
                    sink.events.tryEmit(NoneState3)
                }
            }
            is TermsRequestFailed -> {
                sink.events.tryEmit(IdleViewEffect)
            }
        }
    }
}
