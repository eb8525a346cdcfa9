package app.ui

/** How the contacts API of PrivateApi is reached. */
enum class RetrofitMode {
    DEFAULT
}
