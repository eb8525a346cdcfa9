/*
 * Turns an email-availability check into a flow of registration states: Loading first, then
 * Success if the repository check succeeds and Error if it does not. An exception thrown upstream
 * also ends in Error, and the work runs on the IO dispatcher.
 */
package app.ui

import br.com.evlavan.domain.entity.signup.RegisterState
import br.com.evlavan.domain.entity.signup.RegisterStateError
import br.com.evlavan.domain.entity.signup.RegisterStateLoading
import br.com.evlavan.domain.entity.signup.RegisterStateSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RegisterEmailFlow(
    private val repository: SignupRegistrationRepository,
) {
    fun registerEmail(email: String): Flow<RegisterState> = flow<RegisterState> {
        if (repository.checkEmailAvailable(email).isSuccess) {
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
