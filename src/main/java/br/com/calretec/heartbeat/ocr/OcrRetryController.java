/*
 * Wraps a text analyzer. process stores the downstream callback and runs the analyzer with this
 * object as its callback. Analyzer results come back here: successes and some -48 failures are
 * resubmitted to the upload task, whose results go straight to the stored downstream callback. The
 * attempts counter and lastErrorCode persist between calls. process must run before any callback
 * method, because each of them forwards to next.
 */
package br.com.calretec.heartbeat.ocr;

import br.com.calretec.heartbeat.OFDOCR;
import br.com.calretec.heartbeat.model.OcrFrame;
import br.com.calretec.heartbeat.model.ScanSettings;

import java.util.HashMap;

import app.ui.StringTable;

public class OcrRetryController implements OcrPipeline, OcrPipeline.OcrCallback {
    private final OcrTextAnalyzer analyzer;
    private final OCRUploadTask engine;
    private final HashMap<String, Object> extras;
    private final ScanSettings settings;
    private final OFDOCR.OFDOCRResponseCallback progressCallback;
    private int attempts;
    private OcrCallback next;
    private int lastErrorCode;

    public OcrRetryController(ScanSettings settings, OcrTextAnalyzer analyzer, OCRUploadTask engine, HashMap<String, Object> extras, OFDOCR.OFDOCRResponseCallback callback) {
        this.settings = settings;
        this.analyzer = analyzer;
        this.engine = engine;
        this.extras = extras;
        this.progressCallback = callback;
    }

    /**
     * Counts this attempt. Once attempts reach the retry setting or the frame has timed out, torch
     * mode aborts; otherwise the frame is marked valid so the caller resubmits it.
     */
    private boolean shouldAbort(OcrFrame frame) {
        if (attempts++ >= settings.getRetries() || isTimedOut(frame)) {
            if (settings.isTorch()) {
                return true;
            } else {
                frame.setValid(true);
            }
        }
        return false;
    }

    private void resubmit(OcrFrame frame) {
        attempts = 0;
        if (progressCallback != null) {
            progressCallback.onProgress(1);
        }
        engine.sendRequest(frame, next);
    }

    /**
     * The timeout applies only when getVersion() is positive; for example, a value of 5000 with
     * 6000 ms elapsed since the frame timestamp times out and records -57.
     */
    private boolean isTimedOut(OcrFrame frame) {
        long elapsed = System.currentTimeMillis() - frame.getTimestamp();
    	boolean isTimeout = settings.getVersion() > 0 && settings.getVersion() < elapsed;
        if (isTimeout) {
                lastErrorCode = -57;
        }
        return isTimeout;
    }

    @Override
    public void onProgress(boolean show) {
        next.onProgress(show);
    }

    @Override
    public void process(OcrFrame frame, OcrCallback callback) {
        next = callback;
        analyzer.process(frame, this);
    }

    @Override
    public void onFailure(int code, OcrFrame frame) {
        // Only -48 is handled here. lastErrorCode starts at -52, and shouldAbort may change it to
        // -57 on timeout; that value is what an abort reports. Other codes, and a -48 that matches
        // no branch, pass through unchanged.
        if (code == -48) {
            lastErrorCode = -52;
            if (shouldAbort(frame)) {
                attempts = 0;
                next.onFailure(lastErrorCode, frame);
                return;
            } else if (frame.isValid()) {
                resubmit(frame);
                return;
            } else if (settings.isLandscape()) {
                extras.put(StringTable.decodeString(30148), StringTable.decodeString(30149));
                resubmit(frame);
                return;
            }
        }
        next.onFailure(code, frame);
    }

    @Override
    public void onSuccess(int code, OcrFrame frame) {
        attempts = 0;
        resubmit(frame);
    }

}
