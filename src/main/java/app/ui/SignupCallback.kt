package app.ui

interface SignupCallback {
    /**
     * The last statement id may be null: the first page is loaded.
     */
    fun loadStatements(timestamp: Long? = null)
    fun onFailure(option: String, message: String)
}
