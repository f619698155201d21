// Stand-in for Firebase Authentication's generic OAuth provider (e.g. "apple.com").
package com.google.firebase.auth;

import java.util.List;

public class OAuthProvider {
    private final String providerId;

    OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId, FirebaseAuth auth) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        /**
         * The scopes are dropped here, while Firebase passes them on to the provider's sign-in
         * page.
         */
        public Builder setScopes(List<String> scopes) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
