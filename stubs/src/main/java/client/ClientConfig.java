// Stand-in for the Play Services Auth client pieces that auth.client's copy of the legacy Credentials
// API client (AuthClient) names. Sign-in services are not rebuilt here: the client holds its
// settings and listeners and binds to no service.
package client;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** ClientSettings: the account and the scopes each API asks for. */
public final class ClientConfig {
    private final String accountName;
    private final Map<Object, Set<Scope>> scopes;

    public ClientConfig(String accountName, Map<Object, Set<Scope>> scopes) {
        this.accountName = accountName;
        this.scopes = scopes;
    }

    public String getAccountName() {
        return accountName;
    }

    public Set<Scope> getScopes(Object api) {
        Set<Scope> apiScopes = scopes.get(api);
        return apiScopes == null ? Collections.emptySet() : apiScopes;
    }
}
