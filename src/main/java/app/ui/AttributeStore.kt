package app.ui

/**
 * Gerenciador de atributos customizados.
 */
internal class AttributeStore(
    val analytics: DependencyContainer
) {
    // Mapa para armazenar atributos
    private val attributes = RuntimeUtils.newConcurrentMap<String, Any>()

    /**
     * Adiciona múltiplos atributos de uma vez
     * @param newAttributes Mapa com os atributos a serem adicionados
     */
    fun addAttributes(newAttributes: Map<String, Any>) {
        // Only the number of incoming entries is logged, never their keys or values.
        analytics.logger.debug(
            "${StringTable.decodeString(38588)}${newAttributes.size}${StringTable.decodeString(38589)}"
        )
        // Existing keys are overwritten by the incoming values.
        attributes.putAll(newAttributes)
    }

    /**
     * Adiciona um único atributo
     * @param key Chave do atributo
     * @param value Valor do atributo
     */
    fun <T : Any> setAttribute(key: String, value: T) {
        attributes[key] = value
    }

    /**
     * Remove um atributo específico
     * @param key Chave do atributo a ser removido
     */
    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    /**
     * Obtém o valor de um atributo pelo nome
     * @param key Chave do atributo
     * @return Valor do atributo ou null se não existir
     * @example
     * ```
     * val userId = internalAttributes.getAttribute<String>("userId")
     * ```
     */
    fun <T : Any?> getAttribute(key: String): T? {
        // T is erased, so a value of the wrong type is not caught here. Only a missing key yields
        // null, and a type mismatch fails later at the caller.
        @Suppress("UNCHECKED_CAST")
        return attributes[key] as? T
    }

    /**
     * Limpa todos os atributos
     */
    fun clearAttributes() {
        attributes.clear()
    }
}
