/*
 * Collects optional collaborators for an ImageLoader and assembles one in build. Most setters
 * reject null with IllegalArgumentException and reject a second call with IllegalStateException,
 * so each collaborator can be chosen only once. setBitmapConfig and the two boolean flags may be
 * changed freely. build fills any unset downloader, cache, executor and request handler with
 * defaults, wires a StatsRecorder and a Dispatcher3 around them, and passes everything to the
 * ImageLoader constructor.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ImageLoaderBuilder
{
    private final Context context;
    private Bitmap.Config bitmapConfig;
    private Downloader2 downloader;
    private ExecutorService executor;
    private Cache cache;
    private StatsListener listener;
    private Mapper3 requestHandler;
    private List<BaseFetcher> interceptors;
    private boolean indicatorsEnabled;
    private boolean loggingEnabled;

    public ImageLoaderBuilder(Context context)
    {
        if (context == null)
        {
            throw new IllegalArgumentException(StringTable.decodeString(9108) );
        }
        // Only the application Context is kept, so the loader does not hold on to an Activity or
        // another short-lived context passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Unlike the other object setters, this one may be called repeatedly; the last non-null value
     * wins.
     */
    public ImageLoaderBuilder setBitmapConfig(Bitmap.Config bitmapConfig)
    {
        if (bitmapConfig == null)
        {
            throw new IllegalArgumentException(StringTable.decodeString(9111) );
        }
        this.bitmapConfig = bitmapConfig;
        return this;
    }

    public ImageLoaderBuilder setDownloader(Downloader2 downloader)
    {
        if (downloader == null)
        {
            throw new IllegalArgumentException(StringTable.decodeString(9113) );
        } else
        {
            if (this.downloader != null)
            {
                throw new IllegalStateException(StringTable.decodeString(9112) );
            }
            this.downloader = downloader;
            return this;
        }
    }

    public ImageLoaderBuilder setExecutor(ExecutorService executorService) {
        if (executorService == null) {
            throw new IllegalArgumentException(StringTable.decodeString(9115) );
        } else {
            if (executor != null) {
                throw new IllegalStateException( StringTable.decodeString(9114));
            }
            executor = executorService;
            return this;
        }
    }

    public ImageLoaderBuilder setCache(Cache cache)
    {
        if (cache == null)
        {
            throw new IllegalArgumentException(StringTable.decodeString(9119) );
        } else
        {
            if (this.cache != null)
            {
                throw new IllegalStateException(StringTable.decodeString(9118) );
            }
            this.cache = cache;
            return this;
        }
    }

    public ImageLoaderBuilder setListener(StatsListener listener)
    {
        if (listener == null)
        {
            throw new IllegalArgumentException(StringTable.decodeString(9117) );
        } else
        {
            if (this.listener != null)
            {
                throw new IllegalStateException(StringTable.decodeString(9116) );
            }
            this.listener = listener;
            return this;
        }
    }

    public ImageLoaderBuilder setRequestHandler(Mapper3 requestHandler)
    {
        if (requestHandler == null)
        {
            throw new IllegalArgumentException(StringTable.decodeString(9121) );
        } else
        {
            if (this.requestHandler != null)
            {
                throw new IllegalStateException(StringTable.decodeString(9120) );
            }
            this.requestHandler = requestHandler;
            return this;
        }
    }

    /**
     * Interceptors accumulate in call order. The list is created on first use, and adding one
     * already present (by equals) throws IllegalStateException.
     */
    public ImageLoaderBuilder addInterceptor(BaseFetcher interceptor)
    {
        if (interceptor == null)
        {
            throw new IllegalArgumentException(StringTable.decodeString(9110) );
        }
        if (interceptors == null)
        {
            interceptors = new ArrayList<BaseFetcher>();
        }
        if (interceptors.contains(interceptor))
        {
            throw new IllegalStateException(StringTable.decodeString(9109) );
        } else
        {
            interceptors.add(interceptor);
            return this;
        }
    }

    public ImageLoaderBuilder setIndicatorsEnabled(boolean indicatorsEnabled)
    {
        this.indicatorsEnabled = indicatorsEnabled;
        return this;
    }

    public ImageLoaderBuilder setLoggingEnabled(boolean loggingEnabled)
    {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public ImageLoader build()
    {
        Context context1 = context;
        // Defaults are written into the builder's own fields. A second build call therefore reuses
        // the same downloader, cache, executor and request handler, and a later setter for any of
        // them throws IllegalStateException.
        if (downloader == null)
        {
            downloader = new NetworkDownloader(context1);
        }
        if (cache == null)
        {
            cache = new Composition2(context1);
        }
        if (executor == null)
        {
            executor = new DefaultExecutor();
        }
        if (requestHandler == null)
        {
            requestHandler = Mapper3.DEFAULT;
        }
        // The stats recorder, the dispatcher and the ImageLoader all share this one cache
        // instance.
        StatsRecorder stats = new StatsRecorder(cache);
        Dispatcher3 dispatcher = new Dispatcher3(context1, executor, ImageLoader.DEFAULT_CALLBACK, downloader, cache, stats);
        // listener, interceptors and bitmapConfig are passed as set, so each may be null if it was
        // never configured.
        return new ImageLoader(context1, dispatcher, cache, listener, requestHandler, interceptors, stats, bitmapConfig, indicatorsEnabled, loggingEnabled);
    }
}
