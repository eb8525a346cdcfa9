/*
 * Runnable that either retries a license check or reports its outcome. While the code is not a
 * success code and fewer than three attempts are recorded, it sleeps and calls checkLicense again.
 * Otherwise it sends a TrackRecord event carrying the code, status message and session id as JSON.
 * Any throwable, including an interrupted sleep, is logged and not rethrown.
 */
package app.ui;

import com.singular.sdk.internal.ApiStartSession;

import org.json.JSONObject;

public class LicenseRetryTask implements Runnable 
{
	final int code;
    final String statusMessage;
    final String sessionId;
    final LicenseResponseHandler owner;
    
    LicenseRetryTask(LicenseResponseHandler owner, int code, String statusMessage, String sessionId) {
    	this.owner = owner;
    	this.code = code;
    	this.statusMessage = statusMessage;
    	this.sessionId = sessionId;
    }
    
    /**
     * Retries the license check after a growing delay while the response code is not accepted
     * and fewer than three attempts were made; otherwise reports the result.
     */
    @Override
    public void run() {
        JSONObject reportObject;
        try {
            // The delay grows with the attempt counter: 0 ms at 0 attempts, 3000 ms at 1 and 6000
            // ms at 2.
            if (!owner.checker.manager.isSuccessCode(code)
                    && owner.checker.manager.state.licenseAttemptsCounter < 3) {
                // wait a bit before re-trying
                Thread.sleep(owner.checker.manager.state.licenseAttemptsCounter * 3000);
                // The retry path returns here, so this task sends no event for it.
                owner.checker.manager.checkLicense(owner.checker.api, owner.checker.params);
                return;
            }
            reportObject = new JSONObject();
            // The numeric code is stored in the JSON as a string.
            String codeString = String.valueOf(code);
            reportObject.put(StringTable.decodeString(54815), codeString);
            reportObject.put(StringTable.decodeString(54816), statusMessage);
            reportObject.put(StringTable.decodeString(54817), sessionId);

            TrackRecord storedSignatureTrackRecord = new TrackRecord(StringTable.decodeString(54818), reportObject.toString());
            owner.checker.api.sendEvent(storedSignatureTrackRecord);
        } catch (Throwable ex) {
            ApiStartSession.logger.a(StringTable.decodeString(54819), ex);
        }
    }
}
