package app.ui

import br.com.evlavan.model.firebase.WebViewUrl

/** A loaded alert becomes the balances state; a failed load is the error state. */
internal fun CallResult<String, AlertPayload>.toDismissHandler(): WebViewBalanceState = when (this) {
    is SuccessResult -> StateWrapper(AlertInfo(value.type.orEmpty(), value.titleAlert.orEmpty(), value.bodyAlert.orEmpty()))
    is FailedResult -> BalancesError
}

/** Picks the two support pages by name; a missing one keeps the default address. */
internal fun List<WebViewUrl>.toSupportUrls(): SupportUrls {
    val default = SupportUrls()
    return SupportUrls(
        commonQuestionsUrl = firstOrNull { it.name == WebViewUrlType.COMMON_QUESTIONS.name }?.url ?: default.commonQuestionsUrl,
        sendSolicitationUrl = firstOrNull { it.name == WebViewUrlType.SEND_SOLICITATION.name }?.url ?: default.sendSolicitationUrl,
    )
}
