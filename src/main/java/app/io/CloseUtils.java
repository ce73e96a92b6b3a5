package app.io;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class CloseUtils {
    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged, checked
        // or not.
        throw (T) thrown;
    }

    /**
     * Closes the given closeable; a failure while closing is attached to {@code cause} when one is given.
     */
    public static final void close(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With a primary failure present, a close failure is recorded on it rather than
                // replacing it.
                if (cause != null) {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(cause, closeError);
                    }
                } else {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // The return type only lets callers write "throw"; the method never returns.
            throw rethrow(thrown);
        }
    }
}
