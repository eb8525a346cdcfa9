// Stand-in for a type of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the app's identity on this device; the SDK keys its stored data with prefix + suffix.
package br.com.calretec.identity;

public interface AppIdentity {
    String getKeyPrefix();

    String getKeySuffix();
}
