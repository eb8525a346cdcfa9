/*
 * Read-only Compose State holding a Float, with extra properties describing frames, timing,
 * easing, scale and whether it is enabled.
 */
package app.ui

import androidx.compose.runtime.State

interface ProgressState : State<Float> {
    val frameCount: Int
    val offset: Float
    val easing: Composition
    val transform: FloatMeasure
    val isReversed: Boolean
    val startTime: Long
    val duration: Int
    val scale: Float
    val isEnabled: Boolean
}
