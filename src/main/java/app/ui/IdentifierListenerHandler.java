package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;

/**
 * Handles the calls of the identifier provider's listener: the first text argument it is called
 * with is the identifier, and goes into the queue that IdentifierHelper waits on.
 */
class IdentifierListenerHandler implements InvocationHandler {
    private final BlockingQueue queue;

    IdentifierListenerHandler(BlockingQueue queue) {
        this.queue = queue;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0]
                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : toString();
        }
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof String) {
                    queue.offer(arg);
                    break;
                }
            }
        }
        return null;
    }
}
