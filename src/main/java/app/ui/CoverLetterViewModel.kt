/*
 * Decides what a cover-letter screen shows and where it navigates. If the session gate is off,
 * load() skips straight to navigation. Otherwise it fetches wallet data for the identifier and
 * publishes the mapped result through stateFlow. Navigation goes out as events chosen by the
 * origin and login status, and in navigateWithFlag also by a caller's flag. Some paths also log a
 * redirect line. formatValue is a separate helper that renders CashOutRow text.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory.CoverLetterOrigin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CoverLetterViewModel(
    private val identifier: String,
    private val source: String,
    private val origin: CoverLetterOrigin,
    private val sessionGate: Toggleable,
    private val repository: WalletInSource,
    private val tracker: StringTransformer,
    private val session: UserSession,
    private val logger: EventLogger
) : BaseViewModel() {

    /**
     * Starts in CoverLetterLoading, so collectors see loading before load() runs.
     */
    private val state = MutableStateFlow<CoverLetterState>(CoverLetterLoading)
    /**
     * A read-only view of state; only this class writes it.
     */
    val stateFlow: StateFlow<CoverLetterState> = state.asStateFlow()

    val events = SingleLiveEvent<CoverLetterNavigationEvent>()

    fun load() {
        // With the gate off there is no fetch: the state becomes CoverLetterSkipped and navigation
        // fires at once.
        if (!sessionGate.isEnabled) {
            state.value = CoverLetterSkipped
            navigateByOrigin()
            return
        }

        // Resetting to loading means a repeated call shows loading until the new fetch ends; a
        // failed fetch ends in EmptyStatus.
        state.value = CoverLetterLoading
        viewModelScope.launch {
            when (val context = repository.fetchWalletData(identifier)) {
                is SuccessResult<*> -> {
                    // ProductInfo data maps to CoverLetterProductLoaded; any other payload becomes
                    // DetailState as CashOutRow.
                    state.value =
                        when (val data = context.value) {
                            is ProductInfo -> CoverLetterProductLoaded(data)
                            else -> DetailState(data as CashOutRow)
                        }
                }
                is FailedResult<*> -> state.value = EmptyStatus
            }
        }
    }

    private fun navigateByOrigin() {
        // SEARCH and INVESTMENT_SUGGESTION open details directly. WALLET, DASHBOARD and DEEPLINK
        // open a URL built from a decoded prefix plus the lower-cased identifier. WELCOME also
        // needs login, and any other origin posts nothing.
        when (origin) {
            CoverLetterOrigin.INVESTMENT_SUGGESTION,
            CoverLetterOrigin.SEARCH ->
                events.postValue(OpenDetailsEvent(id = identifier, type = source))

            CoverLetterOrigin.WALLET,
            CoverLetterOrigin.DASHBOARD,
            CoverLetterOrigin.DEEPLINK -> {
                val value = StringTable.decodeString(9869)
                events.postValue(UrlSource(value + identifier.lowercase()))
            }

            CoverLetterOrigin.WELCOME -> {
                // WELCOME logs the redirect before the login check, so the log is written even
                // when login is then required.
                logRedirect()
                if (!session.isUserAuthenticated()) {
                    events.postValue(LoginRequired)
                    return
                }
                events.postValue(OpenDetailsEvent(id = identifier, type = source))
            }

            else -> Unit
        }
    }

    fun navigateWithFlag(value: Boolean) {
        // A true value posts PaymentIdle and false opens details. The exceptions are WALLET, which
        // always posts NoneValue2, and DEEPLINK and WELCOME, which first send an unauthenticated
        // user to login.
        when (origin) {
            CoverLetterOrigin.SEARCH,
            CoverLetterOrigin.INVESTMENT_SUGGESTION,
            CoverLetterOrigin.DASHBOARD ->
                if (value) {
                    events.postValue(PaymentIdle)
                } else {
                    events.postValue(OpenDetailsEvent(id = identifier, type = source))
                }

            CoverLetterOrigin.WALLET -> events.postValue(NoneValue2)

            CoverLetterOrigin.DEEPLINK,
            CoverLetterOrigin.WELCOME -> {
                if (!session.isUserAuthenticated()) {
                    // Unlike navigateByOrigin, this logs the redirect only on the unauthenticated
                    // path.
                    logRedirect()
                    events.postValue(LoginRequired)
                } else {
                    if (value) {
                        events.postValue(PaymentIdle)
                    } else {
                        events.postValue(OpenDetailsEvent(id = identifier, type = source))
                    }
                }
            }

            else -> Unit
        }
    }

    private fun logRedirect() {
        val str = StringTable.decodeString(9870) + identifier + StringTable.decodeString(9871) + source
        val tag = StringTable.decodeString(9872)
        logger.log(str, tag)
    }

    /**
     * boolean is passed to the tracker as displayPrecision.
     */
    fun formatValue(
        cashOutData: CashOutRow,
        boolean: Boolean
    ): String {
        return tracker.transform(
            str = cashOutData.title,
            format = cashOutData.label,
            displayPrecision = boolean
        )
    }
}
