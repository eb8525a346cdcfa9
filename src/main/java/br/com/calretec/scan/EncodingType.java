/*
 * Maps integer codes from scan rules to encodings. fromCode returns null for any unknown code, so
 * callers must handle a missing encoding.
 */
package br.com.calretec.scan;

public enum EncodingType {
    BASE_64_ENCODED_STRING(0);

    private int code;

    EncodingType(int code) {
        this.code = code;
    }

    public static EncodingType fromCode(int code) {
        for (EncodingType type : values()) {
            if (type.code == code) return type;
        }
        return null;
    }

    public int getCode() {
        return code;
    }
}
