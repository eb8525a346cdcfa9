/*
 * Feeds camera bitmaps and file lists into OCR and turns pipeline results into calls on the
 * app-level response callback. submit wraps a bitmap in a frame and starts the pipeline unless a
 * frame is already in flight; submitFiles goes straight to the upload task. Each result callback
 * clears both the in-flight flag and the shared busy flag, keeps the frame's image for getBitmap,
 * and forwards the code.
 */
package br.com.calretec.heartbeat.ocr;

import android.graphics.Bitmap;

import br.com.calretec.heartbeat.OCRFile;
import br.com.calretec.heartbeat.OFDOCR;
import br.com.calretec.heartbeat.model.OcrFrame;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Processor implements OcrPipeline.OcrCallback {

    private final AtomicBoolean inFlight = new AtomicBoolean(false);
    private final OcrPipeline pipeline;
    private final OFDOCR.OFDOCRResponseCallback callback;
    private final OCRUploadTask fileEngine;
    private Bitmap lastBitmap;
    private long lastTimestamp;
    private AtomicBoolean busy;


    public Processor(OcrPipeline pipeline, OCRUploadTask fileEngine, OFDOCR.OFDOCRResponseCallback callback, AtomicBoolean busy) {
        this.pipeline = pipeline;
        this.fileEngine = fileEngine;
        this.callback = callback;
        this.busy = busy;
    }


    public void submitFiles(List<OCRFile> files) {
        fileEngine.sendFiles(files, this);
    }

    public void submit(Bitmap bmp) {
        if (inFlight.getAndSet(true)) {
            return; // drop the frame while an OCR is already in progress
        }
        OcrFrame frame = new OcrFrame();
        frame.setImage(bmp);
        // The timestamp is taken once, at the first submitted frame, and reused for every later
        // frame, so timeout checks measure time since that first frame.
        if (lastTimestamp == 0) {
            lastTimestamp = System.currentTimeMillis();
        }
        frame.setTimestamp(lastTimestamp);
        pipeline.process(frame, this);
    }

    public Bitmap getBitmap() {
    	return this.lastBitmap;
    }


    //Implements
    @Override
    public void onProgress(boolean show) {
        // Progress maps to 111 when shown and 110 when hidden.
        callback.onProgress(show ? 111 : 110);
    }

    @Override
    public void onFailure(int code, OcrFrame frame) {
    	lastBitmap = frame.getImage();
        inFlight.set(false);
        this.busy.set(false);
        callback.onFailure(code);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int code, OcrFrame frame) {
    	lastBitmap = frame.getImage();
        inFlight.set(false);
        this.busy.set(false);
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();

        // The frame text is parsed as a JSON object of string pairs.
        HashMap<String, String> list = gson.fromJson(frame.getText(), type);
        callback.onSuccess(code,list);
    }

}
