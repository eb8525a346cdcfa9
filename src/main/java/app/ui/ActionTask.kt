package app.ui

/**
 * Tarefa que, ao ser executada, repassa [requiresSync] e [payload] para [getAction].
 *
 * @property actionId Identificador repassado ao [Job]
 * @property trackable Valor repassado ao [Job] junto com o identificador
 * @property getAction Executor que recebe a ação
 * @property requiresSync Valor repassado ao executor
 * @property payload Dados repassados ao executor
 */
class ActionTask(
    private val actionId: String,
    private val trackable: Boolean,
    private val getAction: ActionHandler,
    private val requiresSync: Boolean,
    private val payload: IntFieldSet
) : Job(actionId, trackable) {
    
    /**
     * Every call runs the handler again, so querying the timeout more than once repeats the
     * action.
     */
    override fun getTimeoutMillis(): Long {
        getAction
            .handle(
                requiresSync,
                payload
            )

        return -1
    }
}
