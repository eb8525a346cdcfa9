// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the SDK's stored configuration, the type that LocalStore.loadConfig returns. The callers in the
// build only pass it on.
package br.com.calretec.config;

public class SdkConfig {
}
