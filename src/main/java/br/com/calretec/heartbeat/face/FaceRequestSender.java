/*
 * Packs face capture data into encrypted multipart uploads, sends them through HttpClient, and
 * reports the response code through a callback. sendImage uploads one bitmap to the image upload
 * URL, after downscaling and encoding it with a FrameCollector. sendFrames uploads a list of
 * collected frames plus a serialized RetryPolicy to the upload URL. Both encrypt the params map as
 * JSON text and encrypt every binary part, passing the structure's result URL to MidCrypt each
 * time.
 */
package br.com.calretec.heartbeat.face;

import android.graphics.Bitmap;

import br.com.calretec.capture.RetryPolicy;
import br.com.calretec.heartbeat.FaceAuthorization;
import br.com.calretec.heartbeat.crypto.MidCrypt;
import br.com.calretec.heartbeat.telemetry.TelemetryFacePresenter;
import br.com.calretec.http.HttpClient;
import br.com.calretec.heartbeat.util.BitmapUtils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.ui.StringTable;

public class FaceRequestSender {
    private final MidCrypt crypt;
    private final Gson gson;
    private final HttpClient client;
    private final Map<String, String> params;
    /**
     * Resolved once per sender from the string table. The send methods below use the structure's
     * URLs, not this value.
     */
    private final String endpoint = StringTable.decodeString(48490);
    private final FaceStructure structure;
    private final TelemetryFacePresenter presenter;

    public FaceRequestSender(FaceStructure structure, MidCrypt crypt, Gson gson, HttpClient client, TelemetryFacePresenter presenter, Map<String, String> params) {
        this.structure = structure;
        this.crypt = crypt;
        this.gson = gson;
        this.client = client;
        this.presenter = presenter;
        this.params = params;
    }


    /**
     * Serializes the params map at call time, so changes made to it after construction are
     * included. The branch taken for any non-null Gson goes through the GsonInstrumentation
     * wrapper before MidCrypt encrypts the text.
     */
    private String encryptParams() {
        String json;
        if (!(gson instanceof Gson)) {
            json = gson.toJson(this.params);
        } else {
            Gson _gson = (Gson) gson;
            json = GsonInstrumentation.toJson(gson, this.params);
        }
        return crypt.encryptText(json, structure.getResultUrl());
    }

    private byte[] encrypt(byte[] bytes, String resultUrl) {

        return crypt.encrypt(bytes, resultUrl);
    }

    /**
     * The structure parameter shadows the field. The URLs and the part's encryption argument come
     * from the parameter, while encryptParams still uses the field's result URL.
     */
    public void sendImage(Bitmap bitmap, String type, final FaceStructure structure, FrameCollector collector, final FaceAuthorization.SendImageCallback callback) {
        try {


            String encryptedParams = encryptParams();

            // Only downscales. With a target size of 480, a 720-wide bitmap is scaled to width
            // 480, while a 320-wide one is sent unchanged.
            if (collector.getTargetSize() < bitmap.getWidth())
                bitmap = BitmapUtils.scaleToWidth(bitmap, collector.getTargetSize());
            long timestamp = Calendar.getInstance().getTimeInMillis();
            byte[] imageData = collector.encode(bitmap);
            // The Frame only carries the encoded bytes here; the upload sends its thumbnail and
            // not its timestamp.
            FrameCollector.Frame frame = new FrameCollector.Frame();
            frame.setTimestamp(timestamp);

            frame.setThumbnail(imageData);


            // On a response, the telemetry segment is closed before the caller hears the code.
            HttpClient.ResponseCallback responseCallback = new HttpClient.ResponseCallback() {
                @Override
                public void onFinish(int i) {
                    if (presenter != null) presenter.endSegment(System.currentTimeMillis(), i);
                    callback.onFinish(i);
                }


            };


            HttpClient.Part filePart = new HttpClient.Part();
            filePart.name = StringTable.decodeString(48491);
            filePart.value = type;
            // The part's value is the caller's type string, and its data is the encoded image
            // after encryption.
            filePart.data = encrypt(frame.getThumbnail(), structure.getResultUrl());
            List<HttpClient.Part> parts = new ArrayList<>();
            parts.add(filePart);

            client.sendMultipart(structure.getImageUploadUrl(), encryptedParams, parts, StringTable.decodeString(48492), structure.getCallbackUrl(), responseCallback);


        } catch (Exception ex) {
            // Any exception while preparing the upload reports code 442 directly. Nothing is sent,
            // and no telemetry segment is closed on this path.
            callback.onFinish(442);
        }
    }

    /**
     * Unlike sendImage, this method has no try/catch and no telemetry call. Exceptions reach the
     * caller, and closing the segment is left to the FinishCallback, which the factory's wrapper
     * supplies.
     */
    public void sendFrames(List<FrameCollector.Frame> frames, RetryPolicy retryPolicy, FaceStructure structure, final FinishCallback callback) {
        String encryptedParams = encryptParams();
        HttpClient.ResponseCallback responseCallback = new HttpClient.ResponseCallback() {
            @Override
            public void onFinish(int code) {
                callback.onFinish(code);
            }
        };
        List<HttpClient.Part> parts = new ArrayList<>();
        int count = 0;
        // Parts are numbered from 1 in list order, so three frames give suffixes 1, 2 and 3, and
        // each part name embeds that frame's capture timestamp. An empty list still sends the
        // retry policy part on its own.
        for (FrameCollector.Frame frame : frames) {
            HttpClient.Part imagePart = new HttpClient.Part();
            imagePart.value = new StringBuilder(StringTable.decodeString(48493)).append(++count).toString();
            imagePart.data = encrypt(frame.getThumbnail(), structure.getResultUrl());
            imagePart.name = new StringBuilder(StringTable.decodeString(48494)).append(frame.getTimestamp()).append(StringTable.decodeString(48495)).toString();
            parts.add(imagePart);
        }
        String json;
        if (!(gson instanceof Gson)) {
            json = gson.toJson(retryPolicy);
        } else {
            Gson _gson = (Gson) gson;
            json = GsonInstrumentation.toJson(gson, retryPolicy);
        }
        HttpClient.Part retryPolicyPart = new HttpClient.Part();
        retryPolicyPart.value = StringTable.decodeString(48496);
        // The JSON is turned into bytes with the platform default charset before it is encrypted
        // like the image parts.
        retryPolicyPart.data = encrypt(json.getBytes(), structure.getResultUrl());
        retryPolicyPart.name = StringTable.decodeString(48497);
        parts.add(retryPolicyPart);

        // Goes to the upload URL, not the image upload URL used by sendImage.
        client.sendMultipart(structure.getUploadUrl(), encryptedParams, parts, StringTable.decodeString(48498), structure.getCallbackUrl(), responseCallback);
    }

    public interface FinishCallback {
        void onFinish(int i);
    }
}
