/*
 * Fetcher for URIs whose scheme matches one StringTable string: canHandle checks the scheme, and
 * load opens the URI through the ContentResolver. The stream is wrapped as a Source and tagged
 * DataSource2.DISK.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ContentUriLoader extends BaseFetcher {

  final Context context;

  public ContentUriLoader(Context context) {
    this.context = context;
  }

  @Override
  public boolean canHandle(@NonNull FetchRequest fetchRequest) {
    String scheme = fetchRequest.uri.getScheme();
    // The constant is the receiver of equals, so a URI with no scheme returns false instead of
    // throwing.
    return StringTable.decodeString(37805).equals(scheme);
  }

  @NonNull
  @Override
  public FetchResult load(FetchRequest fetchRequest, int fetchType) throws IOException {
    InputStream is = openStream(fetchRequest);
    Source source = IoUtilsKt.sourceOf(is);
    // Tagged DISK for every URI this loader handles, whichever provider serves it.
    return new FetchResult(source, DataSource2.DISK);
  }

  @NonNull
  InputStream openStream(FetchRequest fetchRequest) throws FileNotFoundException {
    ContentResolver contentResolver = context.getContentResolver();
    // The resolver throws FileNotFoundException when the provider cannot open the URI, and load
    // lets it propagate.
    return contentResolver.openInputStream(fetchRequest.uri);
  }
}
