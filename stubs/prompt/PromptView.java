// Stand-in for the prompt view of the coach-mark (tap-target prompt) library, which no registry serves.
// show() lays a plain overlay over the activity: the background colour, the title and description under
// the target, and a tappable focal area over the target. It reports the library's states to the listener:
// revealed when shown, focal pressed when the target area is tapped, non-focal pressed when the rest of
// the overlay is tapped; with auto finish / auto dismiss the overlay then closes (finished / dismissed).
package prompt;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import config.HighlightTarget;
import focal.FocalShape;

/**
 * show() builds the overlay, adds it to the activity's decor view and reports revealed before the
 * target is first placed, which waits for a posted pass. The background keeps the builder colour's
 * RGB with alpha forced to 0xCC. The focal area takes the target's window position and size and
 * the text sits just below it, redone on every layout change of the target; with no target both
 * stay at the top, the focal area 0 by 0. A tap reports its pressed state first, then closes;
 * close reports once only, since a removed overlay returns early. Focal radius, icon, tint and the
 * focal shape are taken but never drawn.
 */
public class PromptView {
    public static final int STATE_REVEALED = 2;
    public static final int STATE_FOCAL_PRESSED = 3;
    public static final int STATE_FINISHED = 4;
    public static final int STATE_DISMISSED = 6;
    public static final int STATE_NON_FOCAL_PRESSED = 8;

    public interface PromptStateChangeListener {
        void onPromptStateChanged(PromptView prompt, int state);
    }

    private final FrameLayout overlay;
    private final PromptStateChangeListener listener;
    private final View target;
    private final View.OnLayoutChangeListener follow;

    private PromptView(PromptViewBuilder b) {
        listener = b.listener;
        overlay = new FrameLayout(b.activity);
        overlay.setBackgroundColor((b.backgroundColor & 0x00FFFFFF) | 0xCC000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            report(STATE_NON_FOCAL_PRESSED);
            if (b.autoDismiss) close(STATE_DISMISSED);
        });
        View focal = new View(b.activity);
        focal.setClickable(true);
        focal.setOnClickListener(v -> {
            report(STATE_FOCAL_PRESSED);
            if (b.autoFinish) close(STATE_FINISHED);
        });
        overlay.addView(focal, new FrameLayout.LayoutParams(0, 0));
        LinearLayout text = new LinearLayout(b.activity);
        text.setOrientation(LinearLayout.VERTICAL);
        text.addView(label(b, b.title, b.titleColor, b.titleTypeface, b.titleTextSize));
        text.addView(label(b, b.description, b.descriptionColor, b.descriptionTypeface, b.descriptionTextSize));
        overlay.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | b.gravity));
        // The focal area and the text follow the target wherever it is laid out.
        target = b.target;
        follow = (v, l, t, r, bottom, ol, ot, or, ob) -> place(v, focal, text);
        if (target != null) {
            target.addOnLayoutChangeListener(follow);
            overlay.post(() -> place(target, focal, text));
        }
        ((ViewGroup) b.activity.getWindow().getDecorView()).addView(overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void place(View target, View focal, View text) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) focal.getLayoutParams();
        fp.width = target.getWidth();
        fp.height = target.getHeight();
        fp.leftMargin = at[0];
        fp.topMargin = at[1];
        focal.setLayoutParams(fp);
        FrameLayout.LayoutParams tp = (FrameLayout.LayoutParams) text.getLayoutParams();
        tp.topMargin = at[1] + target.getHeight();
        text.setLayoutParams(tp);
    }

    private static TextView label(PromptViewBuilder b, String s, int color, Typeface typeface, float size) {
        TextView t = new TextView(b.activity);
        t.setText(s);
        t.setTextColor(color);
        if (typeface != null) t.setTypeface(typeface);
        if (size > 0) t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        if (b.maxTextWidth > 0) t.setMaxWidth((int) b.maxTextWidth);
        return t;
    }

    private void report(int state) {
        if (listener != null) listener.onPromptStateChanged(this, state);
    }

    private void close(int state) {
        if (overlay.getParent() == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (target != null) target.removeOnLayoutChangeListener(follow);
        report(state);
    }

    public void dismiss() {
        close(STATE_DISMISSED);
    }

    public static class PromptViewBuilder extends HighlightTarget {
        private final Activity activity;
        private View target;
        private String title, description;
        private int gravity = Gravity.START;
        private Typeface titleTypeface, descriptionTypeface;
        private int backgroundColor = 0xFF000000, titleColor = 0xFFFFFFFF, descriptionColor = 0xFFFFFFFF;
        private float maxTextWidth, titleTextSize, descriptionTextSize;
        private boolean autoDismiss = true, autoFinish = true;
        private PromptStateChangeListener listener;

        public PromptViewBuilder(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        public PromptViewBuilder setTarget(View target) { this.target = target; return this; }
        public PromptViewBuilder setTitle(String title) { this.title = title; return this; }
        public PromptViewBuilder setDescription(String description) { this.description = description; return this; }
        public PromptViewBuilder setGravity(int gravity) { this.gravity = gravity; return this; }
        public PromptViewBuilder setTitleTypeface(Typeface typeface) { titleTypeface = typeface; return this; }
        public PromptViewBuilder setDescriptionTypeface(Typeface typeface) { descriptionTypeface = typeface; return this; }
        public PromptViewBuilder setBackgroundColor(int color) { backgroundColor = color; return this; }
        public PromptViewBuilder setFocalRadius(float radius) { return this; }
        public PromptViewBuilder setTitleColor(int color) { titleColor = color; return this; }
        public PromptViewBuilder setDescriptionColor(int color) { descriptionColor = color; return this; }
        public PromptViewBuilder setMaxTextWidth(float width) { maxTextWidth = width; return this; }
        public PromptViewBuilder setTitleTextSize(float size) { titleTextSize = size; return this; }
        public PromptViewBuilder setDescriptionTextSize(float size) { descriptionTextSize = size; return this; }
        public PromptViewBuilder setIconDrawable(Drawable drawable) { return this; }
        public PromptViewBuilder setIconTint(int color) { return this; }
        public PromptViewBuilder setPromptFocal(FocalShape focal) { promptFocal = focal; return this; }
        public PromptViewBuilder setAutoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }
        public PromptViewBuilder setAutoFinish(boolean autoFinish) { this.autoFinish = autoFinish; return this; }
        public PromptViewBuilder setPromptStateChangeListener(PromptStateChangeListener listener) { this.listener = listener; return this; }

        public PromptView show() {
            PromptView prompt = new PromptView(this);
            prompt.report(STATE_REVEALED);
            return prompt;
        }
    }
}
