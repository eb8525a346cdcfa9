/*
 * Holds a Downloader, a FileSource and an enabled flag in final fields set once by the
 * constructor.
 */
package app.ui;

public class RequestParams {

  final Downloader config;
  final FileSource callback;
  final boolean enabled;

  RequestParams(Downloader config, FileSource callback, boolean enabled) {
    this.config = config;
    this.callback = callback;
    this.enabled = enabled;
  }
}
