package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.user.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Registers the user's CPF as a Pix key, once the token flow hands back its token. */
class CpfPixKeyViewModel(private val repository: RemoteDataSource, private val userApi: UserApi2) : ViewModel() {

    private var cpf: String = ""

    /** The CPF offer read from the user's info; Empty2 when there is none. */
    val uiState: StateFlow<CpfKeyOfferState> = MappedFlow4<Flow<UserInfoResponse>, CpfKeyOfferState>(
        flowOf(userApi.fetchUserInfo(false)), this
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmptyState32)

    private val register = MutableStateFlow<Marker2>(NoneValue)
    val registerState: StateFlow<Marker2> = register.asStateFlow()

    fun postAction(embedToken: String) {
        viewModelScope.launch {
            register.value = RegisterInProgressState
            register.value = when (repository.fetchTrades(cpf, ContactType.CPF.nameValue, embedToken)) {
                is SuccessResult -> SuccessRegisterState
                is FailedResult -> Tag2Empty
            }
        }
    }

    companion object {
        /** Keeps the digits of the user's CPF for the registration. */
        fun map(mapper: CpfPixKeyViewModel, cpf: String) {
            mapper.cpf = cpf
        }
    }
}
