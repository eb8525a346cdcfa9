/*
 * Pooled job that converts a point through the transformer and moves the anchor with it for a
 * view. obtain fills a pooled instance, and run does the move and then releases the instance back
 * to the pool, so it must not be used after running.
 */
package app.ui;

import android.view.View;

public class ViewTranslateTask extends ViewJob {

    private static InstancePool<ViewTranslateTask> pool;

    static {
        // The blank instance is the pool's prototype; newInstance copies the fields of whichever
        // instance it is called on.
        pool = InstancePool.create(2, new ViewTranslateTask(null, 0f, 0f, null, null));
        pool.setRefillRatio(0.5f);
    }

    public static ViewTranslateTask obtain(Anchor anchor, float x, float y, Transformer transformer, View view) {
        ViewTranslateTask result = pool.acquire();
        result.anchor = anchor;
        result.xValue = x;
        result.yValue = y;
        result.transformer = transformer;
        result.view = view;
        return result;
    }

    public static void recycle(ViewTranslateTask instance) {
        pool.release(instance);
    }

    public ViewTranslateTask(Anchor anchor, float x, float y, Transformer transformer, View view) {
        super(anchor, x, y, transformer, view);
    }

    @Override
    public void run() {
        points[0] = xValue;
        points[1] = yValue;
        // points is passed to toPixels and the same array is then handed to moveTo.
        transformer.toPixels(points);
        anchor.moveTo(points, view);
        recycle(this);
    }

    @Override
    public PoolItem newInstance() {
        return new ViewTranslateTask(anchor, xValue, yValue, transformer, view);
    }
}
