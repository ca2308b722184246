/*
 * Holds the account, requested scopes and client details, built by ClientSettingsBuilder or
 * directly. The constructor merges the base scopes with the per-API scopes in scopeMap into
 * allScopes once, while getScopesForApi computes one API's union on each call. Only sessionId can
 * change after construction.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    private final Account account;
    private final Set<Scope> scopes;
    private final Set<Scope> allScopes;
    private final int gravity;
    private final View view;
    private final String clientPackageName;
    private final String applicationTag;
    private final DefaultOptions extras;
    private Integer sessionId;
    private final Map<ApiKey<?>, ApiClientInfo> scopeMap;

    public ClientSettings(Account account, Set<Scope> baseScopes,
                          Map<ApiKey<?>, ApiClientInfo> apiScopeMap, int gravityForPopup,
                          View view, String clientPackageName, String applicationTag,
                          DefaultOptions extras) {
        this.account = account;
        // A null set becomes the empty set. Otherwise scopes is a read-only view, so later changes
        // to the caller's set still show through here.
        scopes = baseScopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(baseScopes);
        scopeMap = apiScopeMap == null ? Collections.<ApiKey<?>, ApiClientInfo>emptyMap() : apiScopeMap;
        this.view = view;
        gravity = gravityForPopup;
        this.clientPackageName = clientPackageName;
        this.applicationTag = applicationTag;
        this.extras = extras;
        // allScopes is a copied snapshot: base {a} plus API scopes {b} and {a, c} gives {a, b, c},
        // and later changes to baseScopes do not reach it.
        Set<Scope> hashSet = new HashSet(scopes);
        for (ApiClientInfo info : scopeMap.values()) {
            hashSet.addAll(info.scopes);
        }
        allScopes = Collections.unmodifiableSet(hashSet);
    }

    @Deprecated
    public final String getAccountName() {
        return account != null ? account.name : null;
    }

    public final Set<Scope> getScopesForApi(ApiKey<?> apiKey) {
        ApiClientInfo info = this.scopeMap.get(apiKey);
        // An unknown key, or an API with no extra scopes, returns the shared read-only base set
        // itself. Otherwise a new mutable set is built, so base {a} with API scopes {b} returns
        // {a, b}.
        if (info == null || info.scopes.isEmpty()) {
            return this.scopes;
        }
        Set<Scope> hashSet = new HashSet(this.scopes);
        hashSet.addAll(info.scopes);
        return hashSet;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final Account getAccountOrDefault() {
        // Creates a new placeholder Account on each call when none was set, so this never returns
        // null but returns a fresh object every time.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Map<ApiKey<?>, ApiClientInfo> getScopeMap() {
        return this.scopeMap;
    }

    public final String getClientPackageName() {
        return this.clientPackageName;
    }

    public final String getApplicationTag() {
        return this.applicationTag;
    }

    public final DefaultOptions getExtras() {
        return this.extras;
    }

    public final Integer getSessionId() {
        return this.sessionId;
    }
}
