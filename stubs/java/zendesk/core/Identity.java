// Stand-in for the Zendesk SDK's user identity (zendesk.core, not served).
package zendesk.core;

public interface Identity {
}
