package app.ui

import com.airbnb.lottie.value.Keyframe

/** One keyframe of an animated value, as the parsers here make it: Lottie's keyframe, held static at [value]. */
open class KeyframeValue<T>(value: T) : Keyframe<T>(value)
