/*
 * Turns values from MitigationConfiguration and the private "rkt_probe_pref" preferences into
 * player settings: a track-selector cap on video bitrate and load-control buffer durations. Each
 * public method reloads the preferences and editor into the shared fields before reading, because
 * the private reader depends on them. Stored "reg_" values of -1 select library defaults, and any
 * exception also falls back to defaults. The chosen download rate and the startup and rebuffering
 * durations are written back into the same preferences.
 */
package com.alletec.sdk.sdk

import android.content.Context
import android.content.SharedPreferences

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import com.alletec.sdk.otherutils.MitigationConfiguration
import com.alletec.sdk.otherutils.MyUtils

object MitigationSdk {
    private var appSharedPreferences: SharedPreferences? = null
    private var appEditor: SharedPreferences.Editor? = null

    /**
     * Returns "" for a missing key, and the text "null" if no preferences are loaded yet, because
     * toString on a null receiver gives that; either result makes the callers' toInt throw.
     */
    private fun getConfigurationFromLocal(key: String): String {
        try {
            return appSharedPreferences?.getString(key, "").toString()
        } catch (e: Exception) {
            return ""
        }
    }

    private fun saveConfigurationInLocal(key: String, value: Long, editor: SharedPreferences.Editor?) {
        try {
            editor?.putLong(key, value)?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyBitrateConfiguration(): DefaultTrackSelector.Parameters? {
        appSharedPreferences = MyUtils.libContext?.getSharedPreferences("rkt_probe_pref", Context.MODE_PRIVATE)
        appEditor = appSharedPreferences?.edit()
        return try {
            val estDowndRate = MitigationConfiguration.getAccess()?.estDownloadRate

            // The !! throws when the configuration or its rate is absent, which lands in the catch
            // and yields default parameters.
            saveConfigurationInLocal("mitigationEstimatedDownloadRate", estDowndRate!!.toLong(), appEditor)

            // A rate of 0 or a stored -1 keeps the selector unconstrained; otherwise a rate of
            // 800000, for example, caps video at 800000 bps and forces the highest supported
            // bitrate under that cap.
            if (MitigationConfiguration.getAccess()?.estDownloadRate == 0||getConfigurationFromLocal("reg_estimatedDownloadRate").toInt()==-1)
                MyUtils.libContext?.let {
                    DefaultTrackSelector.ParametersBuilder(it).build()
                }
            else
                MitigationConfiguration.getAccess()?.estDownloadRate?.let {
                    MyUtils.libContext?.let { it1 ->
                        DefaultTrackSelector.ParametersBuilder(it1)
                            .setMaxVideoBitrate(
                                it
                            ).setForceHighestSupportedBitrate(true)
                            .build()
                    }
                }
        } catch (e: Exception) {
            MyUtils.libContext?.let {
                DefaultTrackSelector.ParametersBuilder(it).build()
            }
        }
    }

    fun applyBufferingConfiguration(builder: DefaultLoadControl.Builder) {
        try {
            appSharedPreferences = MyUtils.libContext?.getSharedPreferences("rkt_probe_pref", Context.MODE_PRIVATE)
            appEditor = appSharedPreferences?.edit()

            // Copies mitigation_id into mitigation_mitigation_id, falling back to
            // reg_mitigation_id when it is empty.
            if (getConfigurationFromLocal("mitigation_id") == ""){
                appEditor?.putString("mitigation_mitigation_id", getConfigurationFromLocal("reg_mitigation_id"))?.apply()
            } else{
                appEditor?.putString("mitigation_mitigation_id", getConfigurationFromLocal("mitigation_id"))?.apply()
            }

            MyUtils.printMyLogs("mitigationIDMitigationSDK: ${appSharedPreferences?.getString("mitigation_mitigation_id", "")}")

            // Defaults apply only when both stored values are -1: 30000 ms minimum, 120000 ms
            // maximum, 2500 ms buffered before playback starts and 5000 ms after a rebuffer.
            if(getConfigurationFromLocal("reg_startupBuffDuration").toInt()==-1 && getConfigurationFromLocal("reg_rebufferingDuration").toInt()==-1){
                builder.setBufferDurationsMs(30000, 120000, 2500,  5000)
                appEditor?.putLong("mitigationStartupBuffDuration", 2500)?.apply()
                appEditor?.putLong("mitigationRebufferingDuration", 5000)?.apply()
            } else{
                // If any configured duration is missing, !! throws, and the catch then applies the
                // same defaults.
                builder.setBufferDurationsMs(
                    MitigationConfiguration.getAccess()?.minBufferMs!!,
                    MitigationConfiguration.getAccess()?.maxBufferMs!!,
                    MitigationConfiguration.getAccess()?.startupBuffDuration!!,
                    MitigationConfiguration.getAccess()?.rebufferingDuration!!
                )
                appEditor?.putLong(
                    "mitigationStartupBuffDuration",
                    MitigationConfiguration.getAccess()?.startupBuffDuration!!.toLong()
                )?.apply()
                appEditor?.putLong(
                    "mitigationRebufferingDuration",
                    MitigationConfiguration.getAccess()?.rebufferingDuration!!.toLong()
                )?.apply()
            }
        } catch (e: Exception) {
            builder.setBufferDurationsMs(30000, 120000, 2500,  5000)
            appEditor?.putLong("mitigationStartupBuffDuration", 2500)?.apply()
            appEditor?.putLong("mitigationRebufferingDuration", 5000)?.apply()
        }
    }
}
