package app.ui

import kotlinx.coroutines.Job

/** The handle of a launched coroutine. */
typealias Job2 = Job
