/*
 * Holds two composable preview lambdas that place a ValueRow of four values at the top-start of a
 * full-size column, padded above and below by the current user's spacing. Picking a value shows it
 * as a short Toast. The only difference is that the first lambda paints a white background.
 */
package app.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

object ToastPreviews {
    val backgroundSliderLambda = @Composable {
        // The context is read during composition because a CompositionLocal cannot be read inside
        // the onSelected callback.
        val ctx = LocalContext.current
        Column(
            modifier = Modifier
                .padding(top = LocalAccessors.currentUser().spacing(), bottom = LocalAccessors.currentUser().spacing())
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selecting 25f shows the text 25.0, which is Float's toString form.
            ValueRow(values = listOf(25f, 50f, 75f, 100f), onSelected = { value ->
                Toast.makeText(ctx, value.let { value.toString() }, Toast.LENGTH_SHORT).show()
            })
        }
    }
    val plainSliderLambda = @Composable {
        val ctx = LocalContext.current
        Column(
            modifier = Modifier
                .padding(top = LocalAccessors.currentUser().spacing(), bottom = LocalAccessors.currentUser().spacing())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ValueRow(values = listOf(25f, 50f, 75f, 100f), onSelected = { value ->
                Toast.makeText(ctx, value.let { value.toString() }, Toast.LENGTH_SHORT).show()
            })
        }
    }
}
