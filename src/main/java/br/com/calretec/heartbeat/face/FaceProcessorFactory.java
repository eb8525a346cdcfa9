/*
 * Builds a ready-to-run FaceProcessor for one face capture session from a parsed FaceStructure,
 * creating its collaborators and wiring them together. The caller's callback is wrapped so that
 * each failure or finish first closes the telemetry segment. A finish with the backup flag set
 * first uploads the collected frames and reports that upload's result instead. One params map
 * instance goes to both the request sender and the processor. Events travel from the dispatcher to
 * the wrapper and then to the caller.
 */
package br.com.calretec.heartbeat.face;

import android.content.Context;

import br.com.calretec.capture.FaceEventDispatcher;
import br.com.calretec.capture.RetryPolicy;
import br.com.calretec.config.LocalStorage;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.device.AppIdentity;
import br.com.calretec.device.DeviceIds;
import br.com.calretec.face.ConditionChain;
import br.com.calretec.heartbeat.FaceAuthorization;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.telemetry.TelemetryFacePresenter;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.http.HttpClient;

import com.google.gson.Gson;

import java.util.HashMap;

import app.ui.StringTable;

public class FaceProcessorFactory {


    /**
     * Returns a delegating callback. The presenter may be null, in which case telemetry is
     * skipped. The callback, structure, sender and chain are used without null checks on the paths
     * that touch them.
     */
    private static FaceAuthorization.FaceAuthorizationCallback wrapCallback(final FaceAuthorization.FaceAuthorizationCallback callback, final FaceStructure structure, final FaceRequestSender faceRequestSender, final ConditionChain conditionChain, final TelemetryFacePresenter presenter) {
        return new FaceAuthorization.FaceAuthorizationCallback() {


            @Override
            public void onFailure(int i) {
                if (presenter != null) presenter.endSegment(System.currentTimeMillis(), i);
                callback.onFailure(i);
            }

            @Override
            public void onFinish(int i) {
                // With a backup, the caller receives the upload's response code, not the incoming
                // i. The segment ends only when that response arrives, so the caller hears nothing
                // until the upload completes.
                if (structure.isHasBackup()) {
                    FaceRequestSender.FinishCallback callback1 = new FaceRequestSender.FinishCallback() {
                        @Override
                        public void onFinish(int i) {
                            if (presenter != null)
                                presenter.endSegment(System.currentTimeMillis(), i);
                            callback.onFinish(i);
                        }
                    };


                    // The frame list and the RetryPolicy argument are both read from the condition
                    // chain at finish time, not when the wrapper was built, so they reflect
                    // whatever the chain holds at that moment.
                    faceRequestSender.sendFrames(conditionChain.getCallback().getFaceStructures(), conditionChain.getHost(), structure, callback1);
                } else {
                    if (presenter != null) presenter.endSegment(System.currentTimeMillis(), i);
                    callback.onFinish(i);
                }
            }

            // Instruction events carry no telemetry and pass straight through to the caller.
            @Override
            public void onFinishInstruction(int instruction) {
                callback.onFinishInstruction(instruction);
            }

            @Override
            public void onNewInstruction(String type) {
                callback.onNewInstruction(type);
            }


        };
    }

    public static FaceProcessor create(Context context, FaceAuthorization.FaceAuthorizationCallback callback, TelemetryFacePresenter facePresenter, FaceStructure structure) {
        // Declared outside the try so the catch can tell whether the exception reporter was built
        // before the failure.
        OFDException ofd = null;
        try {
            LocalStorage storage = StorageFactory.create(context);
            ofd = new OFDException(storage);

            // The sender reads this same instance each time it encrypts params, so whatever
            // entries it holds at send time are what get uploaded.
            final HashMap<String, String> params = new HashMap<>();
            MidCryptImpl crypt = new MidCryptImpl();
            AppIdentity appIdentity = DeviceIds.get(context);
            RetryPolicy policy = new RetryPolicy(structure.getRetryCount());
            FrameCollector frameCollector = new FrameCollector();
            ConditionChain conditionChain = new ConditionChain(policy);
            OverlayRenderer encoder = new OverlayRenderer()
                    .setContext(context);

            // The telemetry presenter is shared by the HTTP client, the sender, the wrapper, the
            // dispatcher and the processor. They all report into the same segments.
            HttpClient client = new HttpClient(facePresenter);
            Gson gson = new Gson();

            FaceRequestSender sender = new FaceRequestSender(structure, crypt, gson, client, facePresenter, params);
            FaceAuthorization.FaceAuthorizationCallback finalCallback = wrapCallback(callback, structure, sender, conditionChain, facePresenter);

            FaceEventDispatcher eventDispatcher = new FaceEventDispatcher(finalCallback, conditionChain, structure, facePresenter);
            return new FaceProcessor(structure, params, sender, appIdentity, frameCollector, conditionChain, eventDispatcher, encoder, ofd, facePresenter);
        } catch (Exception ex) {
            // Any failure during construction returns null, so callers must null-check the result.
            // When storage setup itself failed there is no reporter, and only a message goes to
            // standard error.
            if (ofd != null)
                ofd.reportException(ex, StringTable.decodeString(48549));
            else {
                System.err.println(StringTable.decodeString(48550));
            }
            return null;
        }
    }

}
