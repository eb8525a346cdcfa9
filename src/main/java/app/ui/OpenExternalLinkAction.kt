/*
 * Builds a link handler that logs a button-category click when an analytics facade is given and
 * then passes the URL to the open-link callback.
 */
package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import app.ui.HiddenStrings

/**
 * Handler utilizado para abrir links externos e registrar o clique em analytics.
 */
private fun OpenExternalLinkAction(
    analytics: AnalyticsFacade?,
    onOpenExternalStatementsLink: (String) -> Unit
): (String) -> Unit = { url ->
        analytics?.let {
            // The URL is not logged. Every other key and value comes from decoded strings, and a
            // null facade skips only this step.
            TrackingDefaults.logEvent(
                it,
                Action.CLICK.value,
                mapOf(
                    HiddenStrings.decodeString(495) to Category.BUTTON.value,
                    HiddenStrings.decodeString(496) to HiddenStrings.decodeString(497),
                    HiddenStrings.decodeString(498) to HiddenStrings.decodeString(499),
                    HiddenStrings.decodeString(500) to HiddenStrings.decodeString(501)
                )
            )
        }
        onOpenExternalStatementsLink(url)
    }
