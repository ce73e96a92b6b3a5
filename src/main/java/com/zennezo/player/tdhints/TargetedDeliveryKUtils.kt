/*
 * Builds a JSON string of device hints for targeted delivery: OS, RAM, screen size, network speed,
 * retry state, and the codecs and HDR types the device can decode. Device decoders are read from
 * MediaCodecList into shared lists. This happens either ahead of time through
 * preloadHardwareCodecs on a worker thread, or lazily when filtering first runs. The lists are
 * then matched by case-insensitive substring against the codec names set through
 * setTargetedDeliveryAndSupportedCodecs. RAM, HDR types and the filtered codec strings are cached
 * in this singleton until a forced fetch. When the fallback flag is on, a reduced baseline profile
 * replaces the real codec and resolution values and is stored in SdkConfigManager.
 */
package com.zennezo.player.tdhints

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
import android.view.Display.HdrCapabilities.HDR_TYPE_HDR10
import android.view.Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS
import android.view.Display.HdrCapabilities.HDR_TYPE_HLG

import androidx.annotation.Keep

import app.codec.CodecCapability
import app.config3.AppConstants
import app.config3.WindowManagerHolder
import app.config2.SdkConfigManager
import app.playback.Constants
import app.playback.PlayerUtility
import app.util.NumberUtils

import com.google.gson.Gson
import com.zennezo.SonyLIVSDKManager
import com.zennezo.config.playermodel.SupportedCodec
import com.zennezo.config.playermodel.TargetedDeliveryFeature

import java.text.DecimalFormat
import java.util.Locale


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

@Keep
object TargetedDeliveryKUtils {
    /**
     * Configured codec names to search for; while null, both filtered codec strings come out
     * empty.
     */
    private var supportedCodec: SupportedCodec? = null
    /**
     * Device decoder names, or the mime types of AC3 decoders, filled by prepareDeviceCodecList
     * and read by index in the name filters.
     */
    private var deviceAudioCodecs:kotlin.collections.ArrayList<String> = ArrayList()
    private var deviceVideoCodecs:kotlin.collections.ArrayList<String> = ArrayList()
    private var hardwareDecoderData: String? = null
    private var totalMemory: Int? = null
    const val TAG = "TargetedDeliveryKUtils"
    private var supportedMediaCodecString: String? = null
    /**
     * Maps decoder name to mime type to the upper bounds of height, width, bitrate and frame rate.
     */
    private var codecCapabilities = HashMap<String, HashMap<String, CodecCapability>>()
    private var codecCapabilitiesJson: String? = null
    private var targetedDeliveryFeature: TargetedDeliveryFeature? = null
    private var audioDecoderData: String? = null
    /**
     * Becomes true after the first device scan, so later filtering skips scanning.
     */
    private  var isDataPrefetched = false
    /**
     * Set when a lazy scan runs before the prefetch; a later preload scan then leaves the lists
     * from that lazy scan in place.
     */
    private  var shouldDiscardPrefetch = false

    @JvmStatic
    fun getSupportedMediaCodec(isForceFetch: Boolean): String?{
        val startTimeStamp = System.currentTimeMillis()
        try {
            // Rebuilds when forced or never built; if scanning throws, null is returned and the
            // cached string stays as it was.
            if( supportedMediaCodecString == null || isForceFetch)
                supportedMediaCodecString = prepareFilteredMediaCodecList(startTimeStamp)
            return supportedMediaCodecString
        }catch (e:Exception){
            return null
        }

    }

    @JvmStatic
    fun getDeviceRam():Int{

        if( totalMemory == null)
            totalMemory = readDeviceTotalMemory()

        return if(totalMemory != null)
            totalMemory as Int
        else -1
    }


    @JvmStatic
    fun getHdrDecoder():String?{

        // readHardwareDecoderData never returns null, so the display is queried only once.
        if(hardwareDecoderData == null)
            hardwareDecoderData = readHardwareDecoderData()

        return hardwareDecoderData
    }



    @JvmStatic
    fun getHeaderClientHints(): String?{
        // Hints are built only when a feature has been set and is enabled; otherwise null.
        if(targetedDeliveryFeature != null && targetedDeliveryFeature!!.isEnabled ) {
            try {
                val networkSpeedModel = AppConstants.networkSpeedModel
                val cachedNetworkSpeedModel = AppConstants.networkSpeedModel2
                // Use whichever speed sample is the most recent
                fun getBufferedSpeed() = if (networkSpeedModel == null) {
                    NumberUtils.formatDecimal(cachedNetworkSpeedModel.networkSpeed)
                } else {
                    // The second model wins only when its timestamp is strictly later, so equal
                    // timestamps use networkSpeedModel.
                    val lastModified = (cachedNetworkSpeedModel.timestamp > networkSpeedModel.timestamp)
                    val speed = if(lastModified) cachedNetworkSpeedModel.networkSpeed else networkSpeedModel.networkSpeed
                    NumberUtils.formatDecimal(speed)
                }

                val jsonObject = JSONObject()
                val displayMetrics = Resources.getSystem().displayMetrics
                jsonObject.put("os_name", "Android")
                Build.VERSION.RELEASE?.let { jsonObject.put("os_version", it) }
                jsonObject.put("ram", getDeviceRam())
                jsonObject.put("device_type", "phone")
                jsonObject.put("device_make", android.os.Build.MANUFACTURER)
                jsonObject.put("device_model", android.os.Build.MODEL)
                jsonObject.put("conn_type", PlayerUtility.getSessionValue())
                jsonObject.put("auto_retry", isReloadTried)
                jsonObject.put("client_throughput", cachedNetworkSpeedModel.networkSpeed)
                // JSONObject.put replaces an existing key, so the formatted buffered speed is the
                // value that ends up under this key.
                jsonObject.put("client_throughput", getBufferedSpeed())
                jsonObject.put("td_user_useragent",System.getProperty("http.agent"))

                // The fallback path builds a reduced profile; the normal path reports the real
                // screen, codec, HDR and audio data.
                if (isFallBackRetriedAttempt) {
                    createBaselineFetchTDHints(jsonObject, displayMetrics)
                } else {
                    // Uses the shorter screen side: a 1080 x 2400 screen gives "1080" for both
                    // keys.
                    jsonObject.put("display_res", displayMetrics.heightPixels.coerceAtMost(displayMetrics.widthPixels).toString());
                    jsonObject.put("viewport_res", displayMetrics.heightPixels.coerceAtMost(displayMetrics.widthPixels).toString());
                    // Video and audio matching is redone on every call, while the audio decoder
                    // string below comes from its cache.
                    jsonObject.put("supp_codec", getSupportedMediaCodec(true));
                    jsonObject.put("hdr_decoder", getHdrDecoder().toString() + "");
                    jsonObject.put("audio_decoder", getAudioDecoder(false));
                }

                // The baseline step has just stored this JSON in fallBackProfileTDHints, so the
                // stored string is returned when it is non-empty.
                if(isFallBackRetriedAttempt && SdkConfigManager.getInstance().fallBackProfileTDHints != null && SdkConfigManager.getInstance().fallBackProfileTDHints.isNotEmpty()){
                    return SdkConfigManager.getInstance().fallBackProfileTDHints
                }

                return jsonObject.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Read afresh from Constants.sFeatureFlag on each access.
     */
    private val isFallBackRetriedAttempt: Boolean
        get() = Constants.sFeatureFlag

    /**
     * Fills the display, codec, HDR and audio keys with a reduced profile and stores the whole
     * JSON in SdkConfigManager for getHeaderClientHints to return.
     */
    private fun createBaselineFetchTDHints(jsonObject: JSONObject, displayMetrics: DisplayMetrics) {
        // On counter 1, the real screen size and codec list are kept, but HDR is dropped and audio
        // is cut down to EAC3 or nothing.
        if(Constants.sCounter == 1){
            jsonObject.put("display_res",displayMetrics.heightPixels.coerceAtMost(displayMetrics.widthPixels).toString());
            jsonObject.put("viewport_res",displayMetrics.heightPixels.coerceAtMost(displayMetrics.widthPixels).toString());
            jsonObject.put("supp_codec",getSupportedMediaCodec(true));
            jsonObject.put("hdr_decoder","NONE");
            // The check is case-sensitive, so only an uppercase "EAC3" in the filtered audio list
            // gives "EAC3".
            jsonObject.put("audio_decoder", if(getAudioDecoder(false) != null && getAudioDecoder(false)?.contains("EAC3") == true ) "EAC3" else "NONE")

            SdkConfigManager.getInstance().fallBackProfileTDHints = jsonObject.toString();
        }else{
            // retryCount 2160 or more keeps "1080"; 720 gives "720"; 1081 to 2159 keeps "1080"
            // without calling setCdnHost.
            var displayRes = "1080";
            val retryCount:Int = SdkConfigManager.getInstance().retryCount
            if (retryCount >= 2160){
                SdkConfigManager.getInstance().setCdnHost(displayRes)
            }else if(retryCount <= displayRes.toInt()){
                displayRes = retryCount.toString()
                SdkConfigManager.getInstance().setCdnHost(displayRes)
            }
            jsonObject.put("display_res",displayRes);
            jsonObject.put("viewport_res",displayRes);
            jsonObject.put("supp_codec","NONE");
            jsonObject.put("hdr_decoder","NONE");
            jsonObject.put("audio_decoder","NONE");
            SdkConfigManager.getInstance().fallBackProfileTDHints = jsonObject.toString();
        }
    }

    @JvmStatic
    fun isTargetedDeliveryEnabled( feature: TargetedDeliveryFeature?):Boolean{
        if(feature != null) {
            return feature.isEnabled
        }
        return false
    }


    @JvmStatic
    fun getCodecCapabilities():String{
        // Empty until a device scan has serialized the capability map.
        return codecCapabilitiesJson?:""
    }

    /**
     * mi.totalMem is in bytes: 3,758,096,384 bytes divided by 1024³ gives 3.5 before
     * NumberUtils.roundToInt turns it into an Int.
     */
    private fun readDeviceTotalMemory():Int {
        val startTimeStamp = System.currentTimeMillis()
        val mi = ActivityManager.MemoryInfo()
        val activityManager =
            SonyLIVSDKManager.getInstance().context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val totalMemory = mi.totalMem
        val df = DecimalFormat("#.##")
        return NumberUtils.roundToInt((totalMemory.toFloat() / (1024f * 1024f * 1024f)))
    }

    /**
     * Lists the default display's HDR types as comma-terminated names such as "HDR10,HLG,". It
     * returns "NONE" when there is no display, no capabilities, no recognised type, or an
     * exception.
     */
    private fun readHardwareDecoderData(): String {
        var stringBuilder: StringBuilder
        stringBuilder = StringBuilder()
        try {
            val mWindowManager = WindowManagerHolder.instance.windowManager
            val display = mWindowManager?.defaultDisplay
                ?: return "NONE"
            val hdrCapabilities = display.hdrCapabilities

            val hdrTypes = hdrCapabilities?.supportedHdrTypes
                ?: return "NONE"
            for (hdrType in hdrTypes) {
                if (HDR_TYPE_DOLBY_VISION == hdrType) {
                    stringBuilder.append("DOLBY_VISION").append(",");
                }
                if (HDR_TYPE_HDR10 == hdrType) {
                    stringBuilder.append("HDR10").append(",");
                }
                if (HDR_TYPE_HDR10_PLUS == hdrType) {
                    stringBuilder.append("HDR10_PLUS").append(",");
                }
                if (HDR_TYPE_HLG == hdrType) {
                    stringBuilder.append("HLG").append(",");
                }
            }
            return if(stringBuilder.isNotEmpty() && !stringBuilder.isBlank()) stringBuilder.toString() else "NONE"
        } catch (e: Exception) {
        }
        return "NONE"
    }



    @Synchronized
    private fun prepareDeviceCodecList( isFetchHeaderHints: Boolean){

        var videoCodecs = java.util.ArrayList<String>()
        val tempDeviceAudioCodecs = java.util.ArrayList<String>()
        val codecList: MediaCodecList?
        codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
        val mediaCodecInfos = codecList.codecInfos
        if(mediaCodecInfos !=null) {
            for (info in mediaCodecInfos) {
                val mimeTypes = info.supportedTypes

                for (mimeType in mimeTypes) {
                    if (mimeType == null) {
                        continue
                    }
                    // Encoders are skipped; a codec is classed by each of its mime types in turn.
                    if (mimeType.startsWith("audio") && !info.isEncoder) {
                        val name = info.name
                        // Dedupe is by decoder name, so a decoder offering several mime types of
                        // one kind is normally added once.
                        if (!TextUtils.isEmpty(name) && !tempDeviceAudioCodecs.contains(name)) {

                            val codecname = name.lowercase(Locale.getDefault())
                            // AC3 decoders are listed by their mime types instead of their name
                            if(codecname.contains("ac3")){
                                tempDeviceAudioCodecs.addAll(info.supportedTypes.toList())
                            }else {
                                tempDeviceAudioCodecs.add(name)
                            }

                        }

                    } else if (mimeType.startsWith("video") && !info.isEncoder) {
                        val name = info.name
                        if (!TextUtils.isEmpty(name) && !videoCodecs.contains(name)) {
                            // Capabilities are recorded once per video decoder, for all of its
                            // mime types.
                            prepareCodecCapabilities(info)
                            videoCodecs.add(info.name)
                        }
                    }
                }
            }
        }


        // The JSON is serialized only on the first scan; later scans update codecCapabilities but
        // not this string.
        if(codecCapabilitiesJson == null){
            codecCapabilitiesJson = Gson().toJson(codecCapabilities)
        }
        // A lazy scan or a first preload replaces the lists; a preload that follows a lazy scan
        // only marks the data as fetched.
        if(!isFetchHeaderHints || !shouldDiscardPrefetch){
            if(deviceAudioCodecs.isNotEmpty()){
                deviceAudioCodecs.clear()
            }
            if(deviceVideoCodecs.isNotEmpty()){
                deviceVideoCodecs.clear()
            }
            deviceAudioCodecs.addAll(tempDeviceAudioCodecs)
            deviceVideoCodecs.addAll(videoCodecs)
        }
        isDataPrefetched =true

    }

    /**
     * Collects the upper bounds of each mime type's video capabilities for one decoder.
     */
    private fun prepareCodecCapabilities(codecInfo: MediaCodecInfo) {
        try {
            val mimeTypes = codecInfo.supportedTypes
            val codecCapabilitiesMap = java.util.HashMap<String, CodecCapability>();
            for (mimeType in mimeTypes.indices){
                val codecCapabilities = codecInfo.getCapabilitiesForType(mimeTypes[mimeType])
                val videoCapabilities = codecCapabilities.videoCapabilities
                codecCapabilitiesMap.put(mimeTypes[mimeType], CodecCapability(videoCapabilities.supportedHeights.upper.toInt(), videoCapabilities.supportedWidths.upper.toInt(),videoCapabilities.bitrateRange.upper.toInt() , videoCapabilities.supportedFrameRates.upper.toInt()));
            }
            // The map is stored only after every mime type succeeds, so an exception on any type
            // drops this decoder's entry.
            codecCapabilities.put(codecInfo.name, codecCapabilitiesMap)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Scans lazily if no prefetch has run, then keeps the configured audio names that match a
     * device decoder. Any exception gives "".
     */
    private fun prepareFilteredAudioCodecList(fetchTimeStamp: Long):String{
        try{
            if(!isDataPrefetched){
                shouldDiscardPrefetch = true
                prepareDeviceCodecList(false)
            }
            val tempSb = java.util.HashSet<String>()
            if(supportedCodec != null) {
                val audioCodec = supportedCodec?.audioCodec
                if(audioCodec != null){
                    filterAudioCodec(audioCodec,tempSb)
                }

            }


            val delim = ","
            // Joined without a trailing comma, e.g. "AAC,EAC3"; the HashSet gives no fixed order.
            val audioCodecs = TextUtils.join(delim, tempSb)
            return audioCodecs
        }catch (e:java.lang.Exception){
            return "";
        }

    }

    /**
     * Same lazy scan as the audio path, then matches both configured video and audio names. The
     * two kinds share one set, so a name in both lists appears once.
     */
    private fun prepareFilteredMediaCodecList(fetchTimeStamp: Long): String {

        if(!isDataPrefetched){
            shouldDiscardPrefetch = true
            prepareDeviceCodecList(false)
        }

        val sb: StringBuilder = StringBuilder()
        val tempSb = java.util.HashSet<String>()

        if(supportedCodec != null) {
            val videoCodec = supportedCodec?.videoCodec
            val audioCodec = supportedCodec?.audioCodec
            //Check supported video Codecs
            filterVideoCodec(videoCodec, tempSb)

            //Check supported audio Codecs
            filterAudioCodec(audioCodec,tempSb)

        }

        // Each name is followed by a comma, so "avc" and "aac" give "avc,aac," or "aac,avc,", in
        // no fixed order.
        for(codec in tempSb) {
            sb.append(codec)
            sb.append(",")
        }

        return sb.toString()
    }

    /**
     * Predicate over indices into the shared audio list: true when that device entry contains
     * configured name codecIndex, ignoring case under the default locale. For example,
     * "c2.android.aac.decoder" matches "AAC".
     */
    class AudioCodecNameFilter(
        private val codecNames: kotlin.collections.List<String>,
        private val codecIndex:Int
    ) : (Int) -> Boolean {
        override fun invoke(deviceCodecIndex: Int): Boolean {
            return deviceAudioCodecs[deviceCodecIndex].lowercase(Locale.getDefault())
                .contains(

                    codecNames[codecIndex].lowercase(
                        Locale.getDefault()
                    )
                )
        }
    }
    /**
     * Same substring test over the shared video list, but lowercasing with Locale.ROOT.
     */
    class VideoCodecNameFilter(
        private val codecNames: kotlin.collections.List<String>,
        private val codecIndex:Int
    ) : (Int) -> Boolean {
        override fun invoke(deviceCodecIndex: Int): Boolean {
            return deviceVideoCodecs[deviceCodecIndex].lowercase(Locale.ROOT).contains(
                codecNames[codecIndex].lowercase(
                    Locale.ROOT
                )
            )
        }
    }
    /**
     * Adds each configured video name in its configured spelling when at least one device video
     * decoder contains it. This shares the object lock with the scan, so the lists are not
     * replaced mid-filter.
     */
    @Synchronized
    private fun filterVideoCodec(
        videoCodec: kotlin.collections.List<String>?,
        tempSb:kotlin.collections.HashSet<String>
    ){

        videoCodec?.size?.let {
            for (i in 0 until it) {
                val matchCount = deviceVideoCodecs.indices.asSequence()
                    .filter(VideoCodecNameFilter(videoCodec,i))
                    .count()
                if (matchCount > 0) {
                    tempSb.add(videoCodec[i])
                }
            }
        }
    }

    @Synchronized
    private fun filterAudioCodec(
        videoCodec: kotlin.collections.List<String>?,
        tempSb:kotlin.collections.HashSet<String>
    ){
        videoCodec?.size?.let {
            for (i in 0 until it) {
                val matchCount = deviceAudioCodecs.indices.asSequence()
                    .filter(AudioCodecNameFilter(videoCodec,i))
                    .count()
                if (matchCount > 0) {
                    tempSb.add(videoCodec[i])
                }
            }
        }
    }

    @JvmStatic
    fun setTargetedDeliveryAndSupportedCodecs(targetedDeliveryFeature: TargetedDeliveryFeature?, supportedCodec: SupportedCodec?){
        this.targetedDeliveryFeature = targetedDeliveryFeature
        this.supportedCodec = supportedCodec
        Log.e("TataPlaySdk", "setTargetedDeliveryAndSupportedCodecs ${targetedDeliveryFeature?.isEnabled} supportedCodec ${supportedCodec?.videoCodec}")
    }
    @JvmStatic
    fun preloadHardwareCodecs(){
        // The worker-thread rule is checked by thread name only; a thread named "main" is
        // rejected.
        if(Thread.currentThread().name == "main")
            throw IllegalThreadStateException("Need to call this from worker thread")

        // Passing true lets an earlier lazy scan keep its lists, then HDR and RAM are cached too.
        prepareDeviceCodecList(true)
        getHdrDecoder()
        getDeviceRam()

    }
    @JvmStatic
    fun filterSupportedCodecData(){
        // Returns at once; audio and then the full codec string are refreshed on an IO coroutine
        // in a new scope.
        CoroutineScope(Dispatchers.IO).launch {
            getAudioDecoder(true)
            getSupportedMediaCodec(true)
        }
    }
    /**
     * Reported as "auto_retry" in the header hints.
     */
    var isReloadTried = false

    @JvmStatic
    fun getAudioDecoder(isForceFetch: Boolean): String? {

        val startTimeStamp = System.currentTimeMillis()

        // Rebuilt when forced or never built; prepareFilteredAudioCodecList catches its own
        // exceptions, so failures are cached as "".
        if( audioDecoderData == null || isForceFetch)
            audioDecoderData = prepareFilteredAudioCodecList(startTimeStamp)

        return audioDecoderData
    }

}
