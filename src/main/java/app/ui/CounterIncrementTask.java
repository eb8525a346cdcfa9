/*
 * Runnable that adds one to the owner session's licenseAttemptsCounter and then starts
 * LicenseChecker.check with the request payload and a LicenseCheckCallback holding this task.
 */
package app.ui;

public class CounterIncrementTask implements Runnable {

  final PlaybackController2 request;
  final String key;
  final SessionStartHandler owner;

  CounterIncrementTask(SessionStartHandler owner, PlaybackController2 request, String deviceId) {
    this.owner = owner;
    this.request = request;
    this.key = deviceId;
  }

  @Override
  public void run() {
    owner.session.licenseAttemptsCounter += 1;
    LicenseChecker.check(request.getPayload(),
        new LicenseCheckCallback(this));
  }
}
