/*
 * Convenience wrappers over `AnimationPlayer` whose parameters default to the player's current
 * state, so callers pass only what changes.
 */
package app.ui

internal val AnimationPlayer.durationMillis: Long
    get() = AnimationStateDefaults.durationMillis(this)
/**
 * Kotlin evaluates defaults in parameter order, so `valueChanged` compares the passed `value` with
 * the player's current one. For example, `snapTo(value = 0.5f)` while at 0.2 gives true, while
 * omitting `value` gives false.
 */
internal suspend fun AnimationPlayer.snapTo(
    source: AnimationSource = this.source,
    value: Float = this.value,
    index: Int = this.index,
    valueChanged: Boolean = value != this.value
) {
    snap(
        source = source,
        value = value,
        index = index,
        valueChanged = valueChanged
    )
}
internal suspend fun AnimationPlayer.animate(
    source: AnimationSource,
    index: Int = this.index,
    count: Int = this.count,
    speed: Float = this.speed,
    clip: AnimationClip = this.clip,
    startValue: Float = AnimationProgress.startValue(source, clip, speed),
    reversed: Boolean = false,
    updateMode: UpdateMode = UpdateMode.Immediately,
    restart: Boolean = false
) {
    animateValue(
        source = source,
        index = index,
        count = count,
        speed = speed,
        clip = clip,
        startValue = startValue,
        reversed = reversed,
        updateMode = updateMode,
        restart = restart
    )
}
