/*
 * Loads media store content URIs: a thumbnail request gets a MediaStore thumbnail bitmap at a size
 * tier picked from the requested width and height, and every other case, including a thumbnail
 * that comes back null, opens the URI as a stream. Each result is tagged as disk data and carries
 * an int read by querying the URI.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * Loads media store content, using the media store thumbnails when a small size is requested.
 */
public class MediaStoreThumbnailFetcher extends ContentUriLoader {

	private static final String[] PROJECTION = {StringTable.decodeString(53838)};

	public MediaStoreThumbnailFetcher(Context context) {
		super(context);
	}

	@Override
	public boolean canHandle(FetchRequest request) {
		Uri uri = request.uri;
		return StringTable.decodeString(53839).equals(uri.getScheme()) && StringTable.decodeString(53840).equals(uri.getAuthority());
	}

	@Override
	public FetchResult load(FetchRequest request, int codec) throws IOException {
		ContentResolver cr = context.getContentResolver();
		int columnValue = queryColumnValue(cr, request.uri);
		String mimeType = cr.getType(request.uri);
		// A null MIME type counts as an image.
		boolean video = mimeType != null && mimeType.startsWith(StringTable.decodeString(53841));

		if (request.wantsThumbnail()) {
			ThumbnailSize tier = chooseThumbnailSize(request.width, request.height);
			// Full-size images are read directly from the source.
			if (!video && tier == ThumbnailSize.FULL) {
				return new FetchResult(null, IoUtilsKt.sourceOf(openStream(request)), DataSource2.DISK, columnValue);
			}

			// Throws if the URI's last path segment is not a number.
			long id = ContentUris.parseId(request.uri);
			BitmapFactory.Options opts = decodeOptions(request);
			opts.inJustDecodeBounds = true;
			applyDecodeBounds(request.width, request.height, tier.width, tier.height, opts, request);
			Bitmap bmp;
			if (video) {
				bmp = MediaStore.Video.Thumbnails.getThumbnail(cr, id,
						tier == ThumbnailSize.FULL ? MediaStore.Video.Thumbnails.MINI_KIND : tier.androidKind, opts);
			} else {
				bmp = MediaStore.Images.Thumbnails.getThumbnail(cr, id, tier.androidKind, opts);
			}

			if (bmp != null) {
				return new FetchResult(bmp, null, DataSource2.DISK, columnValue);
			}
		}
		return new FetchResult(null, IoUtilsKt.sourceOf(openStream(request)), DataSource2.DISK, columnValue);
	}

	/**
	 * Returns the smallest tier both sides fit in: a request within MICRO in width and height gets
	 * MICRO, one larger than MICRO on either side but within MINI gets MINI, and anything else
	 * gets FULL.
	 */
	static ThumbnailSize chooseThumbnailSize(int w, int h) {
		if (w <= ThumbnailSize.MICRO.width && h <= ThumbnailSize.MICRO.height) return ThumbnailSize.MICRO;
		if (w <= ThumbnailSize.MINI.width && h <= ThumbnailSize.MINI.height) return ThumbnailSize.MINI;
		return ThumbnailSize.FULL;
	}

	/**
	 * Returns column 0 of the first row, or 0 when there is no cursor, no row or a runtime
	 * exception; the cursor is closed in every case.
	 */
	static int queryColumnValue(ContentResolver cr, Uri uri) {
		Cursor cursor = null;
		try {
			cursor = cr.query(uri, PROJECTION, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getInt(0);
			}
		} catch (RuntimeException e) {
			/* best-effort */
		} finally {
			if (cursor != null) cursor.close();
		}
		return 0;
	}

}
