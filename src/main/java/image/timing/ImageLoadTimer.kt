package image.timing

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener

class ImageLoadTimer(private val callback: LoadTimeCallback?) : BaseControllerListener<Any>() {

    private var submitTime: Long = -1
    private var finalTime: Long = -1

    override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
        finalTime = System.currentTimeMillis()
        // Elapsed milliseconds since onSubmit ran. If onSubmit has not run, submitTime is still -1, so the value
        // is the current time plus one.
        callback?.onLoadTime(finalTime - submitTime)
    }

    override fun onSubmit(id: String, callerContext: Any?) {
        submitTime = System.currentTimeMillis()
    }

}
