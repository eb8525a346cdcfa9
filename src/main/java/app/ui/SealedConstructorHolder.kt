package app.ui

//region File: SealedConstructorHolder.kt
class SealedConstructorHolder private constructor()
//endregion
