/*
 * Tells PlayerManager whether the fragment is active, meaning resumed and visible to the user. The
 * fragment registers with PlayerManager on create and unregisters on destroy, and forwards pause,
 * resume, view destruction and visibility-hint changes to VisibilityState, which tracks resumed
 * and userVisible and reports only transitions that matter. userVisible starts true, so a fragment
 * that never gets a visibility hint counts as visible whenever it is resumed.
 */
package com.media.player.tata.sdk.internal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TrackingFragment extends Fragment {

    private VisibilityState visibility = new VisibilityState();

    public TrackingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerManager.getInstance().registerFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerManager.getInstance().unregisterFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.visibility.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing hidden first means pause() always reports the fragment inactive while it is
        // user-visible.
        this.visibility.setHidden(false);
        this.visibility.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.visibility.resume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super updates it, so onVisibilityChanged can tell whether
        // the hint actually changed.
        boolean lastFlag = this.getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        this.visibility.onVisibilityChanged(isVisibleToUser, lastFlag);
    }

    private class VisibilityState {
        private boolean userVisible = true;
        private boolean resumed;
        private boolean hidden;

        public VisibilityState() {
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void pause() {
            this.resumed = false;
            if (this.userVisible && !this.hidden) {
                PlayerManager.getInstance().setFragmentActive(TrackingFragment.this, false);
            }
        }

        public void resume() {
            this.resumed = true;
            if (this.userVisible) {
                PlayerManager.getInstance().setFragmentActive(TrackingFragment.this, true);
            }
        }

        /**
         * Called when the view is destroyed; reports inactive only when the fragment was counted
         * as visible.
         */
        public void release() {
            if (this.userVisible) {
                PlayerManager.getInstance().setFragmentActive(TrackingFragment.this, false);
            }
        }

        /**
         * Ignores repeated hints with the same value; a real change is recorded and, only while
         * resumed, reported to PlayerManager.
         */
        public void onVisibilityChanged(boolean visible, boolean lastVisible) {
            if (lastVisible != visible) {
                this.userVisible = visible;
                if (this.resumed) {
                    PlayerManager.getInstance().setFragmentActive(TrackingFragment.this, visible);
                }
            }
        }
    }
}
