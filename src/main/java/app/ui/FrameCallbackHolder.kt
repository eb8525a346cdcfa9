/*
 * An AnimatedValue whose value for each frame comes from calling the wrapped function with that
 * FrameInfo.
 */
package app.ui

internal class FrameCallbackHolder<T>(
    private val function: Function1<FrameInfo, T>,
) : AnimatedValue<T>() {
    public override fun getValue(frameInfo: FrameInfo): T = function(frameInfo)
}
