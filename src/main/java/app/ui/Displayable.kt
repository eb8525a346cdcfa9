package app.ui

/** A value that a screen shows. */
interface Displayable
