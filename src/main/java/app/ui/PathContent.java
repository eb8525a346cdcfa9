/*
 * Turns animated shape data into a Path and rebuilds it only after a change is reported. The
 * constructor registers the shape evaluator with the drawable and listens to it. setContents
 * attaches the earlier simultaneous trim-path contents and any shape modifiers. getPath builds the
 * path from the evaluator and applies the collected trims; the dirty flag is true while the stored
 * path is current.
 */
package app.ui;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathContent implements AnimationListener, TrimPathSource {
    private final String name;
    private final boolean hidden;
    private final Layer layer;
    private final Path path = new Path();
    private final PathCreator pathCollector = new PathCreator();
    private final PathShapeEvaluator evaluator;
    /**
     * True means path holds the current result; invalidatePath clears it so the next getPath
     * rebuilds.
     */
    private boolean dirty;
    private List<ShapeModifierContent> shapes;

    public PathContent(Layer layer, AnimationDrawable animationDrawable, ShapeData shapeData) {
        this.name = shapeData.getName();
        this.hidden = shapeData.isHidden();
        this.layer = layer;
        evaluator = shapeData.getPathData().createEvaluator();
        animationDrawable.addAnimation(evaluator);
        evaluator.addListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    private void invalidatePath() {
        dirty = false;
        // Asks the owning layer to redraw so the rebuilt path is picked up.
        layer.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<ShapeModifierContent> newShapes = null;
        Client2 mergePathsContent;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);

            // Only trim-path contents of the SIMULTANEOUSLY type are collected. This object
            // listens to them, so their changes also clear the cached path.
            if (content instanceof Client2
                    && (mergePathsContent = (Client2) content).getType() == TrimPathType.SIMULTANEOUSLY) {
                pathCollector.add((Client2) content);
                mergePathsContent.addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                if (newShapes == null) {
                    newShapes = new ArrayList<>();
                }
                newShapes.add((ShapeModifierContent) content);
            }
        }
        // newShapes stays null when no shape modifiers were found, and that null is passed on as
        // is.
        evaluator.setShapeModifiers(newShapes);
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }
        path.reset();

        // A hidden shape yields an empty path, which is then cached as current.
        if (hidden) {
            dirty = true;
            return path;
        }
        Path localPath = evaluator.createPath();
        // A null path from the evaluator leaves the path empty without marking it current, so the
        // next call tries again.
        if (localPath == null) {
            return path;
        }
        path.set(localPath);
        // Where areas overlap they alternate between filled and empty under the EVEN_ODD rule.
        path.setFillType(Path.FillType.EVEN_ODD);
        pathCollector.apply(path);
        dirty = true;
        return path;
    }

    @Override
    public String getName() {
        return name;
    }
}
