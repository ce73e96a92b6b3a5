package image.timing

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener

class ImageLoadTimer(private val callback: LoadTimeCallback?) : BaseControllerListener() {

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
