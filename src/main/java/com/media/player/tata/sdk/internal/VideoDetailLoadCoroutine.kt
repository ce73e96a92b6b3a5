/*
 * Loads a video's detail for the loader's current URL and returns it with an optional next item.
 * It builds the request headers and adds an auth token from LoginManager when one is returned. It
 * then takes the JSON from either the embedded body or an HTTP GET, and parses profile into a
 * VideoDetail and nextProfile into a ContentRef. Parse failures reach the caller as exceptions.
 */
package com.media.player.tata.sdk.internal

import com.m.x.player.tata.sdk.MxSDK
import org.json.JSONObject

suspend fun fetchDetail(
    loader: VideoDetailLoader,
    videoId: String?,
    playUrl: String?,
    token: String?
): LoadStatus.FeedResult {
    // A new mutable map is built from the base headers so the auth header can be added.
    val headers = HashMap<String, String>(ApiConfig.buildRequestHeaders())
    val authToken =
        LoginManager.authenticate(videoId, playUrl, token)
    // The header is set only for a non-null, non-empty token; otherwise the request goes out with
    // the base headers alone.
    if (!authToken.isNullOrEmpty()) {
        headers["x-tp-auth"] = authToken
    }
    // When MxSDK.isTestOnly is true, the embedded JSON below is parsed after a 3 s wait, and no
    // request is sent.
    val rawJson = if (MxSDK.isTestOnly) {
        Thread.sleep(3000)
        "\n" +
                "    {\n" +
                "        \"profile\": {\n" +
                "        \"id\":\"9c3730c788f3d2f15a88febb6804759a\",\n" +
                "        \"name\":\"The Secret Meeting\",\n" +
                "        \"type\":\"tvshow_episode\",\n" +
                "        \"ratingInfo\":{\n" +
                "            \"rating\":\"A\",\n" +
                "            \"descriptors\":[\n" +
                "                \"Language\",\n" +
                "                \" Violence\",\n" +
                "                \" Sex\",\n" +
                "                \" Nudity\",\n" +
                "                \" Drugs\"\n" +
                "            ]\n" +
                "        },\n" +
                "        \"introStartTime\":222,\n" +
                "        \"introEndTime\":253,\n" +
                "        \"creditsStartTime\":1394,\n" +
                "        \"creditsEndTime\":1520,\n" +
                "        \"nameOfVideoAd\": \"normal\",\n" +
                "        \"adFreeAccess\": 0,\n" +
                "        \"contentAccess\" : 1,\n" +
                "        \"playInfo\": [\n" +
                "            {\n" +
                "                \"playUrl\":\"https://media-cdn.example/video/6998aa0812ce347231c23033a98f31dc/11/dash/h264_high.mpd\",\n" +
                "                \"profile\":\"main\",\n" +
                "                \"codec\":\"h264\",\n" +
                "                \"extension\":\"mpd\",\n" +
                "                \"name\":\"h264\"\n" +
                "            }\n" +
                "        ]\n" +
                "        },\n" +
                "        \"nextProfile\": {\n" +
                "                \"id\":\"fake-id\",\n" +
                "                \"name\":\"fake-video\",\n" +
                "                \"type\":\"movie\"\n" +
                "        },\n" +
                "                \"previousProfile\": {\n" +
                "                \"id\":\"fake-id\",\n" +
                "                \"name\":\"fake-video\",\n" +
                "                \"type\":\"movie\"\n" +
                "        }\n" +
                "    }\n"
    } else {
        // Only this branch uses the headers and the loader's URL.
        HttpRequestSender.getWithHeaders(loader.getCurrentUrl(), headers)
    }
    // JSONObject throws on malformed text and getJSONObject throws when profile is missing, so
    // either case fails the whole call; only profile and nextProfile are read.
    val root = JSONObject(rawJson)
    val profileObj = root.getJSONObject("profile")
    val detail = VideoDetail()
    detail.parseJson(profileObj)
    SdkLog.logger.log("content with ad free. " + detail.isAdFreeAccess)
    var nextRef: ContentRef? = null
    val nextObj = root.optJSONObject("nextProfile")
    val nextId = nextObj?.optString("id")
    // A next item is returned only when nextProfile exists and has a non-empty id; otherwise
    // nextRef stays null.
    if (nextObj != null && !nextId.isNullOrEmpty()) {
        nextRef = ContentRef().apply { parseJson(nextObj) }
    }
    return LoadStatus.FeedResult(detail, nextRef)
}
