package app.ui

//region File: EmptyContent3.kt
object EmptyContent3 : Constants25()
//endregion
