/*
 * A simpler player contract: load a URL into a view, mute, play, pause and release.
 */
package app.player;

import android.content.Context;
import android.view.View;

public interface VideoPlayer {
    View getView();

    void load(Context context, String url);

    void initialize(Context context, boolean callback);

    void setMuted(boolean shouldMute);

    void release();

    void play();

    void pause();
}
