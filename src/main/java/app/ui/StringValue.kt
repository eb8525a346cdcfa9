package app.ui

import app.ui.HiddenStrings

@JvmInline
value class StringValue(val value: String) {

    override fun toString(): String {
        // The wrapped value is placed between two fixed strings.
        return HiddenStrings.decodeString(37536) + value + HiddenStrings.decodeString(37537)
    }

    companion object {
        /**
         * Verifica se os valores são igual
         *
         * @param other Valor a ser comparado.
         * @return True se os valores forem iguais ou false, caso seja diferente.
         */
        fun isEqual(value: String, other: String): Boolean {
            // Plain case-sensitive String equality, with no StringValue involved.
            return value == other
        }
    }

}
