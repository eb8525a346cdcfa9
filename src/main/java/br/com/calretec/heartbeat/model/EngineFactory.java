/*
 * Builds one OCRUploadTask and creates all its collaborators on each call, with nothing cached
 * between calls. Some instances are shared on purpose: the same MidCryptImpl backs both the
 * preference store and the crypto wrapper, and the same AppIdentity and HashUtils go to both the
 * store and the task. This way the stored preferences and the uploader work from one identity and
 * one hashing setup.
 */
package br.com.calretec.heartbeat.model;

import android.content.Context;

import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.face.OverlayRenderer;
import br.com.calretec.heartbeat.ocr.OCRUploadTask;
import br.com.calretec.heartbeat.telemetry.TelemetryOCRPresenter;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.heartbeat.util.Base64Codec;
import br.com.calretec.heartbeat.util.CryptoWrapper;
import br.com.calretec.heartbeat.util.HashUtils;
import br.com.calretec.config.PrefsStore;
import br.com.calretec.device.AppIdentity;
import br.com.calretec.device.DeviceIds;
import br.com.calretec.http.RetryClient;
import br.com.calretec.environment.EnvironmentProvider;

import com.google.gson.Gson;

import java.util.HashMap;

public class EngineFactory {

    public static OCRUploadTask create(Context context, ScanSettings settings,
            HashMap<String, Object> options, OFDException error, TelemetryOCRPresenter telemetry) {
        final MidCryptImpl crypt = new MidCryptImpl();
        final AppIdentity appIdentity = DeviceIds.get(context);
        final HashUtils hasher = new HashUtils();
        final PrefsStore prefs = new PrefsStore(context, crypt, appIdentity, hasher, error);
        final CryptoWrapper cryptoWrapper = new CryptoWrapper(crypt, new Base64Codec());
        // The retry count comes straight from settings.getAttempts(), which ScanSettings leaves at
        // 0 unless parsing reads that key.
        final RetryClient httpClient = new RetryClient(settings.getAttempts(), telemetry);
        final Gson gson = new Gson();
        final Base64Codec base64Codec = new Base64Codec();
        // The renderer kept is the OverlayRenderer returned by setContext.
        OverlayRenderer renderer = new OverlayRenderer().setContext(context);
        // EnvironmentProvider.get() is read at call time, so each task takes whatever environment
        // is current when create runs.
        return new OCRUploadTask(EnvironmentProvider.get(), appIdentity, cryptoWrapper, httpClient, hasher,
                prefs, settings, options, gson, base64Codec, renderer, error, telemetry);
    }
}
