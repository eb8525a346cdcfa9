/*
 * Holds the configuration of one face capture session; parse fills it from a JSON object, and the
 * capture and upload code read it through getters. parse reads each key independently, so a
 * missing or unconvertible value resets only that field to its default and never aborts the rest.
 * Some failed reads also switch off a dependent flag. applyOverrides can afterwards clear the
 * attempt state when a reset flag is passed. equals compares two objects field by field through
 * reflection, and the inner Step class describes one capture step from the JSON steps array.
 */
package br.com.calretec.heartbeat.face;

import br.com.calretec.config.Endpoint;
import br.com.calretec.telemetry.TelemetryConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class FaceStructure {
    private boolean enabled;
    private String locale;
    private String sessionId;
    private String token;
    private String apiKey;
    private String userId;
    private String deviceId;
    private String language;
    private double threshold;
    private int width;
    private int height;
    private int rotation;
    private boolean enabledFlag;
    private int quality;
    private List<String> tags;
    private int attempts;
    private boolean cancelled;
    private int delayMs;
    private int timeoutMs;
    /**
     * The factory's wrapped callback uses this flag to decide whether a finish uploads the
     * collected frames. parse forces it off unless the result, upload and callback URLs are all
     * present.
     */
    private boolean hasBackup;
    /**
     * Passed as the second argument of every MidCrypt call in FaceRequestSender, for both the
     * params text and each binary part.
     */
    private String resultUrl;
    private String uploadUrl;
    private String callbackUrl;
    private String imageUploadUrl;
    private boolean ready;
    private int imageQuality;
    private int imageWidth;
    /**
     * parse leaves this unchanged when the steps array is missing, so it stays null unless an
     * earlier parse set it.
     */
    private List<Step> steps;
    /**
     * Same rule as steps: a missing array leaves the previous value, which is null on a fresh
     * object.
     */
    private ArrayList<Endpoint> prompts;
    private boolean retryEnabled;
    private int retryCount;
    private boolean skipPreview;
    private int minCaptureTime;
    private int maxCaptureTime;
    private TelemetryConfig config;
    private long timestamp;
    private boolean showGuide;
    private boolean mirror;
    private boolean debug;
    private boolean record;
    private int maxFrames;
    private int minFrames;
    /**
     * Set only by applyOverrides, never by parse. Once true, nothing in this class clears it.
     */
    private boolean resetOnError;


    public boolean isReady() {
        return ready;
    }

    /**
     * Mutates and returns this object so it can be chained after a constructor. flagKey is shared
     * by Step skippable and Endpoint secure. defaultValue is the fallback for missing strings and
     * also the marker used to drop incomplete steps and prompts.
     */
    public FaceStructure parse(JSONObject json) {
        String flagKey = StringTable.decodeString(49399);
        String defaultValue = StringTable.decodeString(49400);
        try {
            // Strict getters throw JSONException for a missing key or a value that cannot be
            // converted. Each catch restores only its own field's default.
            enabled = json.getBoolean(StringTable.decodeString(49401));
        } catch (JSONException e) { enabled = false; }
        try {
            locale = json.getString(StringTable.decodeString(49402));
        } catch (JSONException e) { locale = defaultValue; }
        try {
            sessionId = json.getString(StringTable.decodeString(49403));
        } catch (JSONException e) { sessionId = defaultValue; }
        try {
            token = json.getString(StringTable.decodeString(49404));
        } catch (JSONException e) { token = defaultValue; }
        try {
            apiKey = json.getString(StringTable.decodeString(49405));
        } catch (JSONException e) { apiKey = defaultValue; }
        try {
            userId = json.getString(StringTable.decodeString(49406));
        } catch (JSONException e) { userId = defaultValue; }
        try {
            deviceId = json.getString(StringTable.decodeString(49407));
        } catch (JSONException e) { deviceId = defaultValue; }
        try {
            language = json.getString(StringTable.decodeString(49408));
        } catch (JSONException e) { language = defaultValue; }
        try {
            threshold = json.getDouble(StringTable.decodeString(49409));
        } catch (JSONException e) { threshold = 0; }
        try {
            width = json.getInt(StringTable.decodeString(49410));
        } catch (JSONException e) { width = 0; }
        try {
            height = json.getInt(StringTable.decodeString(49411));
        } catch (JSONException e) { height = 0; }
        try {
            rotation = json.getInt(StringTable.decodeString(49412));
        } catch (JSONException e) { rotation = 0; }
        try {
            enabledFlag = json.getBoolean(StringTable.decodeString(49413));
        } catch (JSONException e) { enabledFlag = false; }
        try {
            quality = json.getInt(StringTable.decodeString(49414));
        } catch (JSONException e) { quality = 0; }
        try {
            // A missing array gives an empty list. If an element fails partway, the catch replaces
            // the partly filled list with an empty one.
            JSONArray array = json.getJSONArray(StringTable.decodeString(49415));
            tags = new ArrayList<>();
            for (int _x = 0; _x < array.length(); _x++)
                tags.add(array.getString(_x));
        } catch (JSONException e) { tags = new ArrayList<>(); }
        try {
            attempts = json.getInt(StringTable.decodeString(49416));
        } catch (JSONException e) { attempts = 0; }
        try {
            cancelled = json.getBoolean(StringTable.decodeString(49417));
        } catch (JSONException e) { cancelled = false; }
        try {
            delayMs = json.getInt(StringTable.decodeString(49418));
        } catch (JSONException e) { delayMs = 0; }
        try {
            timeoutMs = json.getInt(StringTable.decodeString(49419));
        } catch (JSONException e) { timeoutMs = 0; }
        // hasBackup must be read before the three URL reads below. Each failed URL read clears it,
        // and reading the flag afterwards would overwrite that.
        try {
            hasBackup = json.getBoolean(StringTable.decodeString(49420));
        } catch (JSONException e) { hasBackup = false; }
        // a missing value turns the backup flag off
        try {
            resultUrl = json.getString(StringTable.decodeString(49421));
        } catch (JSONException e) { resultUrl = defaultValue; hasBackup = false; }
        try {
            uploadUrl = json.getString(StringTable.decodeString(49422));
        } catch (JSONException e) { uploadUrl = defaultValue; hasBackup = false; }
        try {
            callbackUrl = json.getString(StringTable.decodeString(49423));
        } catch (JSONException e) { callbackUrl = defaultValue; hasBackup = false; }
        {
            // optString returns a non-null string even when the key is missing, so unlike the
            // strict reads this field never takes defaultValue.
            imageUploadUrl = json.optString(StringTable.decodeString(49424));
        }
        {
            ready = json.optBoolean(StringTable.decodeString(49425));
        }
        {
            // A missing or non-numeric image quality falls back to 80, and image width below falls
            // back to 480.
            imageQuality = json.optInt(StringTable.decodeString(49426), 80);
        }
        {
            imageWidth = json.optInt(StringTable.decodeString(49427), 480);
        }
        try {
            // Unlike tags, a missing steps array leaves steps as it was, and an element that fails
            // partway keeps the steps already added.
            JSONArray stepsJSON = json.getJSONArray(StringTable.decodeString(49428));
            steps = new ArrayList<>();
            for (int i = 0; i < stepsJSON.length(); i++) {
                JSONObject obj = stepsJSON.getJSONObject(i);
                // Each Step defaults to quality 80, count 3 and duration 40 when its own keys are
                // absent. required and skippable default to false.
                Step step = new Step()
                        .setQuality(obj.optInt(StringTable.decodeString(49429), 80))
                        .setLabel(obj.optString(StringTable.decodeString(49430), StringTable.decodeString(49431)))
                        .setCount(obj.optInt(StringTable.decodeString(49432), 3))
                        .setDuration(obj.optInt(StringTable.decodeString(49433), 40))
                        .setRequired(obj.optBoolean(StringTable.decodeString(49434)))
                        .setPrompt(obj.optString(StringTable.decodeString(49435), defaultValue))
                        .setSkippable(obj.optBoolean(flagKey));
                // steps without a prompt are skipped
                if (!step.getPrompt().equals(defaultValue)) steps.add(step);
            }
        } catch (JSONException e) {}
        try {
            JSONArray promptsJSON = json.getJSONArray(StringTable.decodeString(49436));
            prompts = new ArrayList<>();
            for (int i = 0; i < promptsJSON.length(); i++) {
                JSONObject obj = promptsJSON.getJSONObject(i);
                Endpoint endpoint = new Endpoint()
                        .setHost(obj.optString(StringTable.decodeString(49437), defaultValue))
                        .setPath(obj.optString(StringTable.decodeString(49438), defaultValue))
                        .setSecure(obj.optBoolean(flagKey));
                // An endpoint is kept only when both host and path were present, that is, both
                // differ from defaultValue. For example, an entry with a host but no path is
                // dropped.
                if (!endpoint.getHost().equals(defaultValue) && !endpoint.getPath().equals(defaultValue)) prompts.add(endpoint);
            }
        } catch (JSONException e) {}
        try {
            retryEnabled = json.getBoolean(StringTable.decodeString(49439));
        } catch (JSONException e) { retryEnabled = false; }
        // A missing retry count forces retryEnabled off even if the flag was true, so these two
        // reads must stay in this order.
        try {
            retryCount = json.getInt(StringTable.decodeString(49440));
        } catch (JSONException e) { retryCount = 0; retryEnabled = false; }
        try {
            skipPreview = json.getBoolean(StringTable.decodeString(49441));
        } catch (JSONException e) { skipPreview = false; }
        try {
            // A missing or unparseable telemetry object falls back to a freshly constructed
            // TelemetryConfig.
            config = new TelemetryConfig().parse(json.getJSONObject(StringTable.decodeString(49442)));
        } catch (JSONException e) { config = new TelemetryConfig(); }
        try {
            minCaptureTime = json.getInt(StringTable.decodeString(49443));
        } catch (JSONException e) { minCaptureTime = 0; }
        try {
            maxCaptureTime = json.getInt(StringTable.decodeString(49444));
        } catch (JSONException e) { maxCaptureTime = 0; }
        {
            // These optional reads yield 0 or false when the key is absent, except showGuide,
            // which defaults to true.
            timestamp = json.optLong(StringTable.decodeString(49445));
        }
        {
            showGuide = json.optBoolean(StringTable.decodeString(49446), true);
        }
        {
            mirror = json.optBoolean(StringTable.decodeString(49447));
        }
        {
            debug = json.optBoolean(StringTable.decodeString(49448));
        }

        {
            record = json.optBoolean(StringTable.decodeString(49449));
        }
        {
            maxFrames = json.optInt(StringTable.decodeString(49450));
        }
        {
            minFrames = json.optInt(StringTable.decodeString(49451));
        }
        return this;
    }

    public String getImageUploadUrl() {
        return imageUploadUrl;
    }

    /**
     * A null map is ignored, and only a key equal to the reset key ignoring case has any effect. A
     * true value clears tags, attempts and cancelled and sets resetOnError; false changes nothing.
     * A null or non-Boolean value makes the unboxing cast throw, which ends the loop and prints a
     * message instead of propagating.
     */
    public void applyOverrides(HashMap<String, Object> overrides) {
        String resetOnErrorKey = StringTable.decodeString(49452);
        if (overrides != null) {
            try {
                for (String key : overrides.keySet()) {
                    if (key != null && key.equalsIgnoreCase(resetOnErrorKey)) {
                        boolean value = (boolean) overrides.get(key);
                        if (value == true) {
                            tags = new ArrayList<>();
                            attempts = 0;
                            cancelled = false;
                            resetOnError = true;
                        }
                    }
                }
            } catch (Exception e) {
                System.out.println(StringTable.decodeString(49453));
            }
        }
    }

    public int getQuality() {
        return quality;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getAttempts() {
        return attempts;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public boolean isHasBackup() {
        return hasBackup;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public ArrayList<Endpoint> getPrompts() {
        return prompts;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public double getThreshold() {
        return threshold;
    }

    public TelemetryConfig getConfig() {
        return config;
    }

    public int getRetryCount() {
        return retryCount;
    }


    public int getMinCaptureTime() {
        return minCaptureTime;
    }

    public int getMaxCaptureTime() {
        return maxCaptureTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isSkipPreview() {
        return skipPreview;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isRecord() {
        return record;
    }

    public int getMaxFrames() {
        return maxFrames;
    }

    public int getMinFrames() {
        return minFrames;
    }

    public boolean isResetOnError() {
        return resetOnError;
    }

    /**
     * Compares every field declared on this object's runtime class, reading the same Field from
     * both objects. Primitives are boxed, so they are compared by value through equals. A field
     * that is null here but set on the other object gives false. Lists compare element by element,
     * which uses Step.equals for steps. A field that cannot be read is skipped rather than counted
     * as a difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!FaceStructure.class.isAssignableFrom(o.getClass())) return false;

        for (Field field : FaceStructure.this.getClass().getDeclaredFields()) {
            try {
                Object _this = field.get(FaceStructure.this);
                Object other = field.get(o);
                if (_this == other) continue;
                if (_this != null && _this.equals(other)) continue;
                return false;
            } catch (IllegalAccessException ex) {
                continue;
            }
        }
        return true;
    }

    /**
     * An inner rather than static class, so each Step is tied to the FaceStructure that created
     * it. Its setters return this so parse can chain them in one expression.
     */
    public class Step {
        private int quality;
        private String label;
        private int duration;
        private int count;
        private String prompt;
        private boolean required;
        private boolean skippable;

        public int getQuality() {
            return quality;
        }

        public Step setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Step setLabel(String label) {
            this.label = label;
            return this;
        }

        public Step setSkippable(boolean skippable) {
            this.skippable = skippable;
            return this;
        }

        public Step setCount(int count) {
            this.count = count;
            return this;
        }

        public Step setPrompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public Step setRequired(boolean required) {
            this.required = required;
            return this;
        }

        public String getLabel() {
            return label;
        }

        public int getCount() {
            return count;
        }

        public Step setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public int getDuration() {
            return duration;
        }

        public String getPrompt() {
            return prompt;
        }

        public boolean isSkippable() {
            return skippable;
        }

        public boolean isRequired() {
            return required;
        }

        /**
         * Compares all seven fields and ignores the enclosing FaceStructure. Steps created by
         * different FaceStructure objects can therefore be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Step)) return false;
            Step s = (Step) o;
            return quality == s.quality && duration == s.duration && count == s.count
                    && required == s.required && skippable == s.skippable
                    && Objects.equals(label, s.label) && Objects.equals(prompt, s.prompt);
        }

        /**
         * Hashes the same seven fields that equals compares, so equal steps always get equal hash
         * codes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(quality, label, duration, count, prompt, required, skippable);
        }
    }
}
