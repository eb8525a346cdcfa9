/*
 * Collects options for one image load and then runs it in one of several ways. Transform and
 * decode options go into a shared RequestData, while the placeholder, error, tag, fade, deferral
 * and cache-policy settings stay on the builder. Each terminal call builds a FetchRequest through
 * createRequest and derives a cache key. It answers from the memory cache when memoryPolicy allows
 * and otherwise hands an action to the ImageLoader. Request ids come from one counter shared by
 * all builders, and the setters keep the placeholder and error options mutually exclusive.
 */
package app.ui;

import android.app.Notification;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RemoteViews;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fluent API for building an image download request.
 */
public class ImageRequestBuilder {

    /**
     * Shared by every builder; createRequest takes the next value, so each built request gets a
     * distinct id until the int wraps around.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger();

    private final ImageLoader loader;
    private final RequestData requestData;
    /**
     * Set by defer and cleared by undefer; intoView then waits for the view's size, while every
     * other terminal method throws when it is set.
     */
    private boolean deferred;
    /**
     * Starts true; once disablePlaceholder clears it, both placeholder setters throw and no
     * placeholder is shown or passed on.
     */
    private boolean usePlaceholder = true;
    private boolean fade;
    private int placeholderResId;
    private int errorResId;
    /**
     * Bit masks built by OR-ing each policy's index; 0 means none were added, and adding the same
     * policy twice leaves the mask unchanged.
     */
    private int memoryPolicy;
    private int networkPolicy;
    private Drawable placeholder;
    private Drawable errorDrawable;
    /**
     * Optional tag passed to every action built here; it is set at most once through tag unless
     * clearTag resets it.
     */
    private Object tag;

    ImageRequestBuilder() {
        loader = null;
        requestData = new RequestData(null, 0, null);
    }

    /**
     * Rejects a shut-down loader before storing anything; the new RequestData starts with the
     * loader's default config, which config can later override.
     */
    ImageRequestBuilder(ImageLoader loader, Uri uri, int resourceId) {
        if (loader.shutdown) {
            throw new IllegalStateException(StringTable.decodeString(38189));
        }

        this.loader = loader;
        requestData = new RequestData(uri, resourceId, loader.defaultConfig);
    }

    /**
     * Only allowed before either placeholder form is set; afterwards intoView shows no placeholder
     * and onPrepareLoad receives null.
     */
    public ImageRequestBuilder disablePlaceholder() {
        if (placeholderResId != 0) {
            throw new IllegalStateException(StringTable.decodeString(38221));
        }
        if (placeholder != null) {
            throw new IllegalStateException(StringTable.decodeString(38220));
        }

        usePlaceholder = false;
        return this;
    }

    public ImageRequestBuilder placeholderResource(int placeholderResId) {
        if (!usePlaceholder) {
            throw new IllegalStateException(StringTable.decodeString(38224));
        }
        // Zero is rejected because a placeholderResId of 0 means unset throughout this class, for
        // example in getPlaceholderDrawable.
        if (placeholderResId == 0) {
            throw new IllegalArgumentException(StringTable.decodeString(38223));
        }
        if (placeholder != null) {
            throw new IllegalStateException(StringTable.decodeString(38222));
        }
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * There is no null check, so null is accepted and simply leaves no drawable placeholder; a
     * resource placeholder set earlier makes this throw.
     */
    public ImageRequestBuilder placeholder(Drawable placeholderDrawable) {
        if (!usePlaceholder) {
            throw new IllegalStateException(StringTable.decodeString(38226));
        }
        if (placeholderResId != 0) {
            throw new IllegalStateException(StringTable.decodeString(38225));
        }
        placeholder = placeholderDrawable;
        return this;
    }

    /**
     * Sets the error drawable resource of this request.
     */
    public ImageRequestBuilder errorResource(int errorResId) {
        // Zero is rejected because an errorResId of 0 means no error resource; the resource and
        // the drawable set by error exclude each other in both directions.
        if (errorResId == 0) {
            throw new IllegalArgumentException(StringTable.decodeString(38195));
        }
        if (errorDrawable != null) {
            throw new IllegalStateException(StringTable.decodeString(38194));
        }
        this.errorResId = errorResId;
        return this;
    }

    /**
     * Sets the error drawable of this request.
     */
    public ImageRequestBuilder error(Drawable errorDrawable) {
        if (errorDrawable == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38197));
        }
        if (errorResId != 0) {
            throw new IllegalStateException(StringTable.decodeString(38196));
        }
        this.errorDrawable = errorDrawable;
        return this;
    }

    /**
     * Assigns a tag to this request; it can only be set once.
     */
    public ImageRequestBuilder tag(Object tag) {
        // Null is rejected because a null tag field means no tag; clearTag is the only way to
        // replace a tag that is already set.
        if (tag == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38228));
        }
        if (this.tag != null) {
            throw new IllegalStateException(StringTable.decodeString(38227));
        }
        this.tag = tag;
        return this;
    }

    /**
     * Waits for the target view to be measured and resizes the image to its size.
     */
    public ImageRequestBuilder defer() {
        // Only intoView supports deferral, and it throws there if a size was already set through
        // resize.
        deferred = true;
        return this;
    }

    /**
     * Clears the deferred flag so that a later terminal call goes straight to the request instead
     * of waiting or throwing.
     */
    ImageRequestBuilder undefer() {
        deferred = false;
        return this;
    }

    ImageRequestBuilder clearTag() {
        tag = null;
        return this;
    }

    Object getTag() {
        return tag;
    }

    /**
     * Resize the image to the sizes of the given dimension resources.
     */
    public ImageRequestBuilder resizeDimen(int targetWidthResId,
                                   int targetHeightResId) {
        // Uses loader.context, so it needs a builder created with a loader; getDimensionPixelSize
        // converts each dimension to a whole pixel count before resize.
        Resources resources = loader.context.getResources();
        int targetWidth = resources.getDimensionPixelSize(targetWidthResId);
        int targetHeight = resources.getDimensionPixelSize(targetHeightResId);
        return resize(targetWidth, targetHeight);
    }

    /**
     * Resize the image to the specified size in pixels.
     */
    public ImageRequestBuilder resize(int targetWidth, int targetHeight) {
        requestData.resize(targetWidth, targetHeight);
        return this;
    }

    /**
     * Sets the gravity to {@link Gravity#CENTER}.
     */
    public ImageRequestBuilder centerCrop() {
        requestData.gravity(Gravity.CENTER);
        return this;
    }

    public ImageRequestBuilder gravity(int gravity) {
        requestData.gravity(gravity);
        return this;
    }

    public ImageRequestBuilder fit() {
        requestData.fit();
        return this;
    }

    public ImageRequestBuilder clearTransform() {
        requestData.clearTransform();
        return this;
    }

    /**
     * Rotate the image by the specified degrees.
     */
    public ImageRequestBuilder rotation(float degrees) {
        requestData.rotate(degrees);
        return this;
    }

    /**
     * Rotate the image by the specified degrees around a pivot point.
     */
    public ImageRequestBuilder rotationWithPivot(float degrees, float pivotX, float pivotY) {
        requestData.rotate(degrees, pivotX, pivotY);
        return this;
    }

    /**
     * Specify the desired {@link Bitmap.Config} to decode the image.
     */
    public ImageRequestBuilder config(Bitmap.Config config) {
        requestData.config(config);
        return this;
    }

    public ImageRequestBuilder stableKey(String stableKey) {
        requestData.stableKey(stableKey);
        return this;
    }

    public ImageRequestBuilder priority(Priority priority) {
        requestData.priority(priority);
        return this;
    }

    public ImageRequestBuilder transformation(StoredRequest transformation) {
        requestData.transformation(transformation);
        return this;
    }

    public ImageRequestBuilder transformations(List<? extends StoredRequest> transformations) {
        requestData.transformations(transformations);
        return this;
    }

    /**
     * Adds the given memory policies to this request.
     */
    public ImageRequestBuilder memoryPolicy(MemoryPolicy policy,
                                    MemoryPolicy... additional) {
        // All three null checks share one message. The first policy is merged before the varargs
        // array is checked, and elements are merged in order, so a throw partway through leaves
        // the earlier policies in the mask.
        String message = StringTable.decodeString(38218);
        if (policy == null) {
            throw new IllegalArgumentException(message);
        }
        memoryPolicy |= policy.index;
        if (additional == null) {
            throw new IllegalArgumentException(message);
        }
        if (additional.length > 0) {
            for (MemoryPolicy memoryPolicy : additional) {
                if (memoryPolicy == null) {
                    throw new IllegalArgumentException(message);
                }
                this.memoryPolicy |= memoryPolicy.index;
            }
        }
        return this;
    }

    /**
     * Adds the given network policies to this request.
     */
    public ImageRequestBuilder networkPolicy(CachePolicy policy,
                                     CachePolicy... additional) {
        // Same rules as memoryPolicy, applied to the network mask.
        String message = StringTable.decodeString(38219);
        if (policy == null) {
            throw new IllegalArgumentException(message);
        }
        networkPolicy |= policy.index;
        if (additional == null) {
            throw new IllegalArgumentException(message);
        }
        if (additional.length > 0) {
            for (CachePolicy networkPolicy : additional) {
                if (networkPolicy == null) {
                    throw new IllegalArgumentException(message);
                }
                this.networkPolicy |= networkPolicy.index;
            }
        }
        return this;
    }

    public ImageRequestBuilder centerInside() {
        requestData.centerInside();
        return this;
    }

    /**
     * Attempt to fade any image loaded onto a target
     * {@link ImageView}.
     */
    public ImageRequestBuilder withFade() {
        fade = true;
        return this;
    }

    /**
     * Fulfills the request without a target and without a callback.
     */
    public void fetch() {
        // Shortcut for fetchWithCallback with no callback, so it also throws when deferred.
        fetchWithCallback(null);
    }

    /**
     * Synchronously fulfills the request without an {@link ImageView}; must not be called on the
     * main thread.
     *
     * @throws IOException if an error occurred while attempting to fulfill the request.
     */
    public Bitmap get() throws IOException {
        // The start time is taken before the thread check and validation, and becomes the
        // request's startTimeNanos.
        long started = System.nanoTime();
        BitmapUtils.checkNotMain();

        if (deferred) {
            throw new IllegalStateException(StringTable.decodeString(38202));
        }
        // With nothing to load, this returns null without building a request or touching the
        // loader.
        if (!requestData.hasImage()) {
            return null;
        }

        FetchRequest request = createRequest(started);
        StringBuilder builder = new StringBuilder();
        String key = BitmapUtils.createKey(request, builder);

        // Carries the policies, tag and key but no callback, because the result is returned
        // directly.
        LoadResult action = new LoadResult(loader, request, memoryPolicy, networkPolicy, tag, key);

        // Builds a hunter for the action and runs hunt on the calling thread, returning its bitmap
        // or propagating its IOException.
        return BitmapHunter.forRequest(loader, loader.dispatcher, loader.cache, loader.stats, action)
                .hunt();
    }

    /**
     * Fulfills the request without an {@link ImageView} and invokes the callback on success.
     */
    public void fetchWithCallback(FetchCallback callback) {
        long started = System.nanoTime();

        if (deferred) {
            throw new IllegalStateException(StringTable.decodeString(38201));
        }
        // Without an image this returns silently, and the callback is never called.
        if (requestData.hasImage()) {
            // Fetch requests have lower priority by default.
            if (!requestData.hasPriority()) {
                // Sets the priority on the shared RequestData, so it also applies to any later
                // terminal call on this builder.
                requestData.priority(Priority.LOW);
            }

            FetchRequest request = createRequest(started);
            StringBuilder builder = new StringBuilder();
            String key = BitmapUtils.createKey(request, builder);

            // On a memory hit the callback gets onSuccess and nothing is submitted; the cached
            // bitmap itself is not handed on.
            if (MemoryPolicy.shouldReadFromMemoryCache(memoryPolicy)) {
                Bitmap bitmap = loader.getCachedBitmap(key);
                if (bitmap != null) {
                    if (loader.debugEnabled) {
                        String logId = request.getName();
                        String fromCache = new StringBuilder(StringTable.decodeString(38198))
                                .append(DataSource.MEMORY)
                                .toString();
                        BitmapUtils.log(StringTable.decodeString(38199), StringTable.decodeString(38200),
                                logId, fromCache);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }
            }

            FetchAction action = new FetchAction(loader, request, memoryPolicy, networkPolicy, tag, key, callback);
            // Uses submit rather than the enqueue used for view, target and remote view actions.
            loader.submit(action);
        }
    }

    /**
     * Loads the request into the specified {@link BitmapTarget2}, using the memory cache when
     * the memory policy allows it.
     */
    public void intoTarget(BitmapTarget2 target) {
        long started = System.nanoTime();
        // Must run on the main thread, unlike get.
        BitmapUtils.checkMain();

        if (target == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38217));
        }

        if (deferred) {
            throw new IllegalStateException(StringTable.decodeString(38216));
        }

        // With no image, this cancels any request still pending for this target, then reports the
        // placeholder (or null when disabled) through onPrepareLoad.
        if (!requestData.hasImage()) {
            loader.cancelRequest(target);
            target.onPrepareLoad(usePlaceholder ? getPlaceholderDrawable() : null);
            return;
        }

        FetchRequest request = createRequest(started);
        String key = BitmapUtils.createKey(request);

        if (MemoryPolicy.shouldReadFromMemoryCache(memoryPolicy)) {
            Bitmap bitmap = loader.getCachedBitmap(key);
            if (bitmap != null) {
                // Cancels any pending request for this target before delivering the cached bitmap
                // with MEMORY as source; onPrepareLoad is not called on a hit.
                loader.cancelRequest(target);
                target.onBitmapLoaded(bitmap, DataSource.MEMORY);
                return;
            }
        }

        // On a miss, the target hears onPrepareLoad before the action is enqueued.
        target.onPrepareLoad(usePlaceholder ? getPlaceholderDrawable() : null);

        TargetAction action = new TargetAction(loader, target, request, memoryPolicy, networkPolicy,
                errorDrawable, key, tag, errorResId);
        loader.enqueue(action);
    }

    /**
     * Fulfills the request into a {@link RemoteViews} of a {@link Notification}.
     *
     * @see #intoRemoteViews(RemoteViews, int, int, Notification, String)
     * @see #intoRemoteViews(RemoteViews, int, int[])
     */
    public void intoRemoteViews(RemoteViews remoteViews,
                                int viewId,
                                int notificationId,
                                Notification notification) {
        intoRemoteViews(remoteViews, viewId, notificationId, notification, null);
    }

    /**
     * Fulfills the request into a {@link RemoteViews} of a tagged {@link Notification}.
     *
     * @see #intoRemoteViews(RemoteViews, int, int, Notification)
     * @see #intoRemoteViews(RemoteViews, int, int[])
     */
    public void intoRemoteViews(RemoteViews remoteViews,
                                int viewId,
                                int notificationId,
                                Notification notification,
                                String notificationTag) {
        intoRemoteViews(remoteViews, viewId, notificationId, notification, notificationTag, null);
    }

    /**
     * Fulfills the request into a {@link RemoteViews} of a {@link Notification} and passes the
     * {@link FetchCallback} on to the action.
     *
     * @see #intoRemoteViews(RemoteViews, int, int, Notification)
     * @see #intoRemoteViews(RemoteViews, int, int[])
     */
    public void intoRemoteViews(RemoteViews remoteViews,
                                int viewId,
                                int notificationId,
                                Notification notification,
                                String notificationTag,
                                FetchCallback callback) {
        long started = System.nanoTime();

        if (remoteViews == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38211));
        }
        if (notification == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38210));
        }
        if (deferred) {
            throw new IllegalStateException(StringTable.decodeString(38209));
        }
        // Remote views accept only an error resource; a placeholder of either kind or an error
        // drawable is rejected.
        if (placeholder != null || placeholderResId != 0 || errorDrawable != null) {
            throw new IllegalArgumentException(StringTable.decodeString(38208));
        }

        FetchRequest request = createRequest(started);
        StringBuilder builder = new StringBuilder();
        String key = BitmapUtils.createKey(request, builder);

        // Passes the notification with its id and tag, the error resource and the optional
        // callback to the action.
        NotificationTask action = new NotificationTask(loader, request, remoteViews, viewId, notificationId,
                notification, notificationTag, memoryPolicy, networkPolicy, key, tag, errorResId,
                callback);
        // enqueueAction tries the memory cache before queueing.
        enqueueAction(action);
    }

    /**
     * Fulfills the request into the view with the given id in a {@link RemoteViews} for the
     * given app widget ids.
     *
     * @see #intoRemoteViews(RemoteViews, int, int, Notification)
     * @see #intoRemoteViews(RemoteViews, int, int, Notification, String)
     */
    public void intoRemoteViews(RemoteViews remoteViews,
                                int imageViewId,
                                int[] appWidgetIds) {
        intoRemoteViews(remoteViews, imageViewId, appWidgetIds, null);
    }

    /**
     * Fulfills the request into the view with the given id in a {@link RemoteViews} for the
     * given app widget ids and passes the {@link FetchCallback} on to the action.
     *
     * @see #intoRemoteViews(RemoteViews, int, int, Notification)
     * @see #intoRemoteViews(RemoteViews, int, int, Notification, String)
     */
    public void intoRemoteViews(RemoteViews remoteViews,
                                int imageViewId,
                                int[] appWidgetIds,
                                FetchCallback callback) {
        long started = System.nanoTime();

        if (remoteViews == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38215));
        }
        if (appWidgetIds == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38214));
        }
        if (deferred) {
            throw new IllegalStateException(StringTable.decodeString(38213));
        }
        // Same restriction as the notification path: only errorResId may be set.
        if (placeholder != null || placeholderResId != 0 || errorDrawable != null) {
            throw new IllegalArgumentException(StringTable.decodeString(38212));
        }

        FetchRequest request = createRequest(started);
        StringBuilder builder = new StringBuilder();
        String key = BitmapUtils.createKey(request, builder);

        RemoteViewsIntArrayAction action = new RemoteViewsIntArrayAction(loader, request, remoteViews,
                imageViewId, appWidgetIds, memoryPolicy, networkPolicy, key, tag, errorResId, callback);
        enqueueAction(action);
    }

    /**
     * Fulfills the request into the specified {@link ImageView}.
     */
    public void intoView(ImageView target) {
        intoView(target, null);
    }

    /**
     * Fulfills the request into the specified {@link ImageView} and invokes the
     * {@link FetchCallback} on a memory cache hit or passes it on to the action.
     */
    public void intoView(ImageView target, FetchCallback callback) {
        long started = System.nanoTime();
        BitmapUtils.checkMain();

        if (target == null) {
            throw new IllegalArgumentException(StringTable.decodeString(38207));
        }

        // With no image, this cancels the pending request for the view and shows the placeholder
        // if enabled, without calling the callback.
        if (!requestData.hasImage()) {
            loader.cancelRequest(target);
            if (usePlaceholder) {
                ViewImageSetter.setPlaceholder(target, getPlaceholderDrawable());
            }
            return;
        }

        if (deferred) {
            // Deferral takes its size from the view, so an explicit size set earlier conflicts
            // with it.
            if (requestData.hasSize()) {
                throw new IllegalStateException(StringTable.decodeString(38203));
            }
            int width = target.getWidth();
            int height = target.getHeight();
            // An unmeasured view gets the placeholder and a pre-draw hook that holds this builder,
            // the target and the callback; no request is built yet.
            if (width == 0 || height == 0) {
                if (usePlaceholder) {
                    ViewImageSetter.setPlaceholder(target, getPlaceholderDrawable());
                }
                loader.attachPreDraw(target, new ViewPreDrawTarget(this, target, callback));
                return;
            }
            // A measured view sets the target size; for example, a 300x200 view resizes the
            // request to 300 by 200.
            requestData.resize(width, height);
        }

        FetchRequest request = createRequest(started);
        String key = BitmapUtils.createKey(request);

        if (MemoryPolicy.shouldReadFromMemoryCache(memoryPolicy)) {
            Bitmap bitmap = loader.getCachedBitmap(key);
            if (bitmap != null) {
                // Hit: cancels any pending load for the view, sets the bitmap using the fade and
                // indicator flags, logs when debugging, then calls onSuccess.
                loader.cancelRequest(target);
                ViewImageSetter.setBitmap(target, loader.context, bitmap, DataSource.MEMORY, fade, loader.indicatorsEnabled);
                if (loader.debugEnabled) {
                    String logId = request.getName();
                    String fromCache = new StringBuilder(StringTable.decodeString(38204))
                            .append(DataSource.MEMORY)
                            .toString();
                    BitmapUtils.log(StringTable.decodeString(38205), StringTable.decodeString(38206),
                            logId, fromCache);
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
        }

        // Miss: the placeholder is shown first, then the ViewAction is queued with the error
        // options, tag, callback and fade flag.
        if (usePlaceholder) {
            ViewImageSetter.setPlaceholder(target, getPlaceholderDrawable());
        }

        ViewAction action = new ViewAction(loader, target, request, memoryPolicy, networkPolicy, errorResId,
                errorDrawable, key, tag, callback, fade);

        loader.enqueue(action);
    }

    /**
     * A non-zero resource id wins and is loaded from loader.context on every call; otherwise the
     * drawable, possibly null, is returned.
     */
    private Drawable getPlaceholderDrawable() {
        if (placeholderResId != 0) {
            return loader.context.getDrawable(placeholderResId);
        } else {
            return placeholder;
        }
    }

    /**
     * Takes the next id, builds the request from RequestData, logs it when debugging and passes it
     * to loader.transformRequest.
     */
    private FetchRequest createRequest(long started) {
        int requestId = requestCounter.getAndIncrement();
        FetchRequest request = requestData.build();
        request.id = requestId;
        request.startTimeNanos = started;

        boolean loggingEnabled = loader.debugEnabled;
        String owner = StringTable.decodeString(38190);
        if (loggingEnabled) {
            BitmapUtils.log(owner, StringTable.decodeString(38191), request.getName(), request.toString());
        }

        FetchRequest transformed = loader.transformRequest(request);
        // The comparison is by identity, so a transformer that edits and returns the same object
        // is not logged as a change.
        if (transformed != request) {
            // If the request was changed, copy over the id and timestamp from the original.
            transformed.id = requestId;
            transformed.startTimeNanos = started;

            if (loggingEnabled) {
                String logId = transformed.getLogId();
                String newRequest = new StringBuilder(StringTable.decodeString(38192)).append(transformed).toString();
                BitmapUtils.log(owner, StringTable.decodeString(38193), logId, newRequest);
            }
        }

        // This is the original object when the transformer returned it unchanged.
        return transformed;
    }

    /**
     * Used by both remote view paths: a memory hit completes the action at once with MEMORY as
     * source and skips the queue.
     */
    private void enqueueAction(Action2 action) {
        if (MemoryPolicy.shouldReadFromMemoryCache(memoryPolicy)) {
            Bitmap bitmap = loader.getCachedBitmap(action.getKey());
            if (bitmap != null) {
                action.complete(bitmap, DataSource.MEMORY);
                return;
            }
        }

        // Otherwise the placeholder resource, if any, is handed to action.error before the action
        // is queued.
        if (placeholderResId != 0) {
            action.error(placeholderResId);
        }
        loader.enqueue(action);
    }
}
