// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the SDK's settings store, with the members that its callers use. PrefsStore implements it.
package br.com.calretec.config;

public interface Preferences {
    String readString(String name);

    void putString(String name, String value);

    String getRegionCode();

    void setLocale(String locale);
}
