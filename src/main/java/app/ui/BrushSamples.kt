package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun previewContent() {
    // The padding given to the content lambda goes on the Column below. This keeps the body
    // starting under the top bar instead of drawing beneath it.
    Scaffold(
        topBar = {
            BrushContainer { b ->
                LoadingDots(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(14.dp),
                    brush = b
                )
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // small brush samples
            BrushContainer { b ->
                LoadingPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    brush = b
                )
            }
            // The gap comes from AppTheme.dimens.spacing, not a fixed dp value.
            Spacer(Modifier.size(AppTheme.dimens.spacing))
            // inset/scroll samples
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The enclosing Column applies fillMaxSize before verticalScroll, so the scroll
                // viewport takes the height left below the spacer. Its children are measured with
                // unbounded height. Each GradientBar takes the brush from its own BrushContainer
                // call, so no brush is passed between bars.
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
            }
        }
    }
}
