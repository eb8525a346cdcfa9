package app.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import java.util.Date

// The pieces the staking application screen (StakingDetailScreen) draws and the conversions it reads.

/** The whole format list fills one placeholder, so its brackets are dropped from the row's value. */
fun String.formatInfoValue(): String = replace("[", "").replace("]", "")

fun formatRewardDate(date: Date): String = DateUtils.formatDate("dd/MM/yyyy", date)

/** The reward rows whose value takes a format argument, by their place in the list. */
enum class RewardItemPosition(val index: Int) {
    FIRST_STRING_ITEM(0),
    SECOND_STRING_ITEM(1)
}

/** The paired arrays of the reward rows: titles and their values. */
object RewardItemIndex {
    val TITLES = R.array.staking_reward_titles
    val VALUES = R.array.staking_reward_values
}

@Composable
fun InfoText(message: String = "") {
    Text(text = message, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
}

/** A text whose link words, found in it in order, open the url of the same index. */
data class LinkText(
    val text: String,
    val links: List<String>,
    val color: Color,
    val decoration: TextDecoration = TextDecoration.Underline,
    val urls: List<String>,
)

@Composable
fun TermsLink(text: LinkText, onTrackClick: () -> Unit, onUrlClick: (String) -> Unit) {
    val annotated = buildAnnotatedString {
        append(text.text)
        text.links.forEachIndexed { index, link ->
            val start = text.text.indexOf(link)
            val url = text.urls.getOrNull(index)
            if (start >= 0 && url != null) {
                addStyle(SpanStyle(color = text.color, textDecoration = text.decoration), start, start + link.length)
                addStringAnnotation(URL_TAG, url, start, start + link.length)
            }
        }
    }
    ClickableText(
        text = annotated,
        style = AppTheme.typography.body.copy(color = AppTheme.colors.content),
        onClick = { offset ->
            annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let {
                onTrackClick()
                onUrlClick(it.item)
            }
        }
    )
}

private const val URL_TAG = "url"
