package app.ui

/** A filter's state; [NoneState17] is the one with no filter. */
interface FilterState2
