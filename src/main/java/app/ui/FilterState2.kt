package app.ui

/** A filter's state; [NoFilter] is the one with no filter. */
interface FilterState2
