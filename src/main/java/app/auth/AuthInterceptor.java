/*
 * OkHttp interceptor that adds an "Authorization: Bearer <token>" header to outgoing requests,
 * taking the token from the repository's TokenStore. The token is cached on the store after one
 * read of the "ACCESS_TOKEN" entry.
 */
package app.auth;

import app.storage.TokenStore;
import app.token.TokenRepository;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final TokenRepository sessionProvider;

    public AuthInterceptor(TokenRepository sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Requests carrying a "No-Authorization" header are sent without a bearer token
        if (request.headers().get("No-Authorization") == null) {
            TokenStore tokenStore = this.sessionProvider.tokenStore;
            // Only a null cache triggers a store read, so while the entry is absent every request
            // retries the lookup.
            if (tokenStore.accessToken == null) {
                tokenStore.accessToken = tokenStore.store.get("ACCESS_TOKEN");
            }
            String token = tokenStore.accessToken;
            // With no token the request goes out unchanged rather than failing.
            if (token != null) {
                Request.Builder builder = request.newBuilder();
                // header() replaces any Authorization value already on the request.
                builder.header("Authorization", "Bearer ".concat(token));
                request = builder.build();
            }
        }
        return chain.proceed(request);
    }
}
