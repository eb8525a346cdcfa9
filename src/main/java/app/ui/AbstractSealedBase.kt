package app.ui

//region File: AbstractSealedBase.kt
sealed class AbstractSealedBase
//endregion
