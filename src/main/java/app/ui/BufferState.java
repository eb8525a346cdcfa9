package app.ui;

/** A service binder that reports the state of its service's buffer. */
public abstract class BufferState extends ServiceBinder {

    public abstract boolean isEnabled();

    public abstract int getSize();

    public abstract int getOffset();

    public abstract int getCapacity();
}
