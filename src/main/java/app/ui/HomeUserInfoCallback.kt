/*
 * Turns user-info outcomes into featureEvents posts on HomeViewModel2, using postValue so each one
 * may come from any thread. On success it stores the data and, if fetchCpf is set, loads the user
 * by cpfCnpj. It then works out whether terms of service must be shown, and if so it toggles the
 * portfolio repository.
 */
package app.ui

import br.com.evlavan.model.user.UserInfoResponse

class HomeUserInfoCallback(
    private val viewModel: HomeViewModel2,
    private val fetchCpf: Boolean
) : UserInfoListener {

    override fun onFailure() {
        viewModel.featureEvents.postValue(UserInfoFailedState)
    }

    override fun onReset() {
        viewModel.featureEvents.postValue(UserInfoResetState)
    }

    override fun onUserInfo(response: UserInfoResponse) {
        viewModel.setUserInfo(response.responseData)
        // With fetchCpf set, a null responseData or cpfCnpj skips the lookup and raises no error.
        if (fetchCpf) {
            response.responseData?.cpfCnpj?.let { cpf ->
                viewModel.loadUserByCpf(cpf)
            }
        }
        // True only when the tosEnabled feature is on, userInfo says to show terms, and
        // termsPreferences is not valid. A null userInfo makes it false.
        val isTermsEnabled =
            viewModel.summaryData.getFeatures().tosEnabled &&
            viewModel.userInfo?.haveShowTos() == true &&
            !viewModel.termsPreferences.isValid

        viewModel.featureEvents.postValue(TermsOfServiceState(response.responseData!!, isTermsEnabled))
        if (isTermsEnabled) {
            viewModel.portfolioRepository.onToggled(isTermsEnabled)
        }
    }
}
