/*
 * A fill-style Paint that keeps a reference to its owning Renderer.
 */
package app.ui;

import android.graphics.Paint;

public class OwnedPaint extends Paint {
  final Renderer owner;

  OwnedPaint(Renderer owner, int flags) {
    super(flags);
    this.owner = owner;
    setStyle(Style.FILL);
  }
}
