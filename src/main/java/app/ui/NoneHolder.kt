package app.ui

/** Navigation event that takes the screen back. */
data object NoneHolder : ContentBase()
