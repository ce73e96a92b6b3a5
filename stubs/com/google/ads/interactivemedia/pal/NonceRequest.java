// Stand-in for com.google.ads.interactivemedia.pal.NonceRequest (play-services-pal), which no
// registry serves. Part of a no-op ads stand-in: the builder takes the request fields callers set
// and none of them is sent anywhere.
package com.google.ads.interactivemedia.pal;

public final class NonceRequest {

    private NonceRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder descriptionURL(String descriptionUrl) {
            return this;
        }

        public Builder playerType(String playerType) {
            return this;
        }

        public Builder playerVersion(String playerVersion) {
            return this;
        }

        public Builder sessionId(String sessionId) {
            return this;
        }

        public Builder videoPlayerHeight(int videoPlayerHeight) {
            return this;
        }

        public Builder videoPlayerWidth(int videoPlayerWidth) {
            return this;
        }

        public Builder willAdAutoPlay(boolean willAdAutoPlay) {
            return this;
        }

        public Builder willAdPlayMuted(boolean willAdPlayMuted) {
            return this;
        }

        public NonceRequest build() {
            return new NonceRequest();
        }
    }
}
