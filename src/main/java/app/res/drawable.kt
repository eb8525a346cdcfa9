package app.res

/** Drawable ids that the code names as app.res.drawable.<name>: each is the drawable of R with that name. */
object drawable {
    const val icon = app.ui.R.drawable.icon
}
