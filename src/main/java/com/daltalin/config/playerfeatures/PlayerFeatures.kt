/*
 * Holds the player's feature configuration as it is read from JSON with Gson, one nullable field
 * per feature block, each bound to its JSON key through @SerializedName. A feature whose key is
 * absent from the JSON stays null. Because every field defaults to null, code that reads this
 * object has to handle null for each feature. Only the video quality and subtitle entries are var,
 * so they are the only ones that can be replaced after parsing.
 */
package com.daltalin.config.playerfeatures

import androidx.annotation.Keep
import app.playerfeature.config.AdProgressbar
import app.playerfeature.config.AutoBinge
import app.playerfeature.config.BingeTray
import app.playerfeature.config.Brightness
import app.playerfeature.config.Casting
import app.playerfeature.config.CustomCTA
import app.playerfeature.config.DoubleTapSeek
import app.playerfeature.config.Download
import app.playerfeature.config.EpisodesCollection
import app.playerfeature.config.FullScreen
import app.playerfeature.config.GoLive
import app.playerfeature.config.MyList
import app.playerfeature.config.NextOrNextEpisode
import app.playerfeature.config.OrientationStrictLandscape
import app.playerfeature.config.PIP
import app.playerfeature.config.PinchZoom
import app.playerfeature.config.ReportAnIssue
import app.playerfeature.config.ScrubThumbnail
import app.playerfeature.config.Settings2
import app.playerfeature.config.Share
import app.playerfeature.config.SkipCredit
import app.playerfeature.config.SkipIntro
import app.playerfeature.config.SkipRecap
import app.playerfeature.config.SkipSong
import app.playerfeature.config.StatsForNerds
import app.playerfeature.config.SubtitleConfig
import app.playerfeature.config.TLM
import app.playerfeature.config.UpfrontAudio
import app.playerfeature.config.VideoQualityConfig
import app.playerfeature.config.VolumeControl
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerFeatures(
    @SerializedName("skip_recap")
    val skipRecap: SkipRecap? = null,
    @SerializedName("orientation_strict_landscape")
    val orientationStrictLandscape: OrientationStrictLandscape? = null,
    @SerializedName("binge_tray")
    val bingeTray: BingeTray? = null,
    @SerializedName("skip_song")
    val skipSong: SkipSong? = null,
    @SerializedName("pinch_zoom")
    val pinchZoom: PinchZoom? = null,
    @SerializedName("TLM")
    val tLM: TLM? = null,
    @SerializedName("share")
    val share: Share? = null,
    @SerializedName("chromecast")
    val casting: Casting? = null,
    @SerializedName("upfront_audio")
    val upfrontAudio: UpfrontAudio? = null,
    @SerializedName("report_an_issue")
    val reportAnIssue: ReportAnIssue? = null,
    @SerializedName("custom_CTA")
    val customCTA: CustomCTA? = null,
    @SerializedName("skip_credit")
    val skipCredit: SkipCredit? = null,
    @SerializedName("settings")
    val settings: Settings2? = null,
    @SerializedName("scrub_thumbnail")
    val scrubThumbnail: ScrubThumbnail? = null,
    @SerializedName("skip_intro")
    val skipIntro: SkipIntro? = null,
    @SerializedName("stats_for_nerds")
    val statsForNerds: StatsForNerds? = null,
    @SerializedName("episodes_collection")
    val episodesCollection: EpisodesCollection? = null,
    @SerializedName("brightness")
    val brightness: Brightness? = null,
    @SerializedName("double_tap_seek")
    val doubleTapSeek: DoubleTapSeek? = null,
    @SerializedName("go_live")
    val goLive: GoLive? = null,
    @SerializedName("volume_control")
    val volumeControl: VolumeControl? = null,
    @SerializedName("PIP")
    val pIP: PIP? = null,
    @SerializedName("next_or_next_episode")
    val nextOrNextEpisode: NextOrNextEpisode? = null,
    @SerializedName("ad_progressbar")
    val adProgressbar: AdProgressbar? = null,
    @SerializedName("full_screen")
    val fullScreen: FullScreen? = null,
    @SerializedName("video_quality")
    var videoQuality: VideoQualityConfig? = null,
    @SerializedName("subtitle")
    var subtitle: SubtitleConfig? = null,
    @SerializedName("my_list")
    val myList: MyList? = null,
    @SerializedName("auto_binge")
    val autoBinge: AutoBinge? = null,
    @SerializedName("download")
    val download: Download? = null
)
