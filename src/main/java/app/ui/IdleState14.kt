package app.ui

//region File: IdleState14.kt
internal object IdleState14 : State2()
//endregion
