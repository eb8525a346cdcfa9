package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import app.ui.acQ

/**
 * Handler utilizado para abrir links externos e registrar o clique em analytics.
 */
private fun OpenExternalLinkAction(
    analytics: AnalyticsTracker2?,
    onOpenExternalStatementsLink: (String) -> Unit
): (String) -> Unit = { url ->
        analytics?.let {
            // The url is not part of the logged event. The click is logged first, and the link
            // opens even when analytics is null.
            TrackingDefaults.logEvent(
                it,
                Action.CLICK.value,
                mapOf(
                    acQ.a(495) to Category.BUTTON.value,
                    acQ.a(496) to acQ.a(497),
                    acQ.a(498) to acQ.a(499),
                    acQ.a(500) to acQ.a(501)
                )
            )
        }
        onOpenExternalStatementsLink(url)
    }
