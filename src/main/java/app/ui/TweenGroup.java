/*
 * Collection of Tween objects that passes each update value to every tween in the inherited
 * dataSets, in that collection's iteration order.
 */
package app.ui;

import java.util.List;

public class TweenGroup extends TweenCollection<Tween> {
    public TweenGroup() {
    }

    public TweenGroup(Tween... tweenArr) {
        super(tweenArr);
    }

    public TweenGroup(List<Tween> list) {
        super(list);
    }

    public void update(float f) {
        for (Tween update : this.dataSets) {
            update.update(f);
        }
    }
}
