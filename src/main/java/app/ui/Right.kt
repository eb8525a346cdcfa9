package app.ui

/**
 * Representa o lado de sucesso de [Outcome2].
 *
 * @param value Valor associado ao resultado bem-sucedido.
 */
public data class Right<out A>(
    public val value: A,
) : Outcome2<A>() {
    /**
     * Retorna este objeto, pois ele representa um sucesso.
     */
    public override fun ensure(): Outcome2<A> = this

    /**
     * Retorna o valor associado ao sucesso.
     */
    public override fun getOrNull(): A = value

    override fun toString(): String = StringTable.decodeString(28225) + value + ')'

    public companion object {
        /**
         * One shared instance, so unit() returns the same object on every call instead of
         * allocating a new Right.
         */
        private val UNIT: Outcome2<Unit> = Right(Unit)

        /**
         * Retorna o resultado bem-sucedido com valor [kotlin.Unit].
         */
        @JvmStatic
        public fun unit(): Outcome2<Unit> = UNIT

        /**
         * Operacao vazia.
         */
        public fun noop() { }
    }
}
