/*
 * Keeps the latest and previous values passed to comparePosition, together with a thread-safe map
 * of custom tags. PlaybackEventTracker feeds bitrate values through comparePosition to detect
 * upshifts and downshifts, and merges custom data from events into the tag map.
 */
package app.analytics

import analytics.core.EventObjectMapper
import analytics.core.PlaybackState
import java.util.concurrent.ConcurrentHashMap

class HeartbeatTracker {
    private var latestPosition = 0L
    private var previousPosition = 0L
    private var customTagMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private var playerState =  PlaybackState.UNKNOWN
    private var bufferHealth = -1
    private var networkActivity = -1L
    private var playbackState=-1
    private var adState=-1
    private var heartbeatCount=-1
    private var errorCount=-1
    private var seekCount=-1
    private var stallCount=-1


    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getTags() method.
     */
    @get:JvmName("tagsValue")
    var tags: MutableMap<String, Any> = LinkedHashMap()
        private set

    fun getLatestPosition():Long{
     return latestPosition
    }

    fun getCustomTagMap():ConcurrentHashMap<String, Any>{
         return customTagMap
     }

    fun getTags():Map<String, Any>{
         return tags
     }

    fun getPreviousPosition():Long{
     return previousPosition
    }

    /**
     * Stores [position] as the latest one (-1 is ignored) and returns
     * (position changed, position moved forward).
     */
    fun comparePosition(position:Long):Pair<Boolean, Boolean>{
        // Example: with 800 stored, a call with 1200 stores previous 800 and latest 1200 and
        // returns (true, true). A second 1200 returns (false, false). A call with -1 leaves both
        // values untouched.
        if (position!=-1L){
            previousPosition=latestPosition
            latestPosition=position
            return if (latestPosition>previousPosition){
                Pair(true, true)
            }else if (latestPosition< previousPosition){
                Pair(true,false)
            }else {
                Pair(false, false)
            }
        }
        else {
            return Pair(false, false)
        }
    }

    fun updateCustomTags(customTags: Map<String, Any>) {
        try {

            // ConcurrentHashMap rejects null values, so a map holding one makes putAll throw. The
            // failure is logged rather than thrown, and entries copied before the failing one may
            // already be stored.
            customTagMap.putAll(customTags);
        } catch (e: Exception) {
            EventObjectMapper.printLog(
                message = "updateCustomTagsForHeartbeat failed due to $e"
            )
        }
    }

}
