// Stand-in for the JalvoLia face-scan SDK (com.jalvolia.sdk), which is not served: only the members the
// app calls. The camera is a device: a session takes its face frame from the file that the system
// property jalvolia.frame names. See JalvoLiaSDK for the licence check.
package com.jalvolia.sdk;

/** What a finished session hands to the app: its status and, when completed, the face scan. */
public class JalvoLiaSessionResult {

    private final JalvoLiaSessionStatus status;
    private final String sessionId;
    private final String faceScanBase64;
    private final String[] auditTrailCompressedBase64;
    private final String[] lowQualityAuditTrailCompressedBase64;

    JalvoLiaSessionResult(JalvoLiaSessionStatus status, String sessionId, String faceScanBase64,
                          String[] auditTrail, String[] lowQualityAuditTrail) {
        this.status = status;
        this.sessionId = sessionId;
        this.faceScanBase64 = faceScanBase64;
        this.auditTrailCompressedBase64 = auditTrail;
        this.lowQualityAuditTrailCompressedBase64 = lowQualityAuditTrail;
    }

    public JalvoLiaSessionStatus getStatus() { return status; }

    public String getSessionId() { return sessionId; }

    public String getFaceScanBase64() { return faceScanBase64; }

    public String[] getAuditTrailCompressedBase64() { return auditTrailCompressedBase64; }

    public String[] getLowQualityAuditTrailCompressedBase64() { return lowQualityAuditTrailCompressedBase64; }
}
