// Stand-in for eightbitlab.com.blurview.BlurAlgorithm (BlurView library), which no registry
// serves. The stand-in BlurView blurs nothing, so the algorithm has no members.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
