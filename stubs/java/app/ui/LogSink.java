// Stand-in for the attribution SDK's callback type of a custom event (not served): the project only passes it on.
package app.ui;

public interface LogSink {
}
