/*
 * Holds the parameters and state of one bitmap load: the engine, the fetch options, the requested
 * size, the error fallbacks, the cache key and a weakly held target. Subclasses receive the
 * outcome through onBitmapLoaded or onLoadFailed. cancel only raises a flag, so the loading code
 * has to check isCancelled before it delivers a result.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * Выполняет запрос на загрузку битмапа.
 * Отменяется через {@link #cancel()}.
 *
 */
public abstract class BitmapRequest<T> {
	final String                 cacheKey;
	final Object         tagObject;
	final ImageLoader    engine;
	final FetchRequest requestOptions;
	final Drawable               errorDrawable;
	final boolean                memoryCacheable;
	/**
	 * Ширина и высота битмапа.
	 */
	final int                    width, height, errorResId;
	/**
	 * Цель хранится в WeakReference
	 */
	final WeakReference<T> targetRef;
	/**
	 * Both flags start false; cancel is the only method here that sets cancelled, and nothing here
	 * clears it.
	 */
	boolean cancelled, loaded;

	BitmapRequest(ImageLoader engine, T target, FetchRequest requestOptions,
				  int width, int height, int errorResId, Drawable errorDrawable,
				  String cacheKey, Object tagObject, boolean memoryCacheable)
	{
		this.engine = engine;
		this.requestOptions = requestOptions;
		// A null target leaves targetRef null, and getTarget then returns null; otherwise the
		// target is wrapped together with this request and the engine's alertManager.
		this.targetRef = (target == null) ? null : new WeakTarget<>(this, target, engine.alertManager);
		this.width = width;
		this.height = height;
		this.memoryCacheable = memoryCacheable;
		this.errorResId = errorResId;
		this.errorDrawable = errorDrawable;
		this.cacheKey = cacheKey;
		// With no tag supplied, the request itself serves as its tag, so the tag is never null.
		this.tagObject = (tagObject != null ? tagObject : this);
	}

	/**
	 * Вызывается при окончании загрузки битмапа
	 *
	 * @param bitmap загруженный битмап
	 * @param from   источник откуда загружен битмап
	 */
	public abstract void onBitmapLoaded(Bitmap bitmap, DataSource2 from);

	/**
	 * Вызывается при ошибке загрузки битмапа
	 */
	public abstract void onLoadFailed(Exception e);

	/**
	 * Отменяет задание загрузки битмапа
	 */
	public void cancel()
	{
		this.cancelled = true;
	}

	FetchRequest getRequestOptions()
	{
		return this.requestOptions;
	}

	public T getTarget()
	{
		return (targetRef == null) ? null : targetRef.get();
	}

	String getCacheKey()
	{
		return this.cacheKey;
	}

	boolean isCancelled()
	{
		return this.cancelled;
	}

	boolean isLoaded()
	{
		return this.loaded;
	}

	int getWidth()
	{
		return this.width;
	}

	int getHeight()
	{
		return this.height;
	}

	ImageLoader getEngine()
	{
		return this.engine;
	}

	/**
	 * Returns the priority field of the fetch options, whatever the method name suggests.
	 */
	Priority getDiskCacheStrategy()
	{
		return this.requestOptions.priority;
	}

	Object getTagObject()
	{
		return this.tagObject;
	}

}
