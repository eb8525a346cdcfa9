package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Conteúdo do bloco de saldo.
 */
private fun BalanceContent(
    balanceState: BalanceUiState,
    analytics: AnalyticsFacade?,
    onShowBalanceInformationBottomSheet: () -> Unit,
    onOpenOrdersAction: () -> Unit,
    onRetryBalance: () -> Unit,
    atmShortcutItemContentList: List<ActionCard>,
    onShortcutAction: (String, String) -> Unit
): @Composable (BoxScope.() -> Unit) = {
        BalanceSection(
            balanceState = balanceState,
            analytics = analytics,
            showBottomSheetBalance = remember(onShowBalanceInformationBottomSheet) {
                { onShowBalanceInformationBottomSheet() }
            },
            openOrdersAction = remember(onOpenOrdersAction) {
                { onOpenOrdersAction() }
            },
            onRetryBalance = remember(onRetryBalance) {
                { onRetryBalance() }
            },
            atmShortcutItemContentList = atmShortcutItemContentList,
            shortcutAction = onShortcutAction
        )
    }
