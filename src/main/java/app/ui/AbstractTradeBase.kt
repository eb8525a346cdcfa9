/*
 * Empty abstract base that inherits everything from CancelHandler and adds nothing.
 */
package app.ui

abstract class AbstractTradeBase : CancelHandler() {

}
