package player;

import app.account.SessionStore;

/**
 * Sets the members of {@link PlayerSheet}.
 */
public abstract class PlayerSheetFieldInjector {

    public static void setSessionStore(PlayerSheet instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
