/*
 * Stateless singleton case of SealedResult3 with no data.
 */
package app.ui

object InitialState4 : SealedResult3()
