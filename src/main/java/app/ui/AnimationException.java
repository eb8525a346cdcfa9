/*
 * Exception for animation failures that passes its message unchanged to AppException.
 */
package app.ui;

/**
 * 动画异常类
 * 继承自 AppException
 */
public class AnimationException extends AppException {

    public AnimationException(final String msg) {
        super(msg);
    }
}
