package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object DrawableResources {
    const val CAMERA_PERMISSIONS_IMAGE = app.ui.R.drawable.CAMERA_PERMISSIONS_IMAGE
    const val CANCEL_IMAGE = app.ui.R.drawable.CANCEL_IMAGE
    const val close = app.ui.R.drawable.close
    const val headerImage = app.ui.R.drawable.headerImage
}
