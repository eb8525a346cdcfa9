/*
 * Receiver contract: resume with a value and token, complete, report an offer.
 */
package app.ui

public interface ChannelReceiver<E> {
    public abstract fun completeResumeReceive(value: E);
    public abstract fun getOfferResult(): Any;
    public abstract fun tryResumeReceive(value: E, token: ResumeToken): Symbol;
}
