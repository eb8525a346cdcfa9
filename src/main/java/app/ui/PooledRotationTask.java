/*
 * A pooled chart job that zooms by offsetX and offsetY and then centres the view on a point.
 * obtain takes an instance from a shared pool and fills its fields; run applies the zoom,
 * translates to the point, recalculates offsets, posts an invalidate and returns the instance to
 * the pool.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;

public class PooledRotationTask
  extends ViewPortJob {
  protected AxisDependency anchor;
  protected float offsetY;
  protected float offsetX;
  protected Matrix matrix = new Matrix();

  private static ObjectPool<PooledRotationTask> pool = ObjectPool.create(1, new PooledRotationTask(null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null));

  static {
    pool.setReplenishPercentage(0.5F);
  }

  /**
   * stateX and stateY become the zoom amounts offsetX and offsetY; rotatedX and rotatedY become
   * xValue and yValue, the point to centre on.
   */
  public static PooledRotationTask obtain(Anchor anchor, float stateX, float stateY, float rotatedX, float rotatedY, Transformer s, AxisDependency sr, View r) {
    PooledRotationTask rt = pool.get();
    rt.xValue = rotatedX;
    rt.yValue = rotatedY;
    rt.offsetX = stateX;
    rt.offsetY = stateY;
    rt.handler = anchor;
    rt.transformer = s;
    rt.anchor = sr;
    rt.view = r;
    return rt;
  }

  public static void recycle(PooledRotationTask instance) {
    pool.recycle(instance);
  }

  public PooledRotationTask(Anchor anchor, float stateX, float stateY, float rotatedX, float rotatedY, Transformer s, AxisDependency sr, View r) {
    super(anchor, rotatedX, rotatedY, s, r);
    this.offsetX = stateX;
    this.offsetY = stateY;
    this.anchor = sr;
  }

  // Applies the zoom, centers the view on the job's point and returns the task to the pool.
  @Override
  public void run() {
  Matrix m = this.matrix;
  handler.zoom(this.offsetX, this.offsetY, m);
  handler.refresh(m, this.view, false);
  // The visible span after zooming is the axis range divided by the scale, e.g. a range of 100 at
  // scaleY 4 shows 25 units.
  float yOffset = ((ChartView) this.view).getAxis(this.anchor).range / handler.getScaleY();
  float xOffset = ((ChartView) this.view).getXAxis().range / handler.getScaleX();
  // Corner of a window centred on the point: x moves back by half the span and y forward, e.g. x
  // 50 with a span of 20 gives 40.
  this.points[0] = this.xValue - xOffset / 2.0F;
  this.points[1] = this.yValue + yOffset / 2.0F;
  this.transformer.pointValuesToPixel(this.points);
  handler.translate(this.points, m);
  handler.refresh(m, this.view, false);
  ((ChartView) this.view).calculateOffsets();
  this.view.postInvalidate();
  recycle(this);
  }

  @Override
  public Poolable newInstance() {
    return new PooledRotationTask(null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null);
  }
}
