package com.torlalin.binge.ui.features.details;

import unnamed.c12;
import unnamed.hk1;
import unnamed.ml1;
import unnamed.pk3;
import unnamed.wk1;

final class FunctionWrapper implements pk3, ml1 {
    private final hk1 function;

    FunctionWrapper(hk1 function) {
        c12.h(function, "function");
        this.function = function;
    }

    @Override
    public final wk1 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        // Each call forwards its argument to the wrapped function unchanged.
        this.function.invoke(obj);
    }

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same function
     * compare equal. The other object must implement both pk3 and ml1.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof pk3) || !(obj instanceof ml1)) {
            return false;
        }
        return c12.c(a(), ((ml1) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
