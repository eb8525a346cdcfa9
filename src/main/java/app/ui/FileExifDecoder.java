/*
 * Loader that accepts requests whose URI scheme equals a decoded string, opens the content through
 * the inherited getInputStream, marks the result as coming from DISK, and attaches the EXIF
 * orientation read from the URI's file path.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class FileExifDecoder extends ContentUriLoader {
    public FileExifDecoder(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(FetchRequest fetchRequest) {
        String scheme = fetchRequest.uri.getScheme();
        // Calling equals on the decoded constant means a URI with no scheme yields false.
        return StringTable.decodeString(2313).equals(scheme);
    }

    @Override
    public FetchResult load(FetchRequest fetchRequest, int i) throws IOException {
        DataStream stream = Streams.wrap(getInputStream(fetchRequest));
        return new FetchResult(null, stream, DataSource2.DISK, readOrientation(fetchRequest.uri));
    }

    static int readOrientation(Uri uri) throws IOException {
        // getAttributeInt returns the default 1 when the orientation tag is absent, which is the
        // normal, unrotated EXIF value.
        return new ExifInterface(uri.getPath()).getAttributeInt(StringTable.decodeString(2312), 1);
    }
}
