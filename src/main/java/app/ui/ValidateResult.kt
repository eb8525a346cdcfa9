package app.ui

/** A checked value ([Wrapper]) or the errors that failed it ([Box]), as traverseValidated builds it. */
sealed class ValidateResult<out E, out A>
