package app.ui

/** An endpoint (path and verb) recorded in [HttpMethodRegistry]. */
typealias ApiEndpoint = NamedValue2
