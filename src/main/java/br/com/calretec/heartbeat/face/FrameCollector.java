/*
 * Collects camera frames for later upload. Each InputImage delivered through the ConditionChain
 * callback is converted to a bitmap, scaled to the target width, and stored as a timestamped Frame
 * holding compressed bytes and an encoded thumbnail. The frame list grows with every call and is
 * returned live, not copied, by getFaceStructures. setQuality and setEncoder each push the quality
 * to the attached OverlayRenderer, so the two can be called in either order.
 */
package br.com.calretec.heartbeat.face;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;

import br.com.calretec.face.ConditionChain;
import br.com.calretec.heartbeat.util.BitmapUtils;

public class FrameCollector implements ConditionChain.Callback2 {
    private ArrayList<Frame> frames;
    private int quality;
    private int targetSize;
    private OverlayRenderer encoder;

    public FrameCollector() {
        this.frames = new ArrayList<>();
    }

    /**
     * Builds the bitmap from the image's raw byte buffer, using the image's own width, height and
     * rotation.
     */
    private Bitmap toBitmap(InputImage frame) {
        ByteBuffer buffer = frame.getByteBuffer();
        return BitmapUtils.yuvToBitmap(buffer, frame.getWidth(), frame.getHeight(), frame.getRotationDegrees(), 100);

    }


    /**
     * Also forwards the value to the renderer when one is attached, so both encodings in
     * onImageReady use the same quality.
     */
    public FrameCollector setQuality(int quality) {
        this.quality = quality;
        if (encoder != null)
            encoder.setQuality(quality);
        return this;
    }

    @Override
    public ArrayList<Frame> getFaceStructures() {
        return frames;
    }


    public void setEncoder(OverlayRenderer encoder) {
        this.encoder = encoder;
        encoder.setQuality(getQuality());
    }

    @Override
    public void onImageReady(InputImage frame) {
        Bitmap bitmap = toBitmap(frame);

        // Always recycle the original bitmap after using it
        Bitmap scaled = BitmapUtils.scaleToWidth(bitmap, getTargetSize());
        bitmap.recycle();
        long timestamp = Calendar.getInstance().getTimeInMillis();

        Frame frameObj = new Frame();
        // data and thumbnail are both produced from the same scaled bitmap, which is why it is
        // recycled only after both encodings have run.
        frameObj.setData(BitmapUtils.compressToBytes(scaled, getQuality()));
        frameObj.setTimestamp(timestamp);
        frameObj.setThumbnail(encode(scaled));

        scaled.recycle(); // safe to recycle now

        frames.add(frameObj);
    }

    /**
     * Prefers the attached renderer's output. Without one it falls back to plain compression at
     * the current quality. sendImage uses this same method for its single bitmap.
     */
    public byte[] encode(Bitmap bitmap) {
        if (getEncoder() != null) {
            return getEncoder().renderToBytes(bitmap);
        }
        return BitmapUtils.compressToBytes(bitmap, getQuality());
    }


    public int getQuality() {
        return quality;
    }

    /**
     * Serves as the width that frames are scaled to here, and as the threshold above which
     * sendImage downscales.
     */
    public FrameCollector setTargetSize(int targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    public int getTargetSize() {
        return targetSize;
    }

    public OverlayRenderer getEncoder() {
        return encoder;
    }

    /**
     * A mutable holder in which data and thumbnail are two encodings of one scaled frame.
     * sendFrames uploads only the thumbnail, with the timestamp written into the part name.
     */
    public static class Frame {
        private byte[] data;
        private byte[] thumbnail;
        private long timestamp;

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }

        public void setThumbnail(byte[] thumbnail) {
            this.thumbnail = thumbnail;
        }

        public byte[] getThumbnail() {
            return thumbnail;
        }

        public long getTimestamp() {
            return timestamp;
        }

    }
}
