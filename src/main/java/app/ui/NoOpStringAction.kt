package app.ui

/**
 * Ação que ignora os dois argumentos recebidos.
 */
fun NoOpStringAction(first: String, second: String) {}
