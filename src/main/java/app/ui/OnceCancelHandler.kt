/*
 * Lets the first invoke call through to handler and drops all later ones, using an atomic flag.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// Это обёртка: гарантирует вызов handler(cause) не более одного раза.

class OnceCancelHandler(
    private val handler: (cause: Throwable?) -> Unit
) : AbstractTradeBase() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        // compareAndSet moves _invoked from 0 to 1 atomically, so only one of several racing
        // callers sees true. The flag is never reset.
        if (invokedUpdater.compareAndSet(this, 0, 1)) handler(cause)
    }


    companion object {
        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(
                OnceCancelHandler::class.java,
                OnceCancelHandler::_invoked.name
            )
    }
}
