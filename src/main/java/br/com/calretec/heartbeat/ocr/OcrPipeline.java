/*
 * Stages take a frame and report progress, failure or coded success through the nested callback
 * interface.
 */
package br.com.calretec.heartbeat.ocr;

import br.com.calretec.heartbeat.model.OcrFrame;

public interface OcrPipeline {
    void process(OcrFrame frame, OcrCallback callback);

    interface OcrCallback {
        void onProgress(boolean show);

        void onFailure(int code, OcrFrame frame);

        void onSuccess(int code, OcrFrame frame);
    }
}
