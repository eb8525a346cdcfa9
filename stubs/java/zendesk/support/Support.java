// Stand-in for the Zendesk Support SDK (zendesk.support, not served): remembers the Zendesk instance it was started with.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    /** The Zendesk instance given to init, or null before it. */
    public Zendesk getZendesk() {
        return zendesk;
    }
}
