package app.ui;

/** Something that moves to the point of its animation given by a fraction. */
public interface Tween {

    void update(float f);
}
