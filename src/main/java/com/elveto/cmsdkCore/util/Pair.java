package com.elveto.cmsdkCore.util;

/**
 * The SDK's message pair: a message code and the broadcast action sent with it. It is an
 * android.util.Pair, so the managers' message helpers take it.
 */
public class Pair<F, S> extends android.util.Pair<F, S> {

    public Pair(F first, S second) {
        super(first, second);
    }
}
