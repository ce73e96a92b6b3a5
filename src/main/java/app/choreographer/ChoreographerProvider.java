package app.choreographer;

import android.view.Choreographer;

/**
 * Provides access to a {@link FrameCallbackRegistry} that offers common frame callback
 * operations.
 */
public interface ChoreographerProvider {

  /**
   * Registry of {@link Choreographer.FrameCallback} that hosts a suite of operations to
   * register and unregister frames callbacks.
   */
  interface FrameCallbackRegistry {

    /**
     * Adds a {@link Choreographer.FrameCallback} to this {@link FrameCallbackRegistry}.
     *
     * @param callback callback to be added.
     */
    void addFrameCallback(Choreographer.FrameCallback callback);

    /**
     * Removes a previously added {@link Choreographer.FrameCallback} from this
     * {@link FrameCallbackRegistry}.
     *
     * @param callback callback to be removed from this {@link FrameCallbackRegistry}
     */
    void removeFrameCallback(Choreographer.FrameCallback callback);
  }

  /**
   * @return an instance of {@link FrameCallbackRegistry}
   */
  FrameCallbackRegistry frameCallbacks();
}
