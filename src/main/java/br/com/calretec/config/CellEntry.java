package br.com.calretec.config;

/** A harmful app that the safety scan found: its package, the SHA-256 of its APK and its category. */
public class CellEntry {

    private final String packageName;
    private final String sha256;
    private final int category;

    public CellEntry(String packageName, String sha256, int category) {
        this.packageName = packageName;
        this.sha256 = sha256;
        this.category = category;
    }
}
