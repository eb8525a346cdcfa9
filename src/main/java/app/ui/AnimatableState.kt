/*
 * Progress state that suspends while animating a composition, either to a given frame and progress
 * or across a frame range.
 */
package app.ui

interface AnimatableState : ProgressState {
    suspend fun animate(composition: Composition, progress: Float, frame: Int, forward: Boolean)

    suspend fun animate(
        composition: Composition?,
        minFrame: Int,
        maxFrame: Int,
        speed: Float,
        repeatCount: FloatMeasure,
        startFrame: Float,
        forward: Boolean,
        useCompositionFrameRate: UpdateMode,
        clipSpec: Boolean,
    )

}
