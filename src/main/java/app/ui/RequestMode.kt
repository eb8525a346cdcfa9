package app.ui

/**
 * How RequestFactory2.create builds its flow; DEFAULT when the caller names none.
 */
enum class RequestMode {
    DEFAULT,
}
