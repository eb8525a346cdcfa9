package app.ui

import android.view.animation.Interpolator

/** An easing curve for the app's animations; see ActionRegistry. */
interface EasingInterpolator : Interpolator
