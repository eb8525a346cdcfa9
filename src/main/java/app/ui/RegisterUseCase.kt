/*
 * Turns one registration call into a flow of UI states: loading first, then success or error.
 */
package app.ui

import br.com.evlavan.domain.entity.signup.RegisterState
import br.com.evlavan.domain.entity.signup.RegisterStateError
import br.com.evlavan.domain.entity.signup.RegisterStateLoading
import br.com.evlavan.domain.entity.signup.RegisterStateSuccess
import br.com.evlavan.model.signup.renew.SignupUserFormData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RegisterUseCase(private val api: SignupRegistrationRepository) {
    fun register(data: SignupUserFormData): Flow<RegisterState> =
        flow<RegisterState> {
            // The result of validateRegister decides the outcome, with only isSuccess checked; a
            // failed result emits the error state instead of throwing.
            if (api.validateRegister(data).isSuccess) {
                emit(RegisterStateSuccess)
            } else {
                emit(RegisterStateError)
            }
        }.onStart {
            emit(RegisterStateLoading)
        }.catch {
            emit(RegisterStateError)
        }.flowOn(Dispatchers.IO)
}
