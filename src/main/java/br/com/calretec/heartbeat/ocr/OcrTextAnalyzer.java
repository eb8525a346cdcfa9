/*
 * Runs ML Kit text recognition on a frame's bitmap, stores the recognized blocks as a JSON label
 * on the frame, and scores the frame. process keeps the frame and callback in fields that every
 * later step uses, so only one frame can be handled at a time. onSuccess builds the JSON and
 * counts keyword hits per rule group. It then either reports success or rotates the bitmap 90
 * degrees and recognizes again, up to a fixed number of retries, before reporting -48. Keyword
 * elements outside the crop, and steep lines in fullscreen mode, raise counters that block
 * success.
 */
package br.com.calretec.heartbeat.ocr;

import android.graphics.Bitmap;
import android.graphics.Rect;

import br.com.calretec.heartbeat.model.OcrFrame;
import br.com.calretec.heartbeat.model.OcrGroup;
import br.com.calretec.heartbeat.model.ScanFilter;
import br.com.calretec.heartbeat.model.ScanSettings;
import br.com.calretec.heartbeat.util.BitmapUtils;
import br.com.calretec.heartbeat.util.LevenshteinDistance;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.text.Normalizer;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.StringTable;

public class OcrTextAnalyzer implements OcrPipeline, OnSuccessListener {

    /**
     * Passed as the code to onSuccess; nothing here uses it as a timer.
     */
    final int timeoutMs = 3000;
    private final TextRecognizer recognizer;
    private final ScanSettings settings;
    private final ScanFilter retryPolicy;
    private OcrFrame frame;
    private OcrCallback callback;
    private int retryCount;
    /**
     * Crop rectangle in pixels of the current bitmap, set by computeCropBounds before each
     * recognition; a keyword element outside it raises the frame's confidence counter.
     */
    private int leftMargin;
    private int topMargin;
    private int rightBound;
    private int bottomBound;
    private LevenshteinDistance matcher;

    public OcrTextAnalyzer(ScanSettings config, ScanFilter ruleEngine, LevenshteinDistance d) {
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        this.settings = config;
        this.retryPolicy = ruleEngine;
        this.matcher = d;
        retryCount = 0;
    }

    /**
     * Builds an array of block entries, each holding text and bounding box, plus three fixed
     * entries. Blocks without a bounding box are left out and their elements are not checked. As a
     * side effect it scores every keyword element: one confidence point if it lies outside the
     * crop, and in fullscreen mode one rank point plus a hidden-progress call when the line angle
     * exceeds getFrameCount(), otherwise a shown-progress call.
     */
    private String buildJson(Text text) {
        try {
            JSONObject json = new JSONObject();
            List<Text.TextBlock> rawBlocks = text.getTextBlocks();
            JSONArray blocksArray = new JSONArray();
            for (int i = 0; i < rawBlocks.size(); i++) {
                JSONObject block = new JSONObject();
                Text.TextBlock tmp = rawBlocks.get(i);

                block.put(StringTable.decodeString(30034), tmp.getText());
                Rect bounds = tmp.getBoundingBox();
                if (bounds != null) {
                    block.put(StringTable.decodeString(30035), bounds.bottom);
                    block.put(StringTable.decodeString(30036), bounds.left);
                    block.put(StringTable.decodeString(30037), bounds.top);
                    block.put(StringTable.decodeString(30038), bounds.right);

                    blocksArray.put(block);
                    List<Text.Line> lines = tmp.getLines();
                    for (Text.Line line : lines) {
                        List<Text.Element> elements = line.getElements();
                        for (Text.Element element : elements) {
                            if (containsKeyword(element.getText())) {
                                if (isOutsideCrop(element.getBoundingBox())) {
                                    frame.setConfidence(frame.getConfidence() + 1);
                                }
                                if (settings.isFullscreen()) {
                                    if (Math.abs(line.getAngle()) > settings.getFrameCount()) {
                                        callback.onProgress(false);
                                        frame.setRank(frame.getRank() + 1);
                                    } else {
                                        callback.onProgress(true);
                                    }
                                }
                            }
                        }
                    }

                }
            }

            json.put(StringTable.decodeString(30039), blocksArray);
            json.put(StringTable.decodeString(30040), StringTable.decodeString(30041));
            json.put(StringTable.decodeString(30042), StringTable.decodeString(30043));
            json.put(StringTable.decodeString(30044), StringTable.decodeString(30045));


            return json.toString();
        } catch (Exception e) {
            // On any JSON error, the label becomes the exception message wrapped in two table
            // strings instead of JSON.
            return StringTable.decodeString(30046) + e.getMessage() + StringTable.decodeString(30047);
        }
    }

    /**
     * getDelay() is read as a percentage margin on every side; for example, 10 on a 1000x800
     * bitmap gives left 100, top 80, right 900 and bottom 720.
     */
    private void computeCropBounds() {
        float margin = settings.getDelay() / 100.0F;
        leftMargin = (int) (frame.getImage().getWidth() * (margin));
        topMargin = (int) (frame.getImage().getHeight() * (margin));
        rightBound = frame.getImage().getWidth() - leftMargin;
        bottomBound = frame.getImage().getHeight() - topMargin;
    }

    /**
     * Normalizes the whole recognized text to NFD, applies a table-driven replacement and
     * upper-cases it. For each rule group with a level above 0, it then stores how many tags
     * match. A tag matches by substring, or by edit distance within the threshold when fuzzy
     * options are enabled and the tag is long enough. Groups at level 0 or below get no entry, and
     * an exception skips the remaining groups.
     */
    private void countKeywords(String rawText) {
        String clean = Normalizer.normalize(rawText, Normalizer.Form.NFD);
        clean = clean.replaceAll(StringTable.decodeString(30048), StringTable.decodeString(30049));
        clean = clean.toUpperCase();
        try {
            for(OcrGroup tmp: settings.getRules()) {
                if (tmp.getLevel() > 0) {
                    int currentCount = 0;
                    for(String keyword : tmp.getTags()) {
                        if (settings.getOptions().isEnabled() && keyword.length() >= settings.getOptions().getLimit()
                                && matcher.distance(clean.toCharArray(), keyword.toCharArray()) <= settings.getOptions().getThreshold()
                                || clean.contains(keyword.toUpperCase())) {
                            currentCount++;
                        }
                    }
                    // Keyed by group name, so groups that share a name overwrite each other's
                    // count.
                    frame.getLabelCounts().put(tmp.getName(), currentCount);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * A box crossing any edge of the crop counts as outside, even if it is mostly inside.
     */
    private boolean isOutsideCrop(Rect boundingBox) {
        return boundingBox.bottom > bottomBound ||
                boundingBox.right > rightBound ||
                boundingBox.left < leftMargin ||
                boundingBox.top < topMargin;
    }


    private void startRecognition() {
        // Rotation degrees are 0 because retries rotate the bitmap pixels instead; the crop bounds
        // are then recomputed from the rotated size.
        InputImage imageToRecognize = InputImage.fromBitmap(frame.getImage(), 0);
        computeCropBounds();
        recognizer.process(imageToRecognize)
                .addOnSuccessListener(this)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // ML Kit errors report -50; any other failure reports -51.
                        if (e instanceof MlKitException) {
                            callback.onFailure(-50, frame);
                        } else {
                            callback.onFailure(-51, frame);
                        }
                    }
                });

    }

    private void handleText(Text text) {
        frame.setLabel(buildJson(text));
        countKeywords(text.getText());
    }

    /**
     * Applies the same normalization and matching as countKeywords to one element's text,
     * returning true on the first matching tag in any group above level 0; an exception yields
     * false.
     */
    private boolean containsKeyword(String rawText) {
    	rawText = Normalizer.normalize(rawText, Normalizer.Form.NFD);
    	rawText = rawText.replaceAll(StringTable.decodeString(30050), StringTable.decodeString(30051));
        rawText = rawText.toUpperCase();
        try {
            for(OcrGroup tmp: settings.getRules()) {
                if (tmp.getLevel() > 0) {
                	for(String keyword : tmp.getTags()) {
                        	if (settings.getOptions().isEnabled() &&  keyword.length() >= settings.getOptions().getLimit()
                        			&& matcher.distance(rawText.toCharArray(), keyword.toCharArray()) <= settings.getOptions().getThreshold()) {
                        		return true;
                        	}
                        	if (rawText.contains(keyword.toUpperCase())) {
                    			return true;
                    		}
                	}
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Replaces the frame's image with the bitmap turned 90 degrees, so each retry tries the next
     * orientation.
     */
    private void rotateBitmap() {
        Bitmap rotatedImage = BitmapUtils.rotate(frame.getImage(), 90f);
        frame.setImage(rotatedImage);
    }

    @Override
    public void process(OcrFrame frame, OcrCallback callback) {
        // Callers must wait for a callback before calling again, since every later step reads
        // these fields.
        this.frame = frame;
        this.callback = callback;
        startRecognition();
    }

    @Override
    public void onSuccess(Object result) {
        try {
            handleText((Text) result);
            // Success needs no out-of-crop keyword, no steep line and acceptance by the filter.
            if (frame.getConfidence()==0 && frame.getRank()==0 && retryPolicy.accepts(frame)) {
                callback.onSuccess(timeoutMs, frame);
                retryCount = 0;
                return;
            }
            // The post-increment test retries at counts 0, 1 and 2 and fails at 3, giving four
            // recognitions in total; the counters are cleared before each retry.
            if (retryCount++ <= 2) {
                frame.setConfidence(0);
                frame.setRank(0);
                rotateBitmap();
                startRecognition();
                return;
            }
            // This fourth 90-degree turn brings the bitmap back to its original orientation before
            // the frame is handed on with -48.
            rotateBitmap();
            retryCount = 0;
            callback.onFailure(-48, frame);
        } catch (Exception e) {
            // Any exception while handling the result resets the retry count and reports -51.
            retryCount = 0;
            callback.onFailure(-51, frame);
        }
    }
}
