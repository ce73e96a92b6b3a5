/*
 * Provides a one-argument function, shared through INSTANCE, that turns a regex match into its
 * matched text with leading and trailing whitespace trimmed; invoke casts its argument to
 * MatchResult and passes it to trimValue.
 */
package com.torlalin.binge.customviews;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Lambda;

final class QueryTrimmer extends Lambda implements Function1 {
    public static final QueryTrimmer INSTANCE = new QueryTrimmer();

    QueryTrimmer() {
        // Declares an arity of one to the Lambda base.
        super(1);
    }

    public final String trimValue(MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "it");
        // For example, a match of "  ab c " gives "ab c"; the inner space stays.
        return StringsKt.trim(matchResult.getValue()).toString();
    }

    @Override
    public Object invoke(Object obj) {
        return trimValue((MatchResult) obj);
    }
}
