package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * The scopes one API asks for beside the client's own.
 */
public final class ApiClientInfo {
    public final Set<Scope> scopes;

    public ApiClientInfo(Set<Scope> scopes) {
        this.scopes = scopes;
    }
}
