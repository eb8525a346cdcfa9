package app.ui;

/** Callback for receiving install-referrer service connection events. */
public interface InstallReferrerListener {
  /** Invoked after the connection to the install-referrer service is finished. */
  void onInstallReferrerSetupFinished(int responseCode);

  /** Invoked if the connection to the install-referrer service is lost. */
  void onInstallReferrerServiceDisconnected();
}
