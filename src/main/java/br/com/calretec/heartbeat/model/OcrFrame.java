/*
 * Holds one OCR result: the captured bitmap, recognised text, a validity flag, a timestamp,
 * confidence, rank, a label and a map of per-label counts. It is a plain mutable holder, and
 * ScanFilter reads its label counts to decide whether the frame is accepted.
 */
package br.com.calretec.heartbeat.model;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class OcrFrame {

    private Bitmap image;
    private String text;
    private boolean valid;
    private long timestamp;
    private int confidence;
    private int rank;

    public long getTimestamp() {
        return timestamp;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Maps a label name to its count, and ScanFilter compares each count with a rule's level.
     * There is no setter, so callers fill this map through the live reference that getLabelCounts
     * returns.
     */
    private Map<String, Integer> labelCounts;
    private String label;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getRank() {
        return rank;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getConfidence() {
        return confidence;
    }

    public Map<String, Integer> getLabelCounts() {
        return labelCounts;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Starts as an invalid frame with an empty, non-null count map and zero confidence and rank.
     * Image, text and label stay null and the timestamp stays 0 until they are set.
     */
    public OcrFrame() {
        this.labelCounts = new HashMap<>();
        this.valid = false;
        this.confidence = 0;
        this.rank = 0;
    }
}
