/*
 * Form event raised with the changed cpf string.
 */
package app.ui

internal data class CpfChanged(val cpf: String) : FormEvent()
