package br.com.calretec.scan;

/**
 * POJO representing a single scan rule.
 *
 * @see ScanConfigParser
 * @see ScanSource
 * @see EncodingType
 */
public class ScanConfig {

    /** Target value passed to the scanner. */
    private              String       path;

    /** Rule identifier; becomes the ID of the resulting {@link ScanResult}. */
    private              String       name;

    /** Encoding of the target value. */
    private              EncodingType encoding;

    /**
     * Defaults to 0 when absent from the rule and is passed to the scanner unchanged.
     */
    private              int  offset;

    /**
     * Defaults to 0 when absent and is passed to the scanner unchanged.
     */
    private              int      length;

    /** Where to look. */
    private              ScanSource   source;

    /**
     * Copied into the resulting ScanResult as its scan index.
     */
    private              int  priority;

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Null when the rule's code is unknown. ScanRunner then fails on getCode and skips the rule.
     */
    public void setEncoding(EncodingType encoding) {
        this.encoding = encoding;
    }

    /**
     * Null when the code is unknown. ScanRunner maps null to key 0 and skips the rule.
     */
    public void setSource(ScanSource source) {
        this.source = source;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLength() {
        return this.length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public EncodingType getEncoding() {
        return this.encoding;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getPath() {
        return this.path;
    }

    public ScanSource getSource() {
        return this.source;
    }
}
