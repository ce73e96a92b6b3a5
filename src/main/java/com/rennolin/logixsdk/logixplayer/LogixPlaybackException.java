package com.rennolin.logixsdk.logixplayer;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The type field decides which typed getter is valid; calling any other getter fails its state
 * check.
 */
public class LogixPlaybackException extends Exception {

    /** Represents the type of a {@link LogixPlaybackException}. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    /** Raised by an upstream component. Call {@link #getSourceException()} to retrieve the cause. */
    public static final int TYPE_SOURCE = 0;
    /** Raised by a renderer. Call {@link #getRendererException()} to retrieve the cause. */
    public static final int TYPE_RENDERER = 1;
    /** Raised for unexpected runtime errors. Call {@link #getUnexpectedException()} for the cause. */
    public static final int TYPE_UNEXPECTED = 2;
    /** Raised by a remote component. */
    public static final int TYPE_REMOTE = 3;
    /** Raised when a serious out of memory error occurs. */
    public static final int TYPE_OUT_OF_MEMORY = 4;


    /**
     * The {@link LogixPlaybackException.Type} of the playback failure. One of {@link #TYPE_SOURCE}, {@link #TYPE_RENDERER},
     * {@link #TYPE_UNEXPECTED}, {@link #TYPE_REMOTE} or {@link #TYPE_OUT_OF_MEMORY}.
     */
    @Type public final int type;
    /**
     * The index of the renderer reporting the error.
     */
    public final int rendererIndex;
    /**
     * This is held alongside the superclass cause so the typed getters can cast it; only the
     * private constructor leaves it null.
     */
    private final Throwable cause;

    /**
     * getMessage returns only this field, so it stays null unless the message constructor or
     * setMessage assigns it.
     */
    private String message;

    /**
     * This is 0 unless the errorCode constructors set it.
     */
    public int errorCode;

    public LogixPlaybackException(@Type int type, Throwable cause, int rendererIndex, String message) {
        super(cause);
        this.type = type;
        this.cause = cause;
        this.rendererIndex = rendererIndex;
        this.message = message;
    }

    /**
     * This leaves message null, so getMessage returns null even though a cause is present.
     */
    public LogixPlaybackException(@Type int type, Throwable cause, int rendererIndex, int errorCode) {
        super(cause);
        this.type = type;
        this.cause = cause;
        this.rendererIndex = rendererIndex;
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }


    /** Returns the cause of the source error. */
    public Exception getSourceException() {
        Assertions.checkState(type == TYPE_SOURCE);
        // The cast requires the cause to be an Exception; any other Throwable raises
        // ClassCastException.
        return (Exception) Assertions.checkNotNull(cause);
    }

    /** Returns the cause of the renderer error. */
    public Exception getRendererException() {
        Assertions.checkState(type == TYPE_RENDERER);
        return (Exception) Assertions.checkNotNull(cause);
    }

    /** Returns the cause of the unexpected error. */
    public Exception getUnexpectedException() {
        Assertions.checkState(type == TYPE_UNEXPECTED);
        return (Exception) Assertions.checkNotNull(cause);
    }

    /** Returns the cause of the out of memory error. */
    public OutOfMemoryError getOutOfMemoryError() {
        Assertions.checkState(type == TYPE_OUT_OF_MEMORY);
        // This cast requires a TYPE_OUT_OF_MEMORY instance to have been built with an
        // OutOfMemoryError cause.
        return (OutOfMemoryError) Assertions.checkNotNull(cause);
    }

    public void setMessage(String message) {
        this.message = message;
    }


    private LogixPlaybackException(@Type int type, String s, int errorCode) {
        // The text passed to super is hidden, because the overridden getMessage reads the message
        // field, which stays null here.
        super(s);
        this.type = type;
        this.errorCode = errorCode;
        // No renderer is involved, so the index is unset.
        this.rendererIndex = C.INDEX_UNSET;
        this.cause = null;
    }
}
