/*
 * Runner for a suspending block that is AutoCloseable; its close declares no checked exception.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ClosableRunner extends AutoCloseable {
    Object execute(boolean flag, Function2 block, Continuation continuation);

    @Override
    void close();
}
