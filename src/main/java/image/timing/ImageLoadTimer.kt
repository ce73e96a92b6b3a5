package image.timing

import android.graphics.drawable.Animatable
import y3.c_2

class ImageLoadTimer(private val callback: LoadTimeCallback?) : c_2() {

    private var submitTime: Long = -1
    private var finalTime: Long = -1

    override fun m(id: String, imageInfo: Any?, animatable: Animatable?) {
        finalTime = System.currentTimeMillis()
        // Elapsed milliseconds since q ran. If q has not run, submitTime is still -1, so the value
        // is the current time plus one.
        callback?.onLoadTime(finalTime - submitTime)
    }

    override fun q(id: String, callerContext: Any?) {
        submitTime = System.currentTimeMillis()
    }

}
