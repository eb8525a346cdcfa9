package app.ui

import br.com.evlavan.corekotlin.Creator

/**
 * Cria o resultado de sucesso a partir da lista de campos recebida.
 */
object ResponseCreator : Creator<List<String>, StringListValue> {

    /**
     * Never fails: any list, even an empty one, is wrapped as success.
     */
    override fun create(firstData: List<String>): CallResult<Exception, StringListValue> {
        return CallResultFactory.success(
            StringListValue(firstData)
        )
    }
}
