package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The section that ManageBankAccountFragment shows in its compose view: the title, the method and
 * the info line that CashOutComposables lays out, as plain texts.
 */
@Composable
fun CashOutMethodSwitchSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentLocaleInfo().spacing()),
    ) {
        Text(stringResource(AppStrings2.titleText))
        Text(stringResource(AppStrings2.thirdText))
        Text(stringResource(AppStrings2.infoText))
    }
}
