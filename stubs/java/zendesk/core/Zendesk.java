// Stand-in for the Zendesk SDK's core (zendesk.core, not served): keeps the help-centre URL, the app's ids and the identity.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String url;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public void init(Context context, String url, String applicationId, String oauthClientId) {
        this.url = url;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** The help-centre URL given to init, or null before it. */
    public String getUrl() {
        return url;
    }
}
