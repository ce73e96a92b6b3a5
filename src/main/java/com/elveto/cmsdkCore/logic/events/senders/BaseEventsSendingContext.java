/*
 * Carries a sending task's mode, target user and resume point. Each mode has a Continue form used
 * for the tasks chained after a batch response, and the static predicates group the modes by how
 * the sender's background task treats them.
 */
package com.elveto.cmsdkCore.logic.events.senders;

public class BaseEventsSendingContext {
    public enum Mode {
        CheckEvents,
        ContinueCheckEvents,

        FlushAllEvents,
        ContinueFlushAllEvents,

        FlushAllEventsIfNoServerFailure,
        ContinueFlushAllEventsIfNoServerFailure;


        /**
         * Continue modes may proceed for a user already marked in-processing, since the batch that
         * chained them marked that user.
         */
        public static boolean isContinueMode(Mode mode) {
            return mode == BaseEventsSendingContext.Mode.ContinueCheckEvents ||
                    mode == BaseEventsSendingContext.Mode.ContinueFlushAllEvents ||
                    mode == Mode.ContinueFlushAllEventsIfNoServerFailure;
        }

        /**
         * All four flush modes send any non-empty batch; only the check modes wait for a full
         * batch.
         */
        public static boolean isFlushingAllEventsMode(Mode mode) {
            return mode == BaseEventsSendingContext.Mode.FlushAllEvents ||
                    mode == BaseEventsSendingContext.Mode.ContinueFlushAllEvents ||
                    mode == Mode.FlushAllEventsIfNoServerFailure ||
                    mode == Mode.ContinueFlushAllEventsIfNoServerFailure;
        }

        public static boolean isRespectingServerFailure(Mode mode) {
            return mode == Mode.FlushAllEventsIfNoServerFailure ||
                    mode == Mode.ContinueFlushAllEventsIfNoServerFailure;
        }
    }

    public Mode modeSending;
    /**
     * -1 means the fetch has no resume point.
     */
    public long lastEventSendId = -1;

    /**
     * A negative value means all users with sessions.
     */
    public long userId;

    public BaseEventsSendingContext(Mode mode, long userId) {
        this.modeSending = mode;
        this.userId = userId;
    }

    /**
     * For example, FlushAllEvents maps to ContinueFlushAllEvents; continue modes map to
     * themselves.
     */
    public Mode getNextMode() {
        Mode nextMode = modeSending;
        if (modeSending == Mode.CheckEvents) {
            nextMode = Mode.ContinueCheckEvents;
        }
        if (modeSending == Mode.FlushAllEvents) {
            nextMode = Mode.ContinueFlushAllEvents;
        }
        if (modeSending == Mode.FlushAllEventsIfNoServerFailure) {
            nextMode = Mode.ContinueFlushAllEventsIfNoServerFailure;
        }
        return nextMode;
    }

    public BaseEventsSendingContext(Mode mode, long lastEventId, long userId) {
        this.modeSending = mode;
        this.lastEventSendId = lastEventId;
        this.userId = userId;
    }
}
