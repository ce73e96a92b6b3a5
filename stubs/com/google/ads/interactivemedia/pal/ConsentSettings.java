// Stand-in for com.google.ads.interactivemedia.pal.ConsentSettings (play-services-pal), which no
// registry serves. Part of a no-op ads stand-in: the builder takes the caller's choice and the
// no-op NonceLoader has no use for it.
package com.google.ads.interactivemedia.pal;

public final class ConsentSettings {

    private ConsentSettings() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder allowStorage(boolean allowStorage) {
            return this;
        }

        public ConsentSettings build() {
            return new ConsentSettings();
        }
    }
}
