package listeners;

/**
 * Called once an animation of the dot indicator has finished.
 */
public interface PlayerControls {
    void onAnimationEnd();
}
