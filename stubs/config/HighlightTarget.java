// Stand-in for the prompt options of the coach-mark (tap-target prompt) library, which no registry serves.
package config;

import android.content.Context;
import android.graphics.RectF;

import focal.FocalShape;

/**
 * Paddings are 20 and 40 dp times screen density; the prompt text bounds start empty.
 */
public class HighlightTarget {
    public static class PromptText {
        private final RectF bounds = new RectF();
        public RectF getBounds() { return bounds; }
    }

    protected final Context context;
    protected FocalShape promptFocal;
    private final PromptText promptText = new PromptText();

    public HighlightTarget(Context context) { this.context = context; }

    public FocalShape getPromptFocal() { return promptFocal; }
    public PromptText getPromptText() { return promptText; }
    public float getFocalPadding() { return 20f * context.getResources().getDisplayMetrics().density; }
    public float getTextPadding() { return 40f * context.getResources().getDisplayMetrics().density; }
    public Context getResourceFinder() { return context; }
}
