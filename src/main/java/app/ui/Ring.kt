/*
 * Draws a circular progress ring in Compose. A full grey-style track circle is drawn first, then
 * an indicator arc on top that sweeps clockwise from the top in proportion to a 0–100 percentage.
 * Both arcs share one bounding box, inset and rounded stroke, so the indicator lies exactly over
 * the track. The colours default to the app theme, and the ring's size and thickness default to
 * 90.dp and 7.dp.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CircularProgress(
   size: Dp = 90.dp,
   indicatorThickness: Dp = 7.dp,

   backgroundArchColor: Color = AppTheme.colors().archBackground(),
   indicatorColor: Color = AppTheme.colors().indicator(),
   percentage: Float
) {
   // The percentage is on a 0–100 scale, not 0–1: for example, 25 gives 360 * 25 / 100 = 90
   // degrees, a quarter turn.
   val sweepAnglePercentage = 360 * percentage / 100

   Box(
      modifier = Modifier.size(size),
      contentAlignment = Alignment.Center
   ) {
      Column(
         modifier = Modifier.align(Alignment.Center),
         verticalArrangement = Arrangement.Center,
         horizontalAlignment = Alignment.CenterHorizontally
      ) {

         Canvas(modifier = Modifier.size(size)) {

            val strokeWidth = indicatorThickness.toPx()
            // The box shrinks by one full stroke width, and the half-stroke offset below centres
            // it, so the stroke's outer edge meets the canvas edge: with 90.dp and 7.dp, the box
            // is 83.dp at 3.5.dp.
            val arcSize = Size(
               (size - indicatorThickness).toPx(),
               (size - indicatorThickness).toPx()
            )
            // Inset by half the stroke so the arc stays inside the canvas
            val arcOffset = Offset(
               (indicatorThickness / 2).toPx(),
               (indicatorThickness / 2).toPx()
            )

            // The full 360-degree track is drawn first, so the indicator arc painted next covers
            // it.
            drawArc(
               color = backgroundArchColor,
               startAngle = -90f,
               sweepAngle = 360f,
               useCenter = false,
               topLeft = arcOffset,
               size = arcSize,
               style = Stroke(
                  width = strokeWidth,
                  cap = StrokeCap.Round
               )
            )

            // Compose measures angles clockwise from three o'clock, so -90 starts the sweep at
            // twelve o'clock.
            drawArc(
               color = indicatorColor,
               startAngle = -90f,
               sweepAngle = sweepAnglePercentage,
               useCenter = false,
               topLeft = arcOffset,
               size = arcSize,
               style = Stroke(
                  width = strokeWidth,
                  cap = StrokeCap.Round
               )
            )
         }
      }
   }
}


const val CONST_A = 0

const val CONST_B = 0

const val CONST_C = 0

const val CONST_D = 0

const val CONST_E = 0f

const val CONST_F = 0

const val CONST_G = 0f
