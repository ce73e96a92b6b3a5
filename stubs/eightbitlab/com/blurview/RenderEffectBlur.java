// Stand-in for eightbitlab.com.blurview.RenderEffectBlur (BlurView library), which no registry
// serves. A no-op: the stand-in BlurView blurs nothing.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {

    public RenderEffectBlur() {
    }
}
