/*
 * Builds a video surface by inflating a layout into itself and adding a TextureView beneath the
 * other children of an aspect-ratio container. Subtitle styling comes from the user's system
 * caption settings. Both constructors run the same setup. Afterwards the getters hand out the
 * inner views so a player can attach video, subtitles and a cover image.
 */
package com.ixtania.sdk.player;

import com.torlalin.binge.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

@UnstableApi
public class IxtaniaPlayerView extends FrameLayout {
    private AspectRatioFrameLayout aspectRatioFrameLayout;
    private ImageView imageView;
    private FrameLayout rootFrameLayout;
    private SubtitleView subtitleView;
    private TextureView textureView;

    public IxtaniaPlayerView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    private void initView(Context context) {
        // -1 is MATCH_PARENT, so the view asks to fill its parent in both directions; a parent
        // layout may replace these params.
        setLayoutParams(new LayoutParams(-1, -1));
        // Passing this as root attaches the inflated views as children, so the findViewById calls
        // below only work after this line.
        LayoutInflater.from(context).inflate(R.layout.view_player, (ViewGroup) this);

        this.rootFrameLayout = (FrameLayout) findViewById(R.id.fl_video_root);
        this.aspectRatioFrameLayout = findViewById(R.id.fl_video);
        this.subtitleView = findViewById(R.id.sv_subtitles);
        this.imageView = findViewById(R.id.iv_cover);
        this.textureView = new TextureView(context);
        this.textureView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Index 0 puts the texture first in drawing order, beneath whatever the layout already
        // placed in the container; its params are match width, wrap height.
        this.aspectRatioFrameLayout.addView(this.textureView, 0);
        // Mode 0 is RESIZE_MODE_FIT, where the container shrinks one side so the video keeps its
        // aspect ratio.
        this.aspectRatioFrameLayout.setResizeMode(0);
        this.subtitleView.setUserDefaultStyle();
        this.subtitleView.setUserDefaultTextSize();
    }

    public AspectRatioFrameLayout getAspectRatioFrameLayout() {
        return this.aspectRatioFrameLayout;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public FrameLayout getRootFrameLayout() {
        return this.rootFrameLayout;
    }

    public SubtitleView getSubtitleView() {
        return this.subtitleView;
    }

    public TextureView getTextureView() {
        return this.textureView;
    }

    public IxtaniaPlayerView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }
}
