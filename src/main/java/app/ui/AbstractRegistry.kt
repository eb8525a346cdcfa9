package app.ui

sealed class AbstractRegistry
