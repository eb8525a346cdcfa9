/*
 * A FormEvent that carries one cpf string as a data-class value.
 */
package app.ui

data class CpfValue2(val cpf: String) : FormEvent()
