package app.io2;

import ioutil.IoUtils;

import errors.ExceptionFormatter;

public abstract class ResourceCloser {
    // Closes the resource; a failure while closing is attached to the given cause.
    public static final void closeSuppressed(AutoCloseable autoCloseable, Throwable cause) {
        if (autoCloseable != null) {
            // Without a cause, anything close throws goes to the caller. A null resource does
            // nothing.
            if (cause == null) {
                IoUtils.close(autoCloseable);
                return;
            }
            try {
                IoUtils.close(autoCloseable);
            } catch (Throwable closeError) {
                ExceptionFormatter.addSuppressed(cause, closeError);
            }
        }
    }
}
