package app.ui

/**
 * Name of the system property that sets the parallelism of the IO dispatcher.
 */
const val IO_PARALLELISM_PROPERTY_NAME = "kotlinx.coroutines.io.parallelism"
