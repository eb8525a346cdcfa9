/*
 * Form event that carries a CPF value as a raw string.
 */
package app.ui

data class CpfValue(val cpf: String) : FormEvent()
