package app.ui

/** ActionButton5's styles are the constants of AlertColor, in the same order. */
internal typealias BannerColor = AlertColor
