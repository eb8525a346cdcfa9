package app.ui

/** The open-page event, under the name the web view fragment reads it by. */
typealias OpenUrlState = OpenWebViewUrl
