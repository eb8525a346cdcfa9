/*
 * When executed, initializes the EventAggregator singleton with the primary controller's config, a
 * Logging built from the secondary's config and callbacks bound to this task, then starts it.
 */
package app.ui;

public class DeferredInitializer implements DeferredTask {

    final PlaybackController2 primary;

    final PlaybackController2 secondary;

    DeferredInitializer(PlaybackController2 primary, PlaybackController2 secondary) {

        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void execute() {

        EventAggregator.init(
            primary.config,
            new Logging(secondary.config),
            new InitCallback(this),
            new InitErrorCallback(this));

        EventAggregator.getInstance().start();
    }
}
