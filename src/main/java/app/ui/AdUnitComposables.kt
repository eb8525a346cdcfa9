/*
 * Renders promotional banners as a horizontal row of fixed-size cards. AdUnitList draws only when
 * given a ModelListState, and turns each PromoBanner into an AdUnitItem. AdUnitItem asks the
 * optional imageLoader for the background image state and draws nothing until a bitmap is present.
 * Each card stacks its title and description at the top and a call-to-action button at the bottom,
 * over a stretched background image. Tapping the card or the button passes the same pair,
 * ctaAction and adUnitCampaign, to the caller's onClick.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Card size in dp. AdUnitList passes these Int values to every card, which converts them with .dp,
 * so the defaults give 328 by 176 dp cards.
 */
private const val DEFAULT_CARD_WIDTH = 328
private const val DEFAULT_CARD_HEIGHT = 176

/**
 * Preview with three identical banners inside the app theme. No imageLoader is passed, so the null
 * default reaches every AdUnitItem.
 */
@Composable
private fun AdUnitPreview(){
    AppTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            AdUnitList(
                modifier = Modifier.fillMaxSize(),
                adUnit2UiState = remember { ModelListState(listOf(
                        PromoBanner(
                            adUnitCampaign = "campaign",
                            ctaAction = "open_dialog:warranty",
                            title = "Title",
                            description = "Description",
                            ctaLabel = "CTA",
                        ),
                        PromoBanner(
                            adUnitCampaign = "campaign",
                            ctaAction = "open_dialog:warranty",
                            title = "Title",
                            description = "Description",
                            ctaLabel = "CTA",
                        ),
                        PromoBanner(
                            adUnitCampaign = "campaign",
                            ctaAction = "open_dialog:warranty",
                            title = "Title",
                            description = "Description",
                            ctaLabel = "CTA",
                        )
                    ))
                }
            )
        }
    }
}

/**
 * Any AdUnitUiState other than ModelListState renders nothing. The default onClick ignores taps.
 */
@Composable
fun AdUnitList(
    modifier: Modifier = Modifier,
    adUnit2UiState: AdUnitUiState,
    width: Int = DEFAULT_CARD_WIDTH,
    height: Int = DEFAULT_CARD_HEIGHT,
    imageLoader: AssetImageLoader? = null,
    onClick: (action: String, adUnitCampaign: String) -> Unit = {_, _ ->}
){
    // The smart cast here is what allows models to be read from the state.
    if(adUnit2UiState is ModelListState){
        LazyRow {
            items(adUnit2UiState.models) { item ->
                AdUnitItem(adUnit2UiModel = item, width = width, height = height, imageLoader = imageLoader, onClick = onClick)
                // Spacing comes from the current user accessor. It is added after every card, so
                // the last card in the row also has trailing space.
                Spacer(Modifier.size(LocalAccessors.currentUser().itemSpacing()))
            }
        }
    }
}

@Composable
private fun AdUnitItem(
    modifier: Modifier = Modifier,
    adUnit2UiModel: PromoBanner,
    width: Int,
    height: Int,
    imageLoader: AssetImageLoader?,
    onClick: (action: String, adUnitCampaign: String) -> Unit
){
    // The load starts once per background URL and is kept across recompositions. With no imageLoader this is null, so
    // no card is drawn at all.
    val background = remember(adUnit2UiModel.backgroundImageUrl) { imageLoader?.loadImageState(adUnit2UiModel.backgroundImageUrl) }
    // The card is only shown once its background image is available
    background?.value?.let { bmp ->
        Box(
            modifier = modifier
                .width(width.dp)
                .height(height.dp)
                .clip(RoundedCornerShape(LocalAccessors.currentStrings().cornerRadius()))
                .clickable { onClick(adUnit2UiModel.ctaAction, adUnit2UiModel.adUnitCampaign) },
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn before the Column so the text and button sit on top of it. FillBounds
            // stretches the bitmap to the exact card size, ignoring its aspect ratio.
            Image(
                bitmap = bmp,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // SpaceBetween pins the title block to the top and the button to the bottom of the
            // padded area. A taller card only widens the gap between them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(LocalAccessors.currentUser().contentPadding()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // First row: title + description
                TitleAndDescription(title = adUnit2UiModel.title, adUnit2UiModel.description, adUnit2UiModel.color)
                // Last: CTA button
                AppButton(
                    text = adUnit2UiModel.ctaLabel,
                    size = ComponentSize.SMALL,
                    variant = ButtonVariant.SECONDARY,
                    onClick = { onClick(adUnit2UiModel.ctaAction, adUnit2UiModel.adUnitCampaign) },
                    colors = WidthDp(125.dp)
                )
            }
        }
    }
}

/**
 * Both lines take the banner's own color and differ only in the style taken from
 * LocalAccessors.colors.
 */
@Composable
private fun TitleAndDescription(
    title: String,
    description: String,
    color: Color,
){
    // Top arrangement keeps the description directly under the title rather than spread apart.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = color,
            style = LocalAccessors.colors.titleStyle()
        )
        Text(
            text = description,
            color = color,
            style = LocalAccessors.colors.descriptionStyle()
        )
    }
}
