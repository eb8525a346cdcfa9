package app.ui

import androidx.compose.runtime.MutableState
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import app.ui.acQ

/**
 * Handler disparado quando um filtro é selecionado: atualiza o grupo e registra o clique em analytics.
 */
private fun FilterSelectedAction(
    filterGroupId: MutableState<String>,
    onUpdateStatementsGroupId: (String?) -> Unit,
    analytics: AnalyticsTracker2?
): (LabeledFilter) -> Unit = { filter ->
        filterGroupId.value = filter.id ?: acQ.a(635)
        onUpdateStatementsGroupId(filter.id)
        analytics?.let {
            // Logged only with non-null analytics, after both updates. A null key still reaches
            // the callback as null, while the stored id gets a fallback.
            TrackingDefaults.logEvent(
                it,
                Action.CLICK.value,
                mapOf(
                    acQ.a(636) to Category.FILTER.value,
                    acQ.a(637) to filter,
                    acQ.a(638) to acQ.a(639),
                    acQ.a(640) to acQ.a(641)
                )
            )
        }
    }
