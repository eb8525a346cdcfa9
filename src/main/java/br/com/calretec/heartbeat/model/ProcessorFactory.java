/*
 * Builds a Processor from the stored scan configuration and chooses which OcrPipeline drives it.
 * It loads settings from the LocalStore and refuses to build when they are absent or auto capture
 * is off. It then creates the upload task through EngineFactory. When hints are shown, the task is
 * wrapped in an OcrRetryController fed by a text analyzer and a ScanFilter; otherwise an
 * OcrDelegate wraps it directly.
 */
package br.com.calretec.heartbeat.model;

import android.content.Context;

import br.com.calretec.heartbeat.OFDOCR;
import br.com.calretec.heartbeat.ocr.OCRUploadTask;
import br.com.calretec.heartbeat.ocr.OcrDelegate;
import br.com.calretec.heartbeat.ocr.OcrPipeline;
import br.com.calretec.heartbeat.ocr.OcrRetryController;
import br.com.calretec.heartbeat.ocr.OcrTextAnalyzer;
import br.com.calretec.heartbeat.ocr.Processor;
import br.com.calretec.heartbeat.telemetry.TelemetryOCRPresenter;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.heartbeat.util.LevenshteinDistance;
import br.com.calretec.config.LocalStore;
import br.com.calretec.config.StorageFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import app.ui.StringTable;

public class ProcessorFactory {

	/**
	 * Thrown when the stored config holds no scan settings.
	 */
	public static class MissingConfigException extends Exception {}
	/**
	 * Thrown when the scan settings have auto capture off. ScanSettings also forces auto capture
	 * off when its core fields fail to parse.
	 */
	public static class DisabledException extends Exception {}

	public static Processor create(Context context, HashMap<String, Object> options,
								   OFDOCR.OFDOCRResponseCallback callback, TelemetryOCRPresenter telemetry,
								   AtomicBoolean running) throws MissingConfigException, DisabledException, IOException, JSONException {
		final LocalStore store = StorageFactory.get(context);
		final OFDException ofd = new OFDException(store);
		try {
			// An IOException or JSONException from loading or from any later step is reported with
			// one message key; any other exception is reported with a different key.
			final ScanSettings scanSettings = store.loadConfig().getScanSettings();
			if (scanSettings == null) {
				throw new MissingConfigException();
			}
			if (!scanSettings.isAutoCapture()) {
				throw new DisabledException();
			}

			OcrPipeline pipeline;
			// The same uploader goes into the pipeline and, separately, to the Processor.
			final OCRUploadTask ocrUploader = EngineFactory.create(context, scanSettings, options, ofd, telemetry);
            pipeline = new OcrDelegate(ocrUploader);
            // When hints are on, the OcrDelegate built just above is replaced and never reaches
            // the Processor.
            if (scanSettings.isShowHints()) {
                final ScanFilter filter = new ScanFilter(scanSettings);
                final OcrTextAnalyzer analyzer = new OcrTextAnalyzer(scanSettings, filter, new LevenshteinDistance());
                pipeline = new OcrRetryController(scanSettings, analyzer, ocrUploader, options, callback);
            }
			return new Processor(pipeline, ocrUploader, callback, running);
		} catch (MissingConfigException | DisabledException e) {
			throw e;
		} catch (IOException | JSONException e) {
			ofd.reportException(e, StringTable.decodeString(25449));
			throw e;
		} catch (Exception e) {
			ofd.reportException(e, StringTable.decodeString(25448));
			throw e;
		}
	}
}
