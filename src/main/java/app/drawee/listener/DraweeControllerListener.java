/*
 * Passes a Drawee controller's image events to registered ControllerListener callbacks and tracks
 * image performance in one shared ImagePerfState. setAttached(true) lazily builds a
 * ControllerListenerHandler and an ImagePerfListenerImpl, wraps the latter in a
 * ForwardingImageListener, and registers both on the controller; setAttached(false) unregisters
 * them. onFinalState and onRelease reach listeners only while attached and while at least one
 * listener is registered. On success, the drawable's bounds are copied into the shared state
 * first. release clears listeners, detaches and resets the tracker, in that order.
 */
package app.drawee.listener;

import imageperf.ControllerListener;
import imageperf.ControllerListener2;
import imageperf.FinalImageState;
import imageperf.ImageOrigin;
import imageperf.ImagePerfState;
import imageperf.ReleaseState;

import imagelistener.ForwardingImageListener;
import imagelistener.ImageListener;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import hierarchy.DrawableHolder;
import pipeline.PipelineConfig;
import controller.DraweeController;
import perflistener.ControllerListenerHandler;
import perflistener.ImagePerfListenerImpl;

public class DraweeControllerListener implements ControllerListener2 {
    /**
     * Gates the final-state and release callbacks and is changed only through setAttached.
     */
    private boolean attached;
    private ControllerListenerHandler controllerListener;
    private ForwardingImageListener listenerChain;
    /**
     * Stays null until the first addListener. It then becomes a CopyOnWriteArrayList, so iterating
     * it tolerates adds made at the same time.
     */
    private List listeners;
    private final PipelineConfig pipelineConfig;
    private ImagePerfListenerImpl perfListener;
    /**
     * One state object shared with both listeners built in ensureListeners; it receives the
     * measured image width and height.
     */
    private final ImagePerfState sizeTracker;
    private final DraweeController drawableOwner;

    public DraweeControllerListener(PipelineConfig pipelineConfig, DraweeController draweeOwner) {
        this.pipelineConfig = pipelineConfig;
        this.drawableOwner = draweeOwner;
        // Tagged with the DRAWEE origin, created once here, and later reset rather than replaced.
        this.sizeTracker = new ImagePerfState(ImageOrigin.DRAWEE);
    }

    /**
     * Each of the three objects is built at most once, so repeated attach cycles reuse the same
     * instances, and the remove calls match the add calls. perfListener is built before the chain
     * so the array never holds null.
     */
    private void ensureListeners() {
        if (this.controllerListener == null) {
            this.controllerListener = new ControllerListenerHandler(this.pipelineConfig, this.sizeTracker, this);
        }

        if (this.perfListener == null) {
            this.perfListener = new ImagePerfListenerImpl(this.pipelineConfig, this.sizeTracker);
        }

        if (this.listenerChain == null) {
            ImageListener[] imLs = {this.perfListener};
            this.listenerChain = new ForwardingImageListener(imLs);
        }

    }

    @Override
    public void onFinalState(ImagePerfState imagePerfState, FinalImageState finalStatus) {
        // The final state is recorded even when detached or when no listener is registered.
        imagePerfState.setFinalState(finalStatus);
        if (this.attached) {
            List listeners = this.listeners;
            if (listeners != null && !listeners.isEmpty()) {
                if (finalStatus == FinalImageState.SUCCESS) {
                    // Bounds are read only on success and before the snapshot, so the snapshot
                    // carries the drawn size.
                    this.updateSizeFromDrawable();
                }

                imagePerfState.snapshot();
                Iterator listenerIterator = this.listeners.iterator();

                // Any registered listener ends in a NullPointerException.
                if (listenerIterator.hasNext()) {
                    android.support.v4.media.session.b_2.a(listenerIterator.next());
                    throw null;
                }
            }

        }
    }

    @Override
    public void onRelease(ImagePerfState imagePerfState, ReleaseState releaseStatus) {
        if (this.attached) {
            List listeners = this.listeners;
            if (listeners != null && !listeners.isEmpty()) {
                imagePerfState.snapshot();
                Iterator listenerIterator = this.listeners.iterator();

                // Any registered listener ends in a NullPointerException.
                if (listenerIterator.hasNext()) {
                    android.support.v4.media.session.b_2.a(listenerIterator.next());
                    throw null;
                }
            }

        }
    }

    /**
     * Null listeners are ignored and duplicates are not filtered, so the same listener can appear
     * twice.
     */
    public void addListener(ControllerListener listener) {
        if (listener != null) {
            List copyOnWriteArrayList;
            if (this.listeners == null) {
                /**
                 * This is CopyOnWriteArrayList
                 *
                 */
                copyOnWriteArrayList = new CopyOnWriteArrayList();
                this.listeners = copyOnWriteArrayList;
            }

            copyOnWriteArrayList = this.listeners;
            copyOnWriteArrayList.add(listener);
        }
    }

    /**
     * Copies the current drawable's bounds into the tracker; for example, a rect of 0,0 to 200,100
     * gives width 200 and height 100. It does nothing when the hierarchy or its drawable is null.
     */
    public void updateSizeFromDrawable() {
        DrawableHolder drawable = this.drawableOwner.getHierarchy();
        if (drawable != null && drawable.getDrawable() != null) {
            Rect imageBounds = drawable.getDrawable().getBounds();
            this.sizeTracker.setImageWidth(imageBounds.width());
            this.sizeTracker.setImageHeight(imageBounds.height());
        }

    }

    /**
     * Empties the list in place and keeps the instance for later addListener calls.
     */
    public void clearListeners() {
        List listeners = this.listeners;
        if (listeners != null) {
            listeners.clear();
        }

    }

    /**
     * The built handler and chain are kept, so a later setAttached(true) registers the same
     * instances again.
     */
    public void release() {
        this.clearListeners();
        this.setAttached(false);
        this.sizeTracker.reset();
    }

    /**
     * The previous value is not checked, so attaching twice registers the same objects twice.
     * Detaching before any attach finds null fields and removes nothing.
     */
    public void setAttached(boolean state) {
        this.attached = state;
        if (this.attached) {
            this.ensureListeners();
            ControllerListenerHandler handler = this.controllerListener;
            if (handler != null) {
                this.drawableOwner.addControllerListener(handler);
            }

            if (this.listenerChain != null) {
                this.drawableOwner.addImageListener(this.listenerChain);
            }
        } else {
            ControllerListenerHandler handler = this.controllerListener;
            if (handler != null) {
                this.drawableOwner.removeControllerListener(handler);
            }

            if (this.listenerChain != null) {
                this.drawableOwner.removeImageListener(this.listenerChain);
            }
        }

    }
}
