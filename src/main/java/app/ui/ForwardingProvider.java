/*
 * Supplies animated values by passing each frame's info straight to the wrapped callback; the
 * owner view is stored but not read here.
 */
package app.ui;

import androidx.annotation.Nullable;

public class ForwardingProvider extends AnimatedValue {

    final AnimationView owner;
    final SimpleValueCallback delegate;

    ForwardingProvider(AnimationView owner, SimpleValueCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public Object getValue(FrameInfo frameInfo) {
        return delegate.getValue(frameInfo);
    }
}
