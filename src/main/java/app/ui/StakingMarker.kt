package app.ui

//region File: StakingMarker.kt
interface StakingMarker
//endregion
