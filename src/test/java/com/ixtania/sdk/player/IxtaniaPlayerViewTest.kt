package com.ixtania.sdk.player

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player view lays the cover and the subtitles over the video surface inside the video frame. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxtaniaPlayerViewTest {
    @Test
    fun coverAndSubtitlesLieOverTheVideo() {
        val view = IxtaniaPlayerView(ApplicationProvider.getApplicationContext(), null)
        val frame = view.aspectRatioFrameLayout
        assertSame(view.rootFrameLayout, frame.parent)
        assertSame(view.textureView, frame.getChildAt(0))
        assertSame(view.imageView, frame.getChildAt(1))
        assertSame(view.subtitleView, frame.getChildAt(2))
    }
}
