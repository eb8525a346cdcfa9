/*
 * Abstract base for named commands: subclasses implement execute, which takes the command string,
 * two string maps and a callback.
 */
package app.ui;

import java.util.Map;

public abstract class BaseCommand {

    /**
     * Being private, this keeps every subclass on the constructor that takes a name.
     */
    private BaseCommand() {
    }

    public BaseCommand(String name) {
        this.name = name;
    }

    private String name;

    protected String getName() {
        return name;
    }

    public abstract void execute(String command, Map<String, String> matches,
                                 Map<String, String> gets, CommandCallback callback);

}
