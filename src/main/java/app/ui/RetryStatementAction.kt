package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import app.ui.acQ

/**
 * Handler chamado quando o usuário tenta novamente carregar as movimentações.
 */
private fun RetryStatementAction(
    analytics: AnalyticsTracker2?,
    onRetryStatement: () -> Unit
): () -> Unit = {
        analytics?.let {
            // Logging happens before the retry. onRetryStatement runs whether or not analytics is
            // null, so a missing tracker still allows retrying.
            TrackingDefaults.logEvent(
                it,
                Action.CLICK.value,
                mapOf(
                    acQ.a(585) to Category.ERROR.value,
                    acQ.a(586) to acQ.a(587),
                    acQ.a(588) to acQ.a(589),
                    acQ.a(590) to acQ.a(591)
                )
            )
        }
        onRetryStatement()
    }
