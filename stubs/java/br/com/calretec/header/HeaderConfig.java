// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the header settings that LocalStore.applyHeaderConfig takes. No caller reads a member.
package br.com.calretec.header;

public class HeaderConfig {
}
