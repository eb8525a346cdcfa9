/*
 * Rounds sharp corners of a path by an animated radius. A corner whose two handles both lie on its
 * vertex becomes two new vertices on the adjoining edges joined by a cubic; other corners are
 * copied. rebuildPath counts the output curves first and reuses one cached path when the count
 * matches, so each result is overwritten by the next call.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersContent
  implements PathModifier, TrimPathSource {
  private ShapePath cachedPath;
  private final String name;
  private final Layer owner;
  private final BaseKeyframeAnimation2<Float, Float> radius;
  private static final float CURVE_RATIO = 0.5519f;

  public RoundedCornersContent(Layer owner, AnimationDrawable drawable, NamedAnimatable animatable) {
    this.owner = owner;
    this.name = animatable.getName();

    // The radius animation is added to the drawable's animations, and this object listens so
    // changes redraw the owning layer.
    this.radius = animatable.getAnimatable().createAnimation();
    drawable.addAnimation(this.radius);
    this.radius.addListener(this);
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public void onValueChanged() {
    this.owner.invalidateSelf();
  }

  public BaseKeyframeAnimation2<Float, Float> getRadius() {
    return this.radius;
  }

  @Override
  public ShapePath modifyPath(ShapePath input) {
    List<CubicCurve> curves = input.getCurves();
    // Paths of two or fewer curves, and a zero radius, return the input unchanged.
    if (curves.size() <= 2) {
      return input;
    }
    float radius = this.radius.getValue().floatValue();
    if (radius == 0.0F) {
      return input;
    }
    ShapePath returnPath = rebuildPath(input);
    returnPath.setInitialPoint(input.getInitialPoint().x, input.getInitialPoint().y);
    List<CubicCurve> returnCurves = returnPath.getCurves();

    boolean isClosed = input.isClosed();
    int returnCurveIndex = 0;
    for (int i = 0; i < curves.size(); i++) {
      CubicCurve cubicCurveData = curves.get(i);
      // wrapIndex turns i-1 and i-2 into indices from the end, e.g. with 4 curves -1 gives 3 and
      // -2 gives 2.
      CubicCurve previousCubicCurveData = curves.get(wrapIndex(i - 1, curves.size()));
      CubicCurve previousPreviousCubicCurveData = curves.get(wrapIndex(i - 2, curves.size()));

      // On an open path the first corner is the initial point; otherwise corner i is the previous
      // curve's end vertex.
      PointF previousCp2 = (i == 0) && (!isClosed) ? input.getInitialPoint() : previousCubicCurveData.getVertex();

      PointF cp1 = (i == 0) && (!isClosed) ? previousCp2 : previousCubicCurveData.getControlPoint2();
      PointF outPoint = cubicCurveData.getControlPoint1();
      PointF previousVertex = previousPreviousCubicCurveData.getVertex();
      PointF vertex = cubicCurveData.getVertex();

      // Open paths never round their first or last corner.
      boolean shouldRoundCorner = (input.isClosed()) || ((i != 0) && (i != curves.size() - 1));

      if ((cp1.equals(previousCp2)) && (outPoint.equals(previousCp2)) && (shouldRoundCorner)) {
        float diffX1 = previousCp2.x - previousVertex.x;
        float diffY1 = previousCp2.y - previousVertex.y;
        float diffX2 = vertex.x - previousCp2.x;
        float diffY2 = vertex.y - previousCp2.y;
        float distance1 = (float)Math.hypot(diffX1, diffY1);
        float distance2 = (float)Math.hypot(diffX2, diffY2);

        // Each cut runs the radius along its edge, capped at half the edge, e.g. radius 10 on an
        // edge of 40 gives 0.25, on an edge of 12 gives 0.5, so 6 units.
        float ratio1 = Math.min(radius / distance1, 0.5F);
        float ratio2 = Math.min(radius / distance2, 0.5F);

        float roundedCornerVertex1X = previousCp2.x + (previousVertex.x - previousCp2.x) * ratio1;
        float roundedCornerVertex1Y = previousCp2.y + (previousVertex.y - previousCp2.y) * ratio1;
        float roundedCornerVertex2X = previousCp2.x + (vertex.x - previousCp2.x) * ratio2;
        float roundedCornerVertex2Y = previousCp2.y + (vertex.y - previousCp2.y) * ratio2;

        // Each handle sits 0.5519 of the way from its new vertex toward the corner, giving a near
        // quarter-circle arc.
        float roundedCornerCp1X = roundedCornerVertex1X - (roundedCornerVertex1X - previousCp2.x) * 0.5519f;
        float roundedCornerCp1Y = roundedCornerVertex1Y - (roundedCornerVertex1Y - previousCp2.y) * 0.5519f;
        float roundedCornerCp2X = roundedCornerVertex2X - (roundedCornerVertex2X - previousCp2.x) * 0.5519f;
        float roundedCornerCp2Y = roundedCornerVertex2Y - (roundedCornerVertex2Y - previousCp2.y) * 0.5519f;

        // The previous output curve now ends straight at the first new vertex; at index 0 the
        // previous curve wraps to the last one.
        CubicCurve previousReturnCurve = returnCurves.get(wrapIndex(returnCurveIndex - 1, returnCurves.size()));
        CubicCurve returnCurve = returnCurves.get(returnCurveIndex);
        previousReturnCurve.setControlPoint2(roundedCornerVertex1X, roundedCornerVertex1Y);
        previousReturnCurve.setVertex(roundedCornerVertex1X, roundedCornerVertex1Y);

        // For the first corner the path starts at the first new vertex instead of the original
        // start point.
        if (i == 0) {
          returnPath.setInitialPoint(roundedCornerVertex1X, roundedCornerVertex1Y);
        }
        returnCurve.setControlPoint1(roundedCornerCp1X, roundedCornerCp1Y);
        // A rounded corner uses two output curves: the arc, then the next curve, whose first
        // handle starts at the second new vertex.
        returnCurveIndex++;
        CubicCurve cubicCurve = returnCurves.get(returnCurveIndex);
        returnCurve.setControlPoint2(roundedCornerCp2X, roundedCornerCp2Y);
        returnCurve.setVertex(roundedCornerVertex2X, roundedCornerVertex2Y);
        cubicCurve.setControlPoint1(roundedCornerVertex2X, roundedCornerVertex2Y);
        returnCurveIndex++;
      } else {
        // An unrounded corner copies the original previous curve's end and handles into the
        // output.
        CubicCurve previousReturnCurve = returnCurves.get(wrapIndex(returnCurveIndex - 1, returnCurves.size()));
        CubicCurve returnCurve = returnCurves.get(returnCurveIndex);
        previousReturnCurve.setControlPoint2(previousCubicCurveData.getControlPoint2().x, previousCubicCurveData.getControlPoint2().y);
        previousReturnCurve.setVertex(previousCubicCurveData.getVertex().x, previousCubicCurveData.getVertex().y);
        returnCurve.setControlPoint1(cubicCurveData.getControlPoint1().x, cubicCurveData.getControlPoint1().y);
        returnCurveIndex++;
      }
    }
    return returnPath;
  }

  private ShapePath rebuildPath(ShapePath input) {
    List<CubicCurve> curves = input.getCurves();
    boolean isClosed = input.isClosed();
    int curveCount = curves.size();
    int arraySize = 0;
    // Uses the same sharp-corner test as modifyPath, two curves per rounded corner and one
    // otherwise; both tests must match or modifyPath runs past the list.
    for (int i = curveCount - 1; i >= 0; i--) {
      CubicCurve cubicCurveData = curves.get(i);
      CubicCurve previousCubicCurveData = curves.get(wrapIndex(i - 1, curves.size()));

      PointF previousCp2 = (i == 0) && (!isClosed) ? input.getInitialPoint() : previousCubicCurveData.getVertex();

      PointF cp1 = (i == 0) && (!isClosed) ? previousCp2 : previousCubicCurveData.getControlPoint2();
      PointF outPoint = cubicCurveData.getControlPoint1();
      boolean shouldRoundCorner = (input.isClosed()) || ((i != 0) && (i != curves.size() - 1));
      if ((cp1.equals(previousCp2)) && (outPoint.equals(previousCp2)) && (shouldRoundCorner)) {
        arraySize += 2;
      } else {
        arraySize++;
      }
    }
    // A cached path of matching size is reused, so callers must finish with one result before the
    // next call.
    if ((this.cachedPath == null) || (this.cachedPath.getCurves().size() != arraySize)) {
      List<CubicCurve> vertices = new ArrayList<>(arraySize);
      for (int i = 0; i < arraySize; i++) {
        vertices.add(new CubicCurve());
      }
      this.cachedPath = new ShapePath(new PointF(0.0F, 0.0F), false, vertices);
    }
    this.cachedPath.setClosed(isClosed);
    return this.cachedPath;
  }

  private static int wrapIndex(int index, int size) {
    // Floor-based remainder that stays within 0 to size-1 for negative indices, unlike the %
    // operator.
    return index - floorDiv(index, size) * size;
  }

  private static int floorDiv(int x, int y) {
    int r = x / y;

    // Java division truncates toward zero, so when the signs differ and there is a remainder it
    // steps down, e.g. -1/4 gives 0, then -1.
    if (((x ^ y) < 0) && (r * y != x)) {
      r--;
    }
    return r;
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
  }
}
