// Stand-in for the Zendesk Guide SDK's article screen (zendesk.support.guide, not served): only its configuration builder.
package zendesk.support.guide;

public class ViewArticleActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean contactUsVisible;

        public Builder withContactUsButtonVisible(boolean visible) {
            this.contactUsVisible = visible;
            return this;
        }

        public Configuration config() {
            return new Configuration(contactUsVisible);
        }
    }
}
