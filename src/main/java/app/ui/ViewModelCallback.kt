/*
 * When notified with false, resets deposit state to DepositIdle and forwards its message.
 */
package app.ui

class ViewModelCallback(private val owner:TradingPanelViewModel2, private val message:String) :StateListener2{
	override fun onStateChanged(changed: Boolean) {
		if(!changed){
			owner.depositState().postValue(DepositIdle)
			owner.messageHandler().onValue(message)
		}
	}
}
