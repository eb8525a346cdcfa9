package app.ui

/** The load status of a [Resource], as the order screens name it. */
typealias ResourceStatus = Resource.Status
