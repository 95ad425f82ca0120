/*
 * Stand-in for the app's backend (which can't be had): affiliate earnings. The affiliate balance
 * with the earnings dashboard (a page signed in by the session's token), the earnings'
 * transactions, payout accounts (the forms a country offers, add, list, detail, update, delete;
 * required fields checked) and payout requests, refused below
 * config.gifts.limit_for_payment_request (GET earn/balance is SettingsApi's).
 */
package com.welsatia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welsatia.server.Rest.ApiError;

import java.util.Locale;
import java.util.UUID;

import static com.welsatia.server.Rest.bool;

final class EarnApi {
    private EarnApi() {}

    static void register(Rest rest, Sockets sockets, State state) {
        rest.route("GET", "affiliate-user/balance", true, c -> {
            if (c.user.userType != 1) throw new ApiError(403, ApiError.BASE, "not an affiliate");
            JsonObject o = new JsonObject();
            o.addProperty("balance", balance(c.user));
            o.addProperty("login_url", state.mediaBase + "/affiliate/dashboard?token=" + c.token.access);
            return o;
        });
        // The earnings dashboard the app opens in its web view, signed in by the session's token.
        rest.route("GET", "affiliate/dashboard", false, c -> {
            State.User u = state.userByToken(c.query("token"));
            if (u == null) throw new ApiError(401, ApiError.ACCESS_TOKEN, "not signed in");
            return new Rest.Raw("text/html; charset=utf-8", ("<html><body><h1>Earnings</h1><p>" + balance(u) + " from "
                    + u.earnedCount + " gifts</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        rest.route("GET", "earn/transactions", true, c -> {
            JsonArray list = new JsonArray();
            for (int i = c.user.transactions.size() - 1; i >= 0; i--) list.add(c.user.transactions.get(i));
            return list;
        });
        rest.route("GET", "earn/bank-accounts/currencies", true, c -> state.currencies);
        rest.route("GET", "earn/bank-accounts/v2/countries", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement country : state.countries)
                if (!forms(state, country.getAsJsonObject().get("alpha2").getAsString()).isEmpty()) list.add(country);
            return list;
        });
        rest.route("GET", "earn/bank-accounts/v2/find", true, c -> forms(state, c.query("country")));
        rest.route("GET", "earn/bank-accounts/v2", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : c.user.bankAccounts) list.add(accountView(a));
            return list;
        });
        rest.route("POST", "earn/bank-accounts/v2", true, c -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", UUID.randomUUID().toString());
            fill(state, c, a);
            c.user.bankAccounts.add(a);
            return accountView(a);
        });
        rest.route("GET", "earn/bank-accounts/v2/{id}", true, c -> {
            JsonObject a = account(c.user, c.path("id"));
            JsonObject o = new JsonObject();
            for (String name : new String[]{"id", "name", "country"}) o.add(name, a.get(name));
            o.add("is_primary", a.get("primary"));
            o.addProperty("is_action_required", false);
            o.add("form", form(state, a.get("form").getAsString()));
            JsonArray payload = new JsonArray();
            for (var e : a.getAsJsonObject("payload").entrySet()) {
                JsonObject kv = new JsonObject();
                kv.addProperty("field_id", e.getKey());
                kv.add("value", e.getValue());
                payload.add(kv);
            }
            o.add("payload", payload);
            return o;
        });
        rest.route("PATCH", "earn/bank-accounts/v2/{id}", true, c -> {
            JsonObject a = account(c.user, c.path("id"));
            fill(state, c, a);
            return accountView(a);
        });
        rest.route("DELETE", "earn/bank-accounts/v2/{id}", true, c -> {
            c.user.bankAccounts.remove(account(c.user, c.path("id")));
            return AuthApi.one("status", true);
        });
        rest.route("POST", "earn/payment-request", true, c -> {
            State.User u = c.user;
            String id = c.str("bankAccountv2") != null ? c.str("bankAccountv2") : c.need("bankAccount");
            account(u, id);
            float limit = state.config.getAsJsonObject("gifts").get("limit_for_payment_request").getAsFloat();
            if (u.earnedAmount < limit) throw ApiError.invalid("the balance is below the payout threshold of " + limit);
            JsonObject t = new JsonObject();
            t.addProperty("type", "payment_request");
            t.addProperty("amount", u.earnedAmount);
            t.addProperty("payment_request_id", UUID.randomUUID().toString());
            t.addProperty("payment_note", id);
            t.addProperty("created_at", State.time(System.currentTimeMillis()));
            u.transactions.add(t);
            u.earnedAmount = 0;
            return AuthApi.one("status", true);
        });
    }

    static String balance(State.User u) {
        return String.format(Locale.ROOT, "%.2f", u.earnedAmount).replace('.', ',');
    }

    /** The payout forms (PaymentMethodsModel) a country offers. */
    static JsonArray forms(State state, String country) {
        JsonArray list = new JsonArray();
        for (JsonElement f : state.payoutForms)
            if (country != null && f.getAsJsonObject().getAsJsonArray("countries").contains(new com.google.gson.JsonPrimitive(country.toUpperCase(Locale.ROOT)))) {
                JsonObject form = f.getAsJsonObject().deepCopy();
                form.remove("countries");
                list.add(form);
            }
        return list;
    }

    static JsonObject form(State state, String id) {
        for (JsonElement f : state.payoutForms)
            if (f.getAsJsonObject().get("id").getAsString().equals(id)) {
                JsonObject form = f.getAsJsonObject().deepCopy();
                form.remove("countries");
                return form;
            }
        throw ApiError.invalid("unknown form " + id);
    }

    static JsonObject account(State.User u, String id) {
        for (JsonObject a : u.bankAccounts) if (a.get("id").getAsString().equals(id)) return a;
        throw new ApiError(404, ApiError.BASE, "no bank account " + id);
    }

    /** AddBankAccountRequest into an account: the form's required fields must be filled; a primary account is the only one. */
    static void fill(State state, Rest.Call c, JsonObject a) {
        JsonObject form = form(state, c.need("form"));
        JsonObject payload = c.body.has("payload") && c.body.get("payload").isJsonObject() ? c.body.getAsJsonObject("payload") : new JsonObject();
        for (JsonElement f : form.getAsJsonArray("fields")) {
            JsonObject field = f.getAsJsonObject();
            JsonElement v = payload.get(field.get("field_id").getAsString());
            if (field.get("field_is_required").getAsBoolean() && (v == null || v.isJsonNull() || v.getAsString().isBlank()))
                throw ApiError.invalid(field.get("field_label").getAsString() + " is required");
        }
        boolean primary = bool(c.body, "primary");
        if (primary) for (JsonObject other : c.user.bankAccounts) other.addProperty("primary", false);
        a.addProperty("form", form.get("id").getAsString());
        a.addProperty("name", c.need("name"));
        a.addProperty("country", c.need("country"));
        a.addProperty("primary", primary);
        a.add("payload", payload.deepCopy());
    }

    /** BankAccountModel: the account's payload fields under the model's names. */
    static JsonObject accountView(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String name : new String[]{"id", "name", "country"}) o.add(name, a.get(name));
        JsonObject payload = a.getAsJsonObject("payload");
        for (String name : new String[]{"bank_name", "account_holder_name", "account_holder_surname", "account_number", "currency", "swift", "iban"})
            if (payload.has(name)) o.add(name, payload.get(name));
        o.add("is_primary", a.get("primary"));
        o.addProperty("is_action_required", false);
        return o;
    }
}
