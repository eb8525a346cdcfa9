/*
 * Callback interface that receives one Int value through onValue.
 */
package app.ui

interface IntListener {
    fun onValue(value: Int)
}
