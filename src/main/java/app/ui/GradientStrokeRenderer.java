/*
 * Draws an animated stroke filled with a linear or radial gradient. The constructor creates
 * animations for colors, start point and end point, registers this object as their update listener
 * and adds them to the layer. On each draw, the shader for the current progress step is taken from
 * a per-type cache keyed by gradientHash, or built and cached. It is then set on the inherited
 * paint before the base class strokes the path.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public class GradientStrokeRenderer extends StrokeContentBase {
	private static final int GRADIENT_SCALE = 32;
	private final RectF bounds = new RectF();
	/**
	 * Number of rounding steps applied to each animation's progress when building cache keys.
	 */
	private final int cacheSteps;
	private CallbackAnimation colorCallback;
	private final PropertyAnimation colors;
	private final PropertyAnimation endPoint;
	private final boolean hidden;
	/**
	 * Shader caches keyed by gradientHash; nothing in this class removes entries.
	 */
	private final LongSparseArray linearCache = new LongSparseArray();
	private final String name;
	private final GradientKind gradientType;
	private final LongSparseArray radialCache = new LongSparseArray();
	private final PropertyAnimation startPoint;
	
	public GradientStrokeRenderer(AnimatedDrawable drawable, ContentLayer layer,
			GradientStrokeData stroke) {
		super(drawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(),
				stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
		this.name = stroke.getName();
		this.gradientType = stroke.getGradientType();
		this.hidden = stroke.isHidden();
		// Frame count divided by 32: a 96-frame composition gives 3, so progress rounds to thirds.
		// Under 32 frames it gives 0, and every progress then maps to the single key 17.
		this.cacheSteps = ((int) (drawable.getComposition().getDurationFrames() / 32.0F));
		this.colors = stroke.getGradientColor().createAnimation();
		this.colors.addUpdateListener(this);
		layer.addAnimation(this.colors);
		this.startPoint = stroke.getStartPoint().createAnimation();
		this.startPoint.addUpdateListener(this);
		layer.addAnimation(this.startPoint);
		this.endPoint = stroke.getEndPoint().createAnimation();
		this.endPoint.addUpdateListener(this);
		layer.addAnimation(this.endPoint);
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix, int alpha) {

		// A hidden stroke skips the base stroke drawing as well.
		if (this.hidden) {
			return;
		}
		getBounds(this.bounds, matrix, false);
		Shader localObject = this.gradientType == GradientKind.LINEAR ? createLinearGradient() : createRadialGradient();
		// The shader gets the draw matrix so gradient points transform the same way as the stroked
		// path.
		localObject.setLocalMatrix(matrix);
		this.paint.setShader((Shader) localObject);
		super.draw(canvas, matrix, alpha);
	}

	@Override
	public String getName() {
		return this.name;
	}

	private LinearGradient createLinearGradient() {
		Object localObject = this.linearCache;

		int j = gradientHash();
		long key = j;
		// A hit returns the shader built earlier for the same progress step, even if the animated
		// values moved within that step.
		localObject = (LinearGradient) ((LongSparseArray) localObject).get(key);
		if (localObject != null)
			return (LinearGradient) localObject;
		PointF startPoint = (PointF) this.startPoint.getValue();
		PointF localPointF2 = (PointF) this.endPoint.getValue();
		GradientPalette localObject1 = (GradientPalette) this.colors.getValue();

		int[] arrayOfInt = resolveColors(((GradientPalette) localObject1).getColors());
		float[] arrayOfFloat = ((GradientPalette) localObject1).getPositions();

		localObject = new LinearGradient(startPoint.x, startPoint.y, localPointF2.x, localPointF2.y, arrayOfInt, arrayOfFloat, Shader.TileMode.CLAMP);
		this.linearCache.put(key, (LinearGradient) localObject);
		return (LinearGradient) localObject;
	}

	private RadialGradient createRadialGradient() {
		Object localObject = this.radialCache;
		int j = gradientHash();
		long key = j;
		localObject = (RadialGradient) ((LongSparseArray) localObject).get(key);
		if (localObject != null)
			return (RadialGradient) localObject;
		PointF startPoint = (PointF) this.startPoint.getValue();
		PointF endPoint = (PointF) this.endPoint.getValue();
		GradientPalette localObject1 = (GradientPalette) this.colors.getValue();

		int[] arrayOfInt = resolveColors(((GradientPalette) localObject1).getColors());
		float[] arrayOfFloat = ((GradientPalette) localObject1).getPositions();
		float f1 = startPoint.x;
		float f2 = startPoint.y;
		float f3 = endPoint.x;
		float f4 = endPoint.y;

		// Radius is the start-to-end distance, e.g. start (0,0) and end (3,4) give 5.
		// RadialGradient needs a positive radius, so a zero distance becomes 0.001.
		float f5 = (float) Math.hypot(f3 - f1, f4 - f2);
		if (f5 <= 0)
			f5 = 0.001f;

		localObject = new RadialGradient(f1, f2, f5, arrayOfInt, arrayOfFloat, Shader.TileMode.CLAMP);
		this.radialCache.put(key, (RadialGradient) localObject);
		return (RadialGradient) localObject;
	}

	// Cache key built from the current progress of the three animations.
	private int gradientHash() {
		// Each progress is scaled by cacheSteps and rounded, and zero factors are skipped. Example
		// with cacheSteps 3 and progress 0.5, 1.0, 0: j=2, k=3, m=0, so i=527*2=1054 and then
		// 1054*31*3=98022.
		int i = 17;
		int j = Math.round(this.startPoint.getProgress() * this.cacheSteps);
		int k = Math.round(this.endPoint.getProgress() * this.cacheSteps);
		int m = Math.round(this.colors.getProgress() * this.cacheSteps);
		if (j != 0)
			i = 527 * j;
		if (k != 0)
			i = i * 31 * k;
		if (m != 0)
			i = i * 31 * m;
		return i;
	}

	/**
	 * With a color callback set, its Integer values replace the palette colors. They are written
	 * in place into the palette's own array when the lengths match, otherwise into a new array of
	 * the callback's length; without a callback the palette array is returned unchanged.
	 */
	private int[] resolveColors(int[] colors) {
		if (this.colorCallback != null) {
			Integer[] arrayOfInteger = (Integer[]) this.colorCallback.getValue();

			if ((colors.length == arrayOfInteger.length)) {
				for (int i = 0; i < colors.length; i++) {
					colors[i] = arrayOfInteger[i];
				}
			} else {
				colors = new int[arrayOfInteger.length];
				for (int i = 0; i < arrayOfInteger.length; i++) {
					colors[i] = arrayOfInteger[i];
				}
			}
		}
		return colors;
	}

	@Override
	public <T> void addValueCallback(T property, ValueCallback<T> callback) {
		super.addValueCallback(property, callback);
		// For EMPTY_INTEGERS, the old callback animation is removed from the layer before a new
		// one is added. A null callback clears the override.
		if (property == PropertyKeys.EMPTY_INTEGERS) {
			if (this.colorCallback != null) {
				this.layer.removeAnimation(this.colorCallback);
			}
			if (callback == null) {
				this.colorCallback = null;
			} else {
				this.colorCallback = new CallbackAnimation(callback);
				this.colorCallback.addUpdateListener(this);
				this.layer.addAnimation(this.colorCallback);
			}
		}
	}
}
