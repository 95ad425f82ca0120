/*
 * Stand-in for the app's backend (which can't be had): sign-up, sign-in, the current user and
 * password reset (ApiService: auth/signup, auth/token, auth/is-used-email, auth/me, reset-password; DELETE auth, which deletes or hides the account).
 */
package com.welsatia.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsatia.server.Rest.ApiError;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

final class AuthApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("POST", "auth/signup", false, c -> signup(state, c));
        rest.route("POST", "auth/token", false, c -> signIn(state, c));
        rest.route("POST", "auth/is-used-email", false, c -> one("isUsedEmail", state.userByEmail(c.need("email")) != null));
        rest.route("GET", "auth/me", true, c -> state.loginView(c.user, c.token));

        // The user deletes ("remove") or hides ("hide") the account: a deleted one is gone, with its sessions.
        rest.route("DELETE", "auth", true, c -> {
            String accountState = c.need("state");
            if (accountState.equals("remove")) {
                state.users.remove(c.user.uuid);
                state.tokens.values().removeIf(t -> t.uuid.equals(c.user.uuid));
            } else if (accountState.equals("hide")) c.user.profile.addProperty("hidden", true);
            else throw ApiError.invalid("unknown state " + accountState);
            return one("success", true);
        });

        rest.route("POST", "reset-password/send-email", false, c -> {
            State.User u = known(state, c.need("email"));
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            state.resetCodes.put(u.email, code);
            state.resetChecked.remove(u.email);
            state.mail(u.email, code);
            return one("status", true);
        });
        rest.route("POST", "reset-password/check-code", false, c -> {
            String email = State.normalEmail(c.need("email"));
            boolean right = c.need("code").trim().equals(state.resetCodes.get(email));
            if (!right) throw ApiError.invalid("the code is wrong");
            state.resetChecked.add(email);
            return one("status", true);
        });
        rest.route("POST", "reset-password", false, c -> {
            State.User u = known(state, c.need("email"));
            if (!state.resetChecked.remove(u.email)) throw new ApiError(403, ApiError.BASE, "the reset code was not checked");
            state.resetCodes.remove(u.email);
            u.password = c.need("password");
            return one("status", true);
        });
    }

    /** auth/signup: a new e-mail account, or the account of a social sign-in (made on first use). */
    private static JsonObject signup(State state, Rest.Call c) {
        String provider = c.str("provider") != null ? c.str("provider") : c.need("loginType");
        State.User u;
        if (provider.equals("password")) {
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.invalid("email is not valid");
            if (state.userByEmail(email) != null) throw new ApiError(409, ApiError.BASE, "email is already used");
            u = state.create(provider, email, c.need("password"), null);
        } else {
            String socialId = c.str("providerToken") != null ? c.str("providerToken") : c.need("socialId");
            String email = c.str("email");
            if (provider.equals("google")) {
                JsonObject account = googleAccount(socialId);
                socialId = account.get("sub").getAsString();
                email = account.get("email").getAsString();
            }
            u = state.userBySocial(provider, socialId);
            if (u == null) u = state.create(provider, email, null, socialId);
        }
        return state.loginView(u, state.issue(u));
    }

    /** The account a Google ID token (a JWT) names: its claims sub and email. Google's signature can't be checked here. */
    private static JsonObject googleAccount(String idToken) {
        String[] parts = idToken.split("\\.");
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.has("sub") && claims.has("email")) return claims;
        } catch (RuntimeException ignored) {
            // not a JWT: refused below
        }
        throw ApiError.invalid("the Google ID token is not valid");
    }

    /** auth/token: e-mail and password give a new token (TokenModel). */
    private static JsonObject signIn(State state, Rest.Call c) {
        String grant = c.str("grantType");
        if (grant != null && !grant.equals("password")) throw ApiError.invalid("grantType " + grant + " is not supported");
        State.User u = known(state, c.need("email"));
        if (!c.need("password").equals(u.password)) throw new ApiError(401, ApiError.WRONG_PASSWORD, "wrong password");
        return State.tokenView(state.issue(u));
    }

    private static State.User known(State state, String email) {
        State.User u = state.userByEmail(email);
        if (u == null || u.password == null) throw new ApiError(401, ApiError.USER_NOT_FOUND, "no account with this e-mail");
        return u;
    }

    static JsonObject one(String name, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }
}
