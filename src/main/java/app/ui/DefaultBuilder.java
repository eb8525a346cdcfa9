/*
 * BuilderBase subclass that starts with config.enabled true and returns itself for chaining.
 */
package app.ui;

public class DefaultBuilder extends BuilderBase<DefaultBuilder> {
    public DefaultBuilder() {
        this.config.enabled = true;
    }

    @Override
    protected DefaultBuilder self() {
        return this;
    }
}
