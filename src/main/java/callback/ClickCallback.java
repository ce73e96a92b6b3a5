package callback;

import android.view.View;

/** Click listener the binding classes hand to their views; passes each click on with its source id. */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }
}
