/*
 * Declares asynchronous saves, reads and clears of stored values: flags, counts, tokens, language
 * and search sets, and stored model objects. Writers take the value first and the Continuation
 * last. getDataStore2 alone skips the Continuation and hands back a Flow.
 */
package app.account;

import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method except getDataStore2 takes a kotlin Continuation and returns Object. From Kotlin
 * each is a suspend function; from Java the return may be the suspension marker rather than the
 * value. A getter's Continuation names the type Kotlin callers get back.
 */
public interface UserLocalStore {
    Object clearCache(Continuation<? super Boolean> continuation);
    /**
     * Setters take a raw Continuation, so the compiler checks nothing about the value they resume
     * with.
     */
    Object saveOnboardingFlag(boolean flag, Continuation continuation);
    Object saveAuthToken(String token, Continuation continuation);
    /**
     * Resumes with a map from String to String sets, not the Boolean that clearCache resumes with.
     */
    Object clearSession(Continuation<? super Map<String, Set<String>>> continuation);

    Object removeRecentSearches(Set<String> set, Continuation continuation);

    Object saveLaunchCount(int count, Continuation continuation);

    Object setDarkMode(boolean enabled, Continuation continuation);

    /**
     * Calling it does not suspend; values arrive only as the returned Flow is collected, and a
     * collector may receive more than one.
     */
    Flow<String> getDataStore2();

    /**
     * Three Set<String> arguments in a row, so a swapped pair still compiles; pass them in the
     * declared order.
     */
    Object updateSelections(Set<String> first, Set<String> second, Set<String> third, Continuation continuation);

    Object getLastLoginTime(Continuation<? super PelteRel> continuation);

    Object getDeviceId(Continuation continuation);

    Object savePartnerPack(PelteRel pelteRel, Continuation continuation);

    Object getOnboardingState(Continuation continuation);

    Object clearPelteRel(Continuation<? super ConfigResponse.PaymentRedirectScreen> continuation);

    Object savePaymentRedirect(ConfigResponse.PaymentRedirectScreen paymentRedirectScreen, Continuation continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation continuation);

    Object setAnalyticsEnabled(boolean enabled, Continuation continuation);

    Object getUserPreferences(Continuation<? super Boolean> continuation);

    Object saveLanguage(String language, Continuation continuation);

    Object getAuthToken(Continuation<? super Integer> continuation);

    Object getLaunchCount(Continuation<? super Boolean> continuation);

    Object saveBannerIndex(int index, Continuation continuation);

    Object clearUserData(Continuation<? super Integer> continuation);

    Object getSelectedLanguage(Continuation<? super Set<String>> continuation);

    Object getRecentSearches(Continuation<? super String> continuation);

    Object getFavourites(Continuation<? super Set<String>> continuation);

    Object getPelteRel(Continuation<? super Boolean> continuation);
}
