// Stand-in for the JalvoLia face-scan SDK (com.jalvolia.sdk), which is not served: only the members the
// app calls. The camera is a device: a session takes its face frame from the file that the system
// property jalvolia.frame names. See JalvoLiaSDK for the licence check.
package com.jalvolia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

/**
 * A face-scan session: it takes one frame from the file named by the system property
 * jalvolia.frame, hands it to the app's processor as the face scan and audit trail, and closes when
 * the app cancels or proceeds. With no readable frame the session is unsuccessful.
 */
public class JalvoLiaSessionActivity extends Activity {

    private static final int REQUEST_CODE = 1001;
    private static final String EXTRA_TOKEN = "jalvolia.session_token";
    private static JalvoLiaFaceScanProcessor pendingProcessor;

    public static void createAndLaunchSession(Activity activity, JalvoLiaFaceScanProcessor processor,
                                              String sessionToken) {
        pendingProcessor = processor;
        Intent intent = new Intent(activity, JalvoLiaSessionActivity.class);
        intent.putExtra(EXTRA_TOKEN, sessionToken);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JalvoLiaFaceScanProcessor processor = pendingProcessor;
        pendingProcessor = null;
        if (processor == null) {
            finish();
            return;
        }
        processor.processSessionWhileJalvoLiaSDKWaits(readFrame(), new JalvoLiaFaceScanResultCallback() {
            @Override
            public void cancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void uploadProgress(float progress) {
            }

            @Override
            public boolean proceedToNextStep(String scanResultBlob) {
                setResult(RESULT_OK);
                finish();
                return false;
            }
        });
    }

    private JalvoLiaSessionResult readFrame() {
        String path = System.getProperty("jalvolia.frame");
        try {
            if (path != null) {
                String frame = Base64.encodeToString(Files.readAllBytes(Paths.get(path)), Base64.NO_WRAP);
                return new JalvoLiaSessionResult(JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY,
                        UUID.randomUUID().toString(), frame, new String[]{frame}, new String[]{frame});
            }
        } catch (IOException ignored) {
            // An unreadable frame is a session that captured nothing.
        }
        return new JalvoLiaSessionResult(JalvoLiaSessionStatus.SESSION_UNSUCCESSFUL, null, null,
                new String[0], new String[0]);
    }
}
