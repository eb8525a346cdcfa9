/*
 * Builds the address for a chart web view. It first looks up a configured URL in remote config. If
 * none matches, it falls back to a built-in string from HiddenStrings. It then appends the trading
 * pair, mobile, dark-mode, toolbar, size and auto-width settings from TradingViewArgs, in a fixed
 * order, through chained String extensions.
 */
package br.com.evlavan.wallet.pro.usecase

import br.com.evlavan.model.firebase.WebViewUrl
import br.com.evlavan.wallet.pro.model.TradingViewArgs
import app.ui.FeatureConfig
import app.ui.HelpLink
import app.ui.TradingViewUrlProvider
import app.ui.HiddenStrings

class CreateTradingViewUrlUseCaseImpl(
    private val remoteConfigRepository: FeatureConfig
) : TradingViewUrlProvider {

    override fun invoke(
        args: TradingViewArgs
    ): String {
        // Matches on the name of HelpLink.TRADING_VIEW. If no entry matches, or the matching entry
        // has a null url, chartUrl is null and the fallback is used.
        val chartUrl = remoteConfigRepository.webViewUrls.find { it: WebViewUrl ->
            it.name == HelpLink.TRADING_VIEW.name
        }?.url

        // The order of the chain sets the order of parameters in the result. Each step returns a
        // new String, and Booleans are appended as true or false.
        return (chartUrl ?: HiddenStrings.decodeString(10425)).addPair(
            base = args.base,
            quote = args.quote
        ).addMobile(
            isMobile = args.isMobile
        ).addIsDarkMode(
            isDarkMode = args.isDarkMode
        ).addHideLeftToolbar(
            hideLeftToolbar = args.hideLeftToolbar
        ).addWidthIfNotNull(
            width = args.chartWidth
        ).addHeightIfNotNull(
            height = args.chartHeight
        ).addWidthAuto(
            widthAuto = args.widthAuto
        )
    }

    private fun String.addPair(
        base: String,
        quote: String
    ) = this + HiddenStrings.decodeString(10420) + base + HiddenStrings.decodeString(10421) + quote

    private fun String.addMobile(
        isMobile: Boolean
    ) = this + HiddenStrings.decodeString(10419) + isMobile

    private fun String.addIsDarkMode(
        isDarkMode: Boolean
    ) = this + HiddenStrings.decodeString(10418) + isDarkMode

    private fun String.addHideLeftToolbar(
        hideLeftToolbar: Boolean
    ) = this + HiddenStrings.decodeString(10417) + hideLeftToolbar

    /**
     * A null width or height adds nothing and leaves the string as it was.
     */
    private fun String.addWidthIfNotNull(
        width: Long?
    ) = width?.let { this + HiddenStrings.decodeString(10423) + it } ?: this

    private fun String.addHeightIfNotNull(
        height: Long?
    ) = height?.let { this + HiddenStrings.decodeString(10416) + it } ?: this

    private fun String.addWidthAuto(
        widthAuto: Boolean
    ) = this + HiddenStrings.decodeString(10422) + widthAuto

    private fun String.addFullScreen(
        fullScreen: Boolean
    ) = this + HiddenStrings.decodeString(10415) + fullScreen
}
