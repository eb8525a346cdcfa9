package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object OrdersHomeSingletons {
    /** First item of the orders home list: the title of the list of recent orders. */
    val header: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.orders_home_header),
            modifier = Modifier.padding(bottom = AppTheme.dimensions.itemSpacing),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
    }
}
