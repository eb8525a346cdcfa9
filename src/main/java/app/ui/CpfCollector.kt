/*
 * Collects a flow of user-info responses. For each response that has data, it passes the
 * digits-only CPF/CNPJ to the view model and stores a CPF state in the shared reference.
 */
package app.ui

import br.com.evlavan.model.user.UserInfoResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CpfCollector<T> internal constructor(
    private val store: CpfPixKeyViewModel,
    private val result: Ref.ObjectRef<CpfKeyOfferState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is an unchecked cast, so a value of any other type throws ClassCastException.
        val response = value as UserInfoResponse?
        handleResponse(response)
    }

    suspend fun handleResponse(response: UserInfoResponse?) {
        response?.responseData?.let {
            // Only digits are kept, so "123.456.789-09" becomes "12345678909"; the stored state
            // keeps the unfiltered text.
            CpfPixKeyViewModel.map(store, it.cpfCnpj.filter(Char::isDigit))
            result.element =
                CpfKeyInfoState.Cpf(it.cpfCnpj)
        }
    }
}
