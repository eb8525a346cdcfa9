// Stand-in for the Zendesk Guide SDK's screen configuration (zendesk.support.guide, not served).
package zendesk.support.guide;

public class Configuration {

    final boolean contactUsVisible;

    Configuration(boolean contactUsVisible) {
        this.contactUsVisible = contactUsVisible;
    }
}
