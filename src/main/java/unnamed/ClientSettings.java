package unnamed;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All fields are fixed at construction except sessionId.
 */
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

    public ClientSettings(Account account, Set<Scope> Scopes,
                          Map<ApiKey<?>, ApiClientInfo> scopemap, int gravityforpopup,
                          View view, String clientpackagename, String applicationtag,
                          DefaultOptions extras) {
        this.account = account;
        // A null set becomes an empty set. The wrapper is a read-only view, so later changes to
        // the caller's set still show through.
        scopes = Scopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(Scopes);
        // A null map becomes an empty map. A non-null map is stored as given, without a wrapper.
        scopeMap = scopemap == null ? Collections.<ApiKey<?>, ApiClientInfo>emptyMap() : scopemap;
        this.view = view;
        gravity = gravityforpopup;
        clientPackageName = clientpackagename;
        applicationTag = applicationtag;
        this.extras = extras;
        // allScopes is computed once: the base scopes plus every per-API set. For example, {A}
        // with {B} and {A,C} gives {A,B,C}.
        Set<Scope> hashSet = new HashSet(scopes);
        for (ApiClientInfo allScopes : scopeMap.values()) {
            hashSet.addAll(allScopes.scopes);
        }
        allScopes = Collections.unmodifiableSet(hashSet);
    }

    @Deprecated
    public final String getAccountName() {
        return account != null ? account.name : null;
    }

    public final Set<Scope> getScopesForApi(ApiKey<?> DefaultOption) {
        ApiClientInfo ApiClientsettingObject = this.scopeMap.get(DefaultOption);
        // An unknown key or empty per-API scopes returns the shared base set itself. Otherwise a
        // new set of base plus per-API scopes is returned.
        if (ApiClientsettingObject == null || ApiClientsettingObject.scopes.isEmpty()) {
            return this.scopes;
        }
        Set<Scope> hashSet = new HashSet(this.scopes);
        hashSet.addAll(ApiClientsettingObject.scopes);
        return hashSet;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final Account getAccountOrDefault() {
        // With no account set, each call returns a new placeholder Account of type "com.google".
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
