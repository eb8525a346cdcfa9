/*
 * Plays a composition frame by frame. animate stores the playback settings in Compose snapshot
 * state, then loops on frame callbacks, and advanceByFrame turns the time between frames into
 * progress within the clip range, counting iterations and wrapping progress. The overridden
 * properties do not match the fields they expose; for example, isReversed reads the playing flag
 * and frameCount reads the current iteration. snapTo and animate both run under one MutatorMutex,
 * so starting either one cancels a mutation that is still running.
 */
package app.ui

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal class CompositionAnimator : AnimatableState {

    private val isPlayingState = mutableStateOf(false)
    override val isReversed: Boolean
        get() = isPlayingState.value

    private var isPlaying by isPlayingState

    private val progressState = mutableStateOf(0f)

    override val offset: Float
        get() = progressState.value
    override val value: Float
        get() = offset

    private var progress by progressState

    private val iterationState = mutableStateOf(1)
    override val frameCount: Int
        get() = iterationState.value

    private var iteration by iterationState

    private val iterationsState = mutableStateOf(1)
    override val duration: Int
        get() = iterationsState.value

    private var iterations by iterationsState

    private val clipSpecState = mutableStateOf<FloatMeasure?>(null)
    override val transform: FloatMeasure?
        get() = clipSpecState.value

    private var clipSpec by clipSpecState

    private val speedState = mutableStateOf(1f)
    override val scale: Float
        get() = speedState.value

    private var speed by speedState

    private val compositionState = mutableStateOf<Composition?>(null)
    override val easing: Composition?
        get() = compositionState.value

    private var composition by compositionState

    /**
     * The target progress where playback stops is the clip start when scale is negative and the
     * clip end otherwise. Without a clip spec it defaults to 0 and 1, and it is 0 when there is no
     * composition.
     */
    private val progressFractionState = derivedStateOf {
        val composition = easing ?: return@derivedStateOf 0f
        when {
            scale < 0 -> transform?.measureStart(composition) ?: 0f
            else -> transform?.measureEnd(composition) ?: 1f
        }
    }
    private val progressFraction: Float by progressFractionState

    /**
     * True once the current iteration equals the configured count and progress sits exactly on the
     * target from progressFractionState; it is exposed through isEnabled.
     */
    private val isFinishedState = derivedStateOf {
        frameCount == duration && offset == progressFraction
    }

    override val isEnabled: Boolean
        get() = isFinishedState.value

    /**
     * Holds the timestamp of the previous frame; Long.MIN_VALUE means there is none, so the next
     * frame adds zero progress.
     */
    private val lastFrameNanosState = mutableStateOf(Long.MIN_VALUE)
    override val startTime: Long
        get() = lastFrameNanosState.value
    private var lastFrameNanos by lastFrameNanosState

    private val mutatorMutex = MutatorMutex()

    override suspend fun snapTo(
        composition: Composition?,
        progress: Float,
        iteration: Int,
        resetLastFrameNanos: Boolean
    ) = mutatorMutex.mutate {
        this.composition = composition
        this.progress = progress
        this.iteration = iteration
        isPlaying = false
        // Keeping the timestamp lets a later animate call with continueFromPreviousAnimate measure
        // its first frame from the last frame seen.
        if (resetLastFrameNanos) {
            lastFrameNanos = Long.MIN_VALUE
        }
    }

    override suspend fun animate(
        composition: Composition?,
        iteration: Int,
        iterations: Int,
        speed: Float,
        clipSpec: FloatMeasure?,
        initialProgress: Float,
        continueFromPreviousAnimate: Boolean,
        cancellationBehavior: UpdateMode,
        releaseOnCompletion: Boolean
    ) = mutatorMutex.mutate {
        this.iteration = iteration
        this.iterations = iterations
        this.speed = speed
        this.clipSpec = clipSpec
        this.composition = composition
        this.progress = initialProgress

        // The reset makes the first frame of this run add no progress, so time spent before the
        // call is not counted.
        if (!continueFromPreviousAnimate) {
            lastFrameNanos = Long.MIN_VALUE
        }

        // if we don't have a composition, there's nothing else to do
        if (composition == null) {
            isPlaying = false
            return@mutate
        }

        // if the speed is infinite, don't start the animation and snap the progress
        // to the final progress
        if (speed.isInfinite()) {
            progress = progressFraction
            isPlaying = false
            // Setting iteration to the full count together with the final progress makes isEnabled
            // report finished at once.
            this.iteration = iterations
            return@mutate
        }

        isPlaying = true
        // The finally block clears the playing flag on completion, on cancellation and on failure.
        try {
            // In OnIterationFinish mode the loop runs under IterationFinishContext. Once the
            // caller's job is no longer active, the target drops to the current iteration, so the
            // next crossing of the clip edge ends the animation instead of starting another pass.
            val context = when (cancellationBehavior) {
                UpdateMode.Immediately -> EmptyCoroutineContext
                UpdateMode.OnIterationFinish -> IterationFinishContext
            }
            val job = coroutineContext.job
            withContext(context) {
                do {
                    val targetIterations = when (cancellationBehavior) {
                        UpdateMode.Immediately -> iterations
                        UpdateMode.OnIterationFinish ->
                            if (job.isActive) iterations else iteration
                    }
                } while (awaitFrameNanos(targetIterations))
            }
            // Rethrows a cancellation that arrived while the current iteration was finishing, so
            // the caller still sees the animation as cancelled.
            coroutineContext.ensureActive()
        } finally {
            isPlaying = false
        }
    }

    private suspend fun awaitFrameNanos(iterations: Int): Boolean {
        // Int.MAX_VALUE marks endless playback, which waits on the infinite-animation frame clock
        // instead of the plain one.
        return if (iterations == Int.MAX_VALUE) {
            withInfiniteAnimationFrameNanos { advanceByFrame(iterations, it) }
        } else {
            withFrameNanos { advanceByFrame(iterations, it) }
        }
    }

    /**
     * Returns true while more frames are needed and false after the last iteration. Example: with
     * a clip of 0..1, progress 0.9 and progressAdded 0.3 give an overflow of 0.2, one completed
     * iteration and a new progress of 0.2. In reverse, progress 0.1 and progressAdded -0.3 also
     * give an overflow of 0.2, and progress becomes 0.8.
     */
    private fun advanceByFrame(iterations: Int, frameTimeNanos: Long): Boolean {
        val composition = easing ?: return true
        val frameDuration =
            if (startTime == Long.MIN_VALUE) 0L else frameTimeNanos - startTime
        lastFrameNanos = frameTimeNanos

        val clipStartProgress = transform?.measureStart(composition) ?: 0f
        val clipEndProgress = transform?.measureEnd(composition) ?: 1f

        // calculate the progress delta from the last input
        val progressAdded = (frameDuration / 1_000_000L) / composition.duration * scale

        val progressOverflow: Float = when {
            // if the speed is negative, this is how far the progress went under clipStart
            scale < 0 -> clipStartProgress - (progress + progressAdded)
            // otherwise, this is how far the progress went over clipEnd
            else -> progress + progressAdded - clipEndProgress
        }

        if (progressOverflow < 0) {
            // we haven't finished a single iteration
            progress =
                progress.coerceIn(clipStartProgress, clipEndProgress) + progressAdded
            return true
        } else {
            // count the iterations completed by the overflow
            val clipDiff = clipEndProgress - clipStartProgress
            val totalIterationsFloat = progressOverflow / clipDiff
            val previousIterations = iteration
            // Counts the crossing of the clip edge plus any whole clip lengths skipped in the same
            // frame; an overflow of 2.3 over a clip length of 1 gives 3.
            val totalIterations = (totalIterationsFloat.toInt() + 1)
            val totalIterationsAtFrame = previousIterations + totalIterations
            // if the number of iterations we're at is over the max, this
            // block of code will be hit.
            if (totalIterationsAtFrame > iterations) {
                // we've finished the entire animation, get the final progress
                progress = progressFraction
                iteration = iterations
                return false
            } else {
                // we've only finished some of the iterations
                // get the number of iterations we've finished
                iteration = totalIterationsAtFrame

                // estimate the progress at the last completed iteration and subtract
                val completedIterationsProgress = (totalIterations - 1) * clipDiff
                // The leftover distance past the last crossing is measured from the start edge in
                // forward play and back from the end edge in reverse play.
                val newProgress = (progressOverflow - completedIterationsProgress)

                // if the animation is playing in reverse, then reverse the progress position.
                progress = when {
                    scale < 0 -> clipEndProgress - newProgress
                    else -> clipStartProgress + newProgress
                }
            }
        }
        return true
    }
}
