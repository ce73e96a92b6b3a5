/*
 * A fragment that holds a context and a player-control handle, both set through its two-argument
 * constructor.
 */
package selection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import playback.VideoControllerView;

/**
 * Quality settings panel the controller adds to its quality frame.
 */
public class VideoQualityFragment extends Fragment {
    public Context context;
    public VideoControllerView.MediaPlayerControl mediaPlayer;

    /**
     * When the platform recreates the fragment it uses this constructor, so both fields are then
     * null.
     */
    public VideoQualityFragment() {
    }

    public VideoQualityFragment(Context context, VideoControllerView.MediaPlayerControl mediaPlayer) {
        this.context = context;
        this.mediaPlayer = mediaPlayer;
    }
}
