/*
 * Maps integer source codes from scan rules to scan sources. fromCode returns null for any code
 * other than 0, 1 and 2.
 */
package br.com.calretec.scan;

public enum ScanSource {
    ANDROID_MANIFEST(0),
    ENVIRONMENT_VARS(1),
    MEMORY_MAPS(2);

    private int code;

    ScanSource(int code) {
        this.code = code;
    }

    public static ScanSource fromCode(int code) {
        for (ScanSource src : values()) {
            if (src.code == code) return src;
        }
        return null;
    }
}
