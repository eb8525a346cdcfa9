/*
 * Defines two composable lambdas for a loading placeholder screen. brushSkeleton arranges rounded
 * bars, label texts and a circular element in a column, painting every bar with the Brush it is
 * handed. plainSkeleton passes three theme colors and brushSkeleton itself to ShimmerEffect, so
 * ShimmerEffect decides which Brush the bars get. Spacing, corner radii, colors and text style are
 * read from the LocalHttp2 composition locals at composition time.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Holding the layouts as lambda properties lets them be passed as values, as plainSkeleton does
 * with brushSkeleton.
 */
object SkeletonPreviews {
  // Placeholder layout whose bars are all painted with the given brush
  val brushSkeleton: @Composable (Brush) -> Unit = { brush ->
    Column(
      modifier = Modifier.padding(LocalHttp2Scale.current.medium),
      verticalArrangement = Arrangement.SpaceAround,
      horizontalAlignment = Alignment.Start
    ) {
      // An empty Box measures to its minimum constraints, so defaultMinSize gives each bar its
      // size, here 128 by 20 dp. clip comes before background so the fill is drawn with rounded
      // corners.
      Box(
        modifier = Modifier
          .defaultMinSize(minWidth = 128.dp, minHeight = 20.dp)
          .clip(RoundedCornerShape(LocalHttp2Scale.current.small))
          .background(brush = brush)
      )
      Spacer(modifier = Modifier.size(LocalHttp2Scale.current.medium))
      Box(
        modifier = Modifier
          .defaultMinSize(minWidth = 118.dp, minHeight = 20.dp)
          .clip(RoundedCornerShape(LocalHttp2Scale.current.small))
          .background(brush = brush)
      )
      Spacer(modifier = Modifier.size(LocalHttp2Scale.current.medium))
      // SpaceBetween puts the label column at the start and the circular block at the far end of
      // this full-width row.
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // Labels show real strings in the label style; only the bars beneath them take the
          // brush.
          Text(
            text = stringResource(id = StringIds2.skeletonTitle),
            color = LocalHttp2ColorScheme.current.labelText,
            style = LocalHttp2Typography.current.label
          )
          Box(
            modifier = Modifier
              .defaultMinSize(minWidth = 112.dp, minHeight = 20.dp)
              .clip(RoundedCornerShape(LocalHttp2Scale.current.small))
              .background(brush = brush)
          )
          Spacer(modifier = Modifier.size(LocalHttp2Scale.current.small))
          Text(
            text = stringResource(id = StringIds2.skeletonSubtitle),
            color = LocalHttp2ColorScheme.current.labelText,
            style = LocalHttp2Typography.current.label
          )
          Box(
            modifier = Modifier
              .defaultMinSize(minWidth = 161.dp, minHeight = 20.dp)
              .clip(RoundedCornerShape(LocalHttp2Scale.current.small))
              .background(brush = brush)
          )
          Spacer(modifier = Modifier.size(LocalHttp2Scale.current.small))
          Text(
            text = stringResource(id = StringIds2.skeletonDetail),
            color = LocalHttp2ColorScheme.current.labelText,
            style = LocalHttp2Typography.current.label
          )
          Box(
            modifier = Modifier
              .defaultMinSize(minWidth = 58.dp, minHeight = 20.dp)
              .clip(RoundedCornerShape(LocalHttp2Scale.current.small))
              .background(brush = brush)
          )
        }
        // Box draws its children in order, so the bars added after CircularSkeleton are painted
        // over it.
        Box(
          modifier = Modifier,
          contentAlignment = Alignment.TopStart
        ) {
          CircularSkeleton(progress = 0f)
          // align(Center) overrides the Box's TopStart alignment for this column only, centering
          // the two bars over the circle.
          Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            // The height comes from the scale's small step rather than a fixed 20 dp.
            Box(
              modifier = Modifier
                .defaultMinSize(minWidth = 34.dp, minHeight = LocalHttp2Scale.current.small)
                .clip(RoundedCornerShape(LocalHttp2Scale.current.medium))
                .background(brush = brush)
            )
            Spacer(modifier = Modifier.size(LocalHttp2Scale.current.small))
            Box(
              modifier = Modifier
                .defaultMinSize(minWidth = 40.dp, minHeight = LocalHttp2Scale.current.small)
                .clip(RoundedCornerShape(LocalHttp2Scale.current.medium))
                .background(brush = brush)
            )
          }
        }
      }
      Spacer(modifier = Modifier.size(LocalHttp2Scale.current.large))
      // fillMaxWidth sits inside defaultMinSize, so under a bounded width the bar spans the
      // column's full width. The 118 dp minimum only applies when the width is unbounded. The 32
      // dp height makes these bars taller than the ones above.
      Box(
        modifier = Modifier
          .defaultMinSize(minWidth = 118.dp, minHeight = 32.dp)
          .fillMaxWidth()
          .clip(RoundedCornerShape(LocalHttp2Scale.current.small))
          .background(brush = brush)
      )
      Spacer(modifier = Modifier.size(LocalHttp2Scale.current.medium))

      Box(
        modifier = Modifier
          .defaultMinSize(minWidth = 118.dp, minHeight = 32.dp)
          .fillMaxWidth()
          .clip(RoundedCornerShape(LocalHttp2Scale.current.small))
          .background(brush = brush)
      )


    }
  }


  /**
   * The color list is symmetric: full-alpha base at both ends, with the highlight at half alpha
   * between them. Which Brush reaches brushSkeleton is decided inside ShimmerEffect, not here.
   */
  val plainSkeleton: @Composable () -> Unit = {
    ShimmerEffect(
      listOf(
        LocalHttp2ColorScheme.current.skeletonBase.copy(alpha = 1f),
        LocalHttp2ColorScheme.current.skeletonHighlight.copy(alpha = 0.5f),
        LocalHttp2ColorScheme.current.skeletonBase.copy(alpha = 1f)
      ),
      brushSkeleton
    )
  }

}
