// Stand-in for eightbitlab.com.blurview.RenderScriptBlur (BlurView library), which no registry
// serves. A no-op: the stand-in BlurView blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
