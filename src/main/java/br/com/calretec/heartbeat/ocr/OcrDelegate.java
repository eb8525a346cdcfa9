/*
 * Forwards each frame and its callback unchanged to the upload task's sendRequest, with no local
 * recognition step.
 */
package br.com.calretec.heartbeat.ocr;

import br.com.calretec.heartbeat.model.OcrFrame;

public class OcrDelegate implements OcrPipeline {

    private final OCRUploadTask engine;

    public OcrDelegate(OCRUploadTask engine) {
        this.engine = engine;
    }


    @Override
    public void process(OcrFrame frame, OcrPipeline.OcrCallback callback) {
        engine.sendRequest(frame, callback);
    }
}
