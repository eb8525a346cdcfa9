package app.ui

/** Kinds of web pages whose address the app settings give, matched by name. */
enum class WebViewUrlType {
    KYC_WEB,
    COMMON_QUESTIONS,
    SEND_SOLICITATION
}
