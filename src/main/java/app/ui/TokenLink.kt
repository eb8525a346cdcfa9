/*
 * A single DeepLink case with no data; data object supplies equals and toString.
 */
package app.ui

data object TokenLink : DeepLink()
