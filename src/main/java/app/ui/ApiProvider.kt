package app.ui

/** How PixLimitsApi is reached. */
enum class ApiProvider {
    DEFAULT
}
