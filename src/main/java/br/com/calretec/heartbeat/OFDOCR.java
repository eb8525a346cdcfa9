/*
 * Wraps an image processor that analyses document pictures, and reports its own failures to a
 * client callback as negative codes. The constructor builds storage and a telemetry presenter,
 * ends any open telemetry session, then asks ProcessorFactory for a processor. The factory is
 * handed the parameter map, the callback, the presenter and the frame lock. If that fails, it
 * reports an error code and leaves the processor null. Camera frames in NV21 are turned into a
 * JPEG and then a Bitmap before submission. Files and ready bitmaps go to the processor directly.
 */
package br.com.calretec.heartbeat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import br.com.calretec.config.LocalStorage;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.device.DeviceInfo;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.ocr.Processor;
import br.com.calretec.heartbeat.telemetry.TelemetryOCRPresenter;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.heartbeat.model.ProcessorFactory;
import br.com.calretec.telemetry.TelemetryRecorder;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.StringTable;

public class OFDOCR {

    public static final int OFDOCR_ERROR_DISABLED = -46;  // OFD_OCR disabled.
    public static final int OFDOCR_ERROR_MAX_IMAGE_ANALYSIS = -52; // Max images analyzed exceeded.
    public static final int OFDOCR_ERROR_TEXT_DETECTOR_FAILURE = -48;   // Failure on detecting the document over the image.
    public static final int OFDOCR_ERROR_SEND_OCRDATA_FAILURE = 0;    // Failure on send the OCR analysis results.
    public static final int OFDOCR_ERROR_HEARTBEAT_NOT_INITIALIZED = -54;   // Heartbeat not initialized
    public static final int OFDOCR_ERROR_ANALYSIS_TIMEOUT = -57;    // Analysis timeout.
    public static final int OFDOCR_ERROR_INIT_FAILURE = -56; // Initialization failure
    public static final int OFDOCR_ERROR_FB_FAILURE_DOWNLOAD_MODEL = 0;
    public static final int OFDOCR_ERROR_FB_FAILURE_CLASSIFY = 0;
    public static final int OFDOCR_ERROR_INVALID_SIGNATURE = 0; // Invalid signature.

    // Status / Instruction for the document location on the image.
    public static final int STATUS_INSTRUCTION_DOC_ALIGNED = 111;     // Document acquired. Keep steady
    public static final int STATUS_INSTRUCTION_DOC_UNALIGNED = 110; // Document not aligned. Keep steady

    /**
     * The same map instance is handed to the processor at construction, and addParameter writes
     * into it.
     */
    private final HashMap<String, Object> parameters;
    private final OFDOCRResponseCallback clientCallback;
    /**
     * Shared with the processor; the YUV checkImage sets it and drops frames while it stays set,
     * and this class clears it only when that checkImage fails.
     */
    private final AtomicBoolean lock = new AtomicBoolean(false);

    private Processor processor;
    private final TelemetryOCRPresenter telemetryOCRPresenter;

    static {
        StringTable.register(OFDOCR.class, 575);
    }

    public OFDOCR(final Context context, final OFDOCRResponseCallback clientCallback) {
        this.clientCallback = clientCallback;
        parameters = new HashMap<>();
        LocalStorage storage = StorageFactory.create(context);
        OFDException ofdException = new OFDException(storage);
        telemetryOCRPresenter = new TelemetryOCRPresenter(context,
                new TelemetryRecorder(),
                new DeviceInfo(context, storage, new MidCryptImpl(), ofdException),
                storage);
		
		// The default -56 matches OFDOCR_ERROR_INIT_FAILURE and is kept for any exception the
		// specific catches below do not match.
		int errorCode = -56;
		try {
			// The previous telemetry session is closed before a new processor is built with this
			// presenter.
			telemetryOCRPresenter.endSession();
			processor = ProcessorFactory.create(context, parameters, clientCallback, telemetryOCRPresenter, lock);
			// On success, return here so the fail call below is skipped.
			return;
		} catch (ProcessorFactory.MissingConfigException missingConfigException) {
			errorCode = -54;
		} catch (ProcessorFactory.DisabledException disabledException) {
			errorCode = -46;
		} catch (final Exception e) {

		}
		// Reached only when creation threw; processor stays null, so later submit calls throw
		// inside their try blocks and report -49.
		fail(errorCode);
    }

    private void fail(final int errorCode) {
        // A null callback means failures are dropped without notice.
        if (this.clientCallback != null)
            this.clientCallback.onFailure(errorCode);
    }

    public void livePreviewStarted()  {
        telemetryOCRPresenter.markComplete();
    }

    public void livePreviewStoped() {
        telemetryOCRPresenter.recordElapsed();
    }

    public void addParameter(final String key, final String value) {
        parameters.put(key, value);
    }

    /**
     * Any exception from the processor, including a null processor, becomes onFailure(-49) and is
     * never rethrown.
     */
    public void checkFiles(final List<OCRFile> files) {
        try {
            processor.submitFiles(files);
        } catch (final Exception e) {
            fail(-49);
        }
    }

    public void checkImage(final byte[] yuvData, final int width, final int height) {
        try {
            // getAndSet tests and sets the flag in one atomic step, so among concurrent callers
            // only one frame gets through while the flag is clear.
            if (lock.getAndSet(true)) {
                return;
            }

            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final Rect rect = new Rect(0, 0, width, height);
            // A null strides argument uses the default NV21 row layout for the given width and
            // height.
            final YuvImage yuv = new YuvImage(yuvData, ImageFormat.NV21, width, height, null);

            // Compresses the whole frame at JPEG quality 80 out of 100, then decodes those bytes
            // into the Bitmap the processor takes.
            yuv.compressToJpeg(rect, 80, out);
            final Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(out.toByteArray(), 0, out.size());

            out.close();

            processor.submit(bitmap);
        } catch (final Exception e) {
            // Clearing the flag before reporting lets the next frame through; otherwise every
            // later frame would be dropped.
            lock.set(false);
            fail(-49);
        }
    }

    /**
     * This overload ignores the lock, so every bitmap is submitted.
     */
    public void checkImage(final Bitmap bitmap) {
        try {
            processor.submit(bitmap);
        } catch (final Exception e) {
            fail(-49);
        }
    }

    public Bitmap getLastImage() {
        // Null when construction failed or the processor has no image.
        return processor != null ? processor.getBitmap() : null;
    }

    /**
     * This class itself only calls onFailure.
     */
    public interface OFDOCRResponseCallback {

        void onProgress(int status);

        void onSuccess(int scoreResult, HashMap<String, String> identifiedDocument);

        void onFailure(int errorCode);
    }

}
