package app.ui

interface Named {
    /**
     * Only a getter is required; implementers may still override it with a var.
     */
    val name: String
}
