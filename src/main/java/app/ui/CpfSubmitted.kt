package app.ui

/** The proof-of-life status is still waiting; another check follows. */
object CpfSubmitted : FlagsBase()
