package com.torlalin.binge.customviews;

import unnamed.bq4;
import unnamed.c12;
import unnamed.hk1;
import unnamed.kw2;
import unnamed.t62;

/**
 * One shared stateless instance, applied to each allowed-character run in stripUnsupportedChars.
 */
final class QueryTrimmer extends t62 implements hk1 {
    public static final QueryTrimmer INSTANCE = new QueryTrimmer();

    QueryTrimmer() {
        super(1);
    }

    public final String trimValue(kw2 matchResult) {
        c12.h(matchResult, "it");
        return bq4.U0(matchResult.getValue()).toString();
    }

    @Override
    public Object invoke(Object obj) {
        return trimValue((kw2) obj);
    }
}
