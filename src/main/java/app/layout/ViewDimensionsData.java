/*
 * Holds width, height, depth, layout options and an extras map fixed at construction. Width,
 * height and extras are read back through the ViewDimensions getters.
 */
package app.layout;

import java.util.Map;

public class ViewDimensionsData implements ViewDimensions {
    private final int depth;
    private final Map extras;
    private final int height;
    private final LayoutOptions options;
    private final int width;

    /**
     * The extras map is stored as passed, so later changes the caller makes to that map show
     * through getExtras.
     */
    public ViewDimensionsData(int width, int height, int depth, LayoutOptions options, Map extras) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.options = options;
        this.extras = extras;
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
