// Stand-in for the prompt view of the coach-mark (tap-target prompt) library, which no registry serves.
// The builder takes the options, but show() draws no overlay: it returns a prompt whose state never
// changes, so no state callback fires.
package prompt;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import config.HighlightTarget;
import focal.FocalShape;

public class PromptView {
    public interface PromptStateChangeListener {
        void onPromptStateChanged(PromptView prompt, int state);
    }

    public void dismiss() {}

    public static class PromptViewBuilder extends HighlightTarget {
        public PromptViewBuilder(Activity activity) { super(activity); }

        public PromptViewBuilder setTarget(View target) { return this; }
        public PromptViewBuilder setTitle(String title) { return this; }
        public PromptViewBuilder setDescription(String description) { return this; }
        public PromptViewBuilder setGravity(int gravity) { return this; }
        public PromptViewBuilder setTitleTypeface(Typeface typeface) { return this; }
        public PromptViewBuilder setDescriptionTypeface(Typeface typeface) { return this; }
        public PromptViewBuilder setBackgroundColor(int color) { return this; }
        public PromptViewBuilder setFocalRadius(float radius) { return this; }
        public PromptViewBuilder setTitleColor(int color) { return this; }
        public PromptViewBuilder setDescriptionColor(int color) { return this; }
        public PromptViewBuilder setMaxTextWidth(float width) { return this; }
        public PromptViewBuilder setTitleTextSize(float size) { return this; }
        public PromptViewBuilder setDescriptionTextSize(float size) { return this; }
        public PromptViewBuilder setIconDrawable(Drawable drawable) { return this; }
        public PromptViewBuilder setIconTint(int color) { return this; }
        public PromptViewBuilder setPromptFocal(FocalShape focal) { promptFocal = focal; return this; }
        public PromptViewBuilder setAutoDismiss(boolean autoDismiss) { return this; }
        public PromptViewBuilder setAutoFinish(boolean autoFinish) { return this; }
        public PromptViewBuilder setPromptStateChangeListener(PromptStateChangeListener listener) { return this; }

        public PromptView show() { return new PromptView(); }
    }
}
