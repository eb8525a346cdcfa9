package app.ui

/** The status of a [Resource]. */
typealias ResultStatus = Resource.Status
