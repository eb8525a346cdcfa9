// Stand-in for the Zendesk Guide SDK's help-centre screen (zendesk.support.guide, not served): opens the help-centre URL in a browser.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public class HelpCenterActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean conversationsMenuVisible;
        private boolean contactUsVisible;

        public Builder withShowConversationsMenuButton(boolean visible) {
            this.conversationsMenuVisible = visible;
            return this;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            this.contactUsVisible = visible;
            return this;
        }

        /** Opens the URL that Support's Zendesk instance was started with; before that, only logs. */
        public void show(Activity activity, Configuration articleConfiguration) {
            Zendesk zendesk = Support.INSTANCE.getZendesk();
            String url = zendesk == null ? null : zendesk.getUrl();
            if (url == null) {
                Log.w("HelpCenterActivity", "Zendesk and Support are not initialised");
                return;
            }
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
