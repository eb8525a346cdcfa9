package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The pieces the staking application screen (StakingDetailScreen) draws and the conversions it reads.

/** A balance as the API sends it, in plain notation; text that is no number counts as zero. */
fun String.toBalanceBigDecimal(): BigDecimal = toBigDecimalOrNull() ?: BigDecimal.ZERO

/** The whole format list fills one placeholder, so its brackets are dropped from the row's value. */
fun String.formatInfoValue(): String = replace("[", "").replace("]", "")

fun formatRewardDate(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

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

/** The asset's icon from the loader; a plain circle stands in until it loads or with no loader. */
@Composable
fun AssetLogo(assetSymbol: String, imageLoader: ImageLoader2?, modifier: Modifier = Modifier) {
    val bitmap = imageLoader?.let { loader -> remember(assetSymbol) { loader.loadBitmapState(assetSymbol) }.value }
    if (bitmap != null) {
        Image(bitmap = bitmap, contentDescription = assetSymbol, modifier = modifier.size(24.dp))
    } else {
        Box(modifier = modifier.size(24.dp).background(AppTheme.colors.brand, CircleShape))
    }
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
