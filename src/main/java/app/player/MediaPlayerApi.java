/*
 * Defines the player contract the app drives. initialize reports success or failure through two
 * callbacks, and prepare signals readiness through one. load takes a URL with autoplay and
 * control-visibility flags, and the remaining methods control playback, speed and release.
 */
package app.player;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MediaPlayerApi {

    View getView();

    void initialize(
            Context context,
            Function0<Unit> onInitialized,
            Function0<Unit> onError
    );

    void prepare(
            Context context,
            Function0<Unit> onInitialized
    );

    void load(
            Context context,
            String url,
            boolean autoplay,
            boolean shouldShowControls
    );

    void setPlayWhenReady(boolean playWhenReady);

    void pause();

    void release();

    float getSpeed();
}
