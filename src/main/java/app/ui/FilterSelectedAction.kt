/*
 * Builds a filter-selection handler that stores the chosen filter's id in shared Compose state and
 * passes the raw id to the statements callback. It then logs a click when analytics is present. A
 * null id becomes a decoded fallback in the state but reaches the callback unchanged as null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import app.ui.HiddenStrings

/**
 * Handler disparado quando um filtro é selecionado: atualiza o grupo e registra o clique em analytics.
 */
private fun FilterSelectedAction(
    filterGroupId: MutableState<String>,
    onUpdateStatementsGroupId: (String?) -> Unit,
    analytics: AnalyticsFacade?
): (LabeledFilter) -> Unit = { filter ->
        filterGroupId.value = filter.id ?: HiddenStrings.decodeString(635)
        onUpdateStatementsGroupId(filter.id)
        analytics?.let {
            // Logging is skipped when analytics is null, and the filter object itself goes into
            // the event map.
            TrackingDefaults.logEvent(
                it,
                Action.CLICK.value,
                mapOf(
                    HiddenStrings.decodeString(636) to Category.FILTER.value,
                    HiddenStrings.decodeString(637) to filter,
                    HiddenStrings.decodeString(638) to HiddenStrings.decodeString(639),
                    HiddenStrings.decodeString(640) to HiddenStrings.decodeString(641)
                )
            )
        }
    }
