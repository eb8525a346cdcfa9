package app.ui

/**
 * Ação que ignora os dois argumentos recebidos.
 */
fun NoOpStringActionAlt(first: String, second: String) {}
