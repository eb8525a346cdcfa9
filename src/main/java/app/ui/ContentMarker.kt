package app.ui

//region File: ContentMarker.kt
interface ContentMarker
//endregion
