package app.ui

interface Validatable2 {
    val isValid: Boolean
}
