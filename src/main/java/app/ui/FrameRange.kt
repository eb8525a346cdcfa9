/*
 * Maps optional frame bounds to progress fractions of an animation. Each bound is divided by the
 * composition's frame count and clamped to [0, 1]. A missing min gives 0 and a missing max gives
 * 1.
 */
package app.ui

data class FrameRange(
    public val min: Int? = null,
    public val max: Int? = null,
    public val maxInclusive: Boolean = true,
) : FloatMeasure() {
    /**
     * An exclusive max drops one frame: with max 60 and maxInclusive false, endBound is 59.
     */
    private val endBound: Int? = max?.let { if (maxInclusive) it else it - 1 }

    public override fun startProgress(composition: AnimationComposition): Float =
        min?.toFloat()?.div(composition.frameCount().toFloat())?.coerceIn(0f, 1f) ?: 0f

    /**
     * With endBound 59 and 120 frames, this gives 59/120, about 0.49.
     */
    public override fun endProgress(composition: AnimationComposition): Float =
        endBound?.toFloat()?.div(composition.frameCount().toFloat())?.coerceIn(0f, 1f) ?: 1f

    public override fun toString(): String = "Frame(min=$min, max=$max, maxInclusive=$maxInclusive)"
}
