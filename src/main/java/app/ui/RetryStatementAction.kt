/*
 * Builds a retry handler that logs an error-category click when analytics is present and then
 * calls the retry callback.
 */
package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import app.ui.HiddenStrings

/**
 * Handler chamado quando o usuário tenta novamente carregar as movimentações.
 */
private fun RetryStatementAction(
    analytics: AnalyticsFacade?,
    onRetryStatement: () -> Unit
): () -> Unit = {
        analytics?.let {
            // A null analytics facade skips only this logging step, and the retry callback still
            // runs afterwards either way.
            TrackingDefaults.logEvent(
                it,
                Action.CLICK.value,
                mapOf(
                    HiddenStrings.decodeString(585) to Category.ERROR.value,
                    HiddenStrings.decodeString(586) to HiddenStrings.decodeString(587),
                    HiddenStrings.decodeString(588) to HiddenStrings.decodeString(589),
                    HiddenStrings.decodeString(590) to HiddenStrings.decodeString(591)
                )
            )
        }
        onRetryStatement()
    }
