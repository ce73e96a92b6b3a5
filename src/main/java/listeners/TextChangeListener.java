package listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Forwards a text change to the binding that created it, tagged with the source id the binding
 * gave this callback, so one binding can tell its text fields apart.
 */
public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {

    private final Listener listener;

    private final int sourceId;

    public TextChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(sourceId, s, start, before, count);
    }

    public interface Listener {
        void onTextChanged(int sourceId, CharSequence text, int start, int before, int count);
    }
}
