package app.ui

/** An endpoint (path and verb) that needs the JWT header, recorded in [HttpMethodRegistry]. */
typealias JwtEndpoint = NamedValue2
