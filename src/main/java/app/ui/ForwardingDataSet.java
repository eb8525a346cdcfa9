/*
 * Adapts a MediaPlaybackService to the BufferState type by passing isEnabled, getSize, getOffset
 * and getCapacity straight to the wrapped source on each call, with nothing cached here.
 */
package app.ui;

public class ForwardingDataSet extends BufferState {

  final MediaPlaybackService source;

  ForwardingDataSet(MediaPlaybackService source) {
    this.source = source;
  }

  @Override
  public boolean isEnabled() {
    return source.isEnabled();
  }

  @Override
  public int getSize() {
    return source.getSize();
  }

  @Override
  public int getOffset() {
    return source.getOffset();
  }

  @Override
  public int getCapacity() {
    return source.getCapacity();
  }
}
