package br.com.evlavan.staking.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The button of a staking feedback screen: its text and where it leads. */
class FeedbackAction(val buttonText: String, val navigate: () -> Unit)

/** What a staking feedback screen shows: texts, icon, back action and button. */
class FeedbackState(
    val textPrimary: String,
    val textDescription: String,
    val backNavigation: () -> Unit,
    val icon: @Composable () -> Unit,
    val action: FeedbackAction
)

/** Result screen of the staking graph: icon, title, description and one button; back leaves it. */
@Composable
fun FeedbackScreen(stateLayout: FeedbackState) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextButton(onClick = stateLayout.backNavigation, modifier = Modifier.align(Alignment.Start)) { Text("<") }
        stateLayout.icon()
        Text(text = stateLayout.textPrimary, textAlign = TextAlign.Center)
        Text(text = stateLayout.textDescription, textAlign = TextAlign.Center)
        Button(onClick = stateLayout.action.navigate, modifier = Modifier.fillMaxWidth()) {
            Text(stateLayout.action.buttonText)
        }
    }
}
