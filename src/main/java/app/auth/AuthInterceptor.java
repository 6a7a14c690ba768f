package app.auth;

import builders.LazyViewModelDelegate;
import chain.InputHint;
import http.DeliveryNavEvent;
import http.FailureWithMessage;
import http.TouchHost;
import requests.ApiRequest;
import session.SessionProvider;
import tokens.TokenStore;

public final class AuthInterceptor implements TouchHost {
    public final SessionProvider sessionProvider;

    public AuthInterceptor(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final DeliveryNavEvent intercept(InputHint chain) {
        // Requests carrying a "No-Authorization" header are forwarded untouched. All other
        // requests get a bearer token whenever one can be found.
        ApiRequest request = chain.request;
        // Requests carrying a "No-Authorization" header are sent without a bearer token
        if (((FailureWithMessage) request.headers).get("No-Authorization") == null) {
            // Preferences are read only while the cached token is null. Once a token is cached,
            // later requests reuse it without reading storage again.
            TokenStore tokenStore = this.sessionProvider.tokenStore;
            if (tokenStore.accessToken == null) {
                tokenStore.accessToken = tokenStore.preferences.getString("ACCESS_TOKEN");
            }
            String token = tokenStore.accessToken;
            // With no token in memory or in preferences, the request goes out with no
            // Authorization header.
            if (token != null) {
                LazyViewModelDelegate builder = request.newBuilder();
                builder.header("Authorization", "Bearer ".concat(token));
                request = builder.build();
            }
        }
        return chain.proceed(request);
    }
}
