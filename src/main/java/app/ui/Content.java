package app.ui;

import java.util.List;

/**
 * A named piece of a drawn shape layer. Each piece is handed the pieces drawn before and after it
 * in its group, so that modifiers such as trim paths and rounded corners can reach the paths.
 */
public interface Content {
    String getName();

    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
