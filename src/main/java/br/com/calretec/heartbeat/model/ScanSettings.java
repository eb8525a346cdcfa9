/*
 * Holds the scan configuration parsed from one JSON object, with constructor defaults for anything
 * parsing never reaches. parse reads labels, core flags and counts, nested OcrOptions and OcrGroup
 * rules, then region endpoints, then the extra block. A JSONException in the core section turns
 * auto capture off and skips the regions, and ProcessorFactory then treats the settings as
 * disabled. The lists are created once and only appended to, so calling parse twice on one
 * instance adds to the entries already there.
 */
package br.com.calretec.heartbeat.model;

import br.com.calretec.config.Endpoint;
import br.com.calretec.settings.ExtraSettings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class ScanSettings {
    
    private String name;
    private int mode;
    private boolean autoCapture;
    private boolean strict;
    /**
     * Passed to RetryClient as its attempt count.
     */
    private int attempts;
    private boolean torch;
    private int quality;
    private int minSize;
    private ExtraSettings extra;
    private int retries;
    private boolean showHints, skipIntro, landscape;
    private List<String> labels;
    /**
     * OcrGroup rules that ScanFilter walks in order.
     */
    private List<OcrGroup> rules;
    private int delay;
    private int padding;
    /**
     * Holds only endpoints whose host and path were both present.
     */
    private List<Endpoint> regions;
    private boolean fullscreen;
    private int frameCount;
    /**
     * Stays null unless parse reaches the OcrOptions step; a core-section failure before that step
     * leaves it null.
     */
    private OcrOptions options;
    private int version;

    public int getVersion() {
        return version;
    }
    
    /**
     * Defaults are quality 80, frameCount 10, every flag false and every other count 0. Name,
     * options and extra stay null until parse sets them.
     */
    public ScanSettings() {
        this.labels = new ArrayList<>();
        this.autoCapture = false;
        this.strict = false;
        this.minSize = 0;
        this.retries = 0;
        this.torch = false;
        this.quality = 80;
        this.showHints = false;
        this.skipIntro = false;
        this.landscape = false;
        this.rules = new ArrayList<>();
        this.attempts = 0;
        this.delay = 0;
        this.padding = 0;
        this.regions = new ArrayList<>();
        this.fullscreen = false;
        this.frameCount = 10;
    }
    
    public ScanSettings parse(JSONObject o) {
        final String paddingKey = StringTable.decodeString(25190);
        // Used as the default for a region's host and path, so that an absent key can be detected
        // by equality and the region dropped.
        final String missing = StringTable.decodeString(25191);
        // Regions are only read when the main settings parsed without error
        readRegions:
        {
            try {
                // Labels are appended before the required keys are read, so if a later key fails,
                // the labels already added stay in place.
                JSONArray array = o.getJSONArray(StringTable.decodeString(25192));
                for (int i = 0; i < array.length(); i++) {
                    this.labels.add(array.getString(i));
                }
                // The get calls are required keys. Any missing or mistyped one throws
                // JSONException, which leaves earlier fields set and later ones at their
                // constructor defaults.
                this.name = o.getString(StringTable.decodeString(25193));
                this.mode = o.getInt(StringTable.decodeString(25194));
                this.autoCapture = o.getBoolean(StringTable.decodeString(25195));
                this.strict = o.getBoolean(StringTable.decodeString(25196));
                this.retries = o.getInt(StringTable.decodeString(25197));
                this.torch = o.getBoolean(StringTable.decodeString(25198));
                this.quality = o.getInt(StringTable.decodeString(25199));
                this.showHints = o.getBoolean(StringTable.decodeString(25200));
                this.skipIntro = o.getBoolean(StringTable.decodeString(25201));
                this.landscape = o.getBoolean(StringTable.decodeString(25202));
                this.attempts = o.getInt(StringTable.decodeString(25203));
                // The opt calls fall back to the given defaults instead of throwing.
                this.delay = o.optInt(StringTable.decodeString(25204), 0);
                this.fullscreen = o.optBoolean(StringTable.decodeString(25205), false);
                this.frameCount = o.optInt(StringTable.decodeString(25206), 10);
                // Checking has first makes a missing padding key give 0, while a present
                // non-integer value still throws.
                this.setPadding(o.has(paddingKey) ? o.getInt(paddingKey) : 0);
                // OcrOptions catches its own failures, so this step cannot abort the section.
                this.options = new OcrOptions().parse(o);
                this.version = o.optInt(StringTable.decodeString(25207), 0);
                // The rules array is required. OcrGroup swallows its own errors, but getJSONObject
                // on an entry that is not an object throws here.
                array = o.getJSONArray(StringTable.decodeString(25208));
                for (int i = 0; i < array.length(); i++) {
                    this.rules.add(new OcrGroup().parse(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                // Turning auto capture off makes ProcessorFactory refuse to build. The break skips
                // region parsing but still reaches the extra block below.
                this.autoCapture = false;
                break readRegions;
            }
            try {
                // Region failures are swallowed: endpoints added before a bad entry stay, and
                // entries after it are lost.
                JSONArray array = o.getJSONArray(StringTable.decodeString(25209));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject reg = array.getJSONObject(i);
                    final Endpoint endpoint = new Endpoint()
                            .setHost(reg.optString(StringTable.decodeString(25210), missing))
                            .setPath(reg.optString(StringTable.decodeString(25211), missing))
                            .setSecure(reg.optBoolean(StringTable.decodeString(25212)));
                    // For example, an entry with a host but no path gets the sentinel as its path
                    // and is skipped.
                    if (!endpoint.getHost().equals(missing)
                            && !endpoint.getPath().equals(missing)) {
                        this.regions.add(endpoint);
                    }
                }
            } catch (JSONException e) {
            }
        }
        // The extra block is read however the sections above ended. A missing or invalid block
        // falls back to a fresh ExtraSettings.
        try {
            this.extra = new ExtraSettings().parse(o.getJSONObject(StringTable.decodeString(25213)));
        } catch (JSONException e) {
            this.extra = new ExtraSettings();
        }
        return this;
    }
    
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getDelay() {
        return delay;
    }

    public int getRetries() {
        return retries;
    }

    public int getPadding() {
        return this.padding;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public int getQuality() {
        return quality;
    }

    public OcrOptions getOptions() {
        return options;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public List<Endpoint> getRegions() {
        return regions;
    }

    public ExtraSettings getExtra() {
        return extra;
    }

    public List<OcrGroup> getRules() {
        return rules;
    }

    public int getMode() {
        return mode;
    }
    
    public String getName() {
        return name;
    }
    
    public int getAttempts() {
        return attempts;
    }
    
    public List<String> getLabels() {
        return labels;
    }

    public boolean isShowHints() {
        return showHints;
    }

    public boolean isAutoCapture() {
        return autoCapture;
    }

    public boolean isTorch() {
        return torch;
    }

    public boolean isSkipIntro() {
        return skipIntro;
    }

    public boolean isLandscape() {
        return landscape;
    }

}
