/*
 * Fluent builder for ClientSettings: the setters store values and return this for chaining, and
 * build passes them on with no per-API scope map, gravity 0 and no view.
 */
package unnamed;

import android.accounts.Account;
import android.support.v4.util.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;

public final class ClientSettingsBuilder {
    private Account account;
    private ArraySet<Scope> scopes;
    private int gravity = 0;
    private String packageName;
    private String tagName;
    /**
     * Every built ClientSettings gets DefaultOptions.DEFAULT as its extras, since no setter here
     * changes this field.
     */
    private DefaultOptions extras = DefaultOptions.DEFAULT;

    public final ClientSettings build() {
        // If addScopes was never called, scopes is null and ClientSettings turns it into an empty
        // set. The ArraySet is passed as is, so scopes added after build also appear in that
        // settings' getScopes, though not in getAllScopes.
        return new ClientSettings(this.account, this.scopes, null, 0, null, this.packageName, this.tagName, this.extras);
    }

    public final ClientSettingsBuilder setAccount(Account account) {
        this.account = account;
        return this;
    }

    public final ClientSettingsBuilder setClientPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public final ClientSettingsBuilder addScopes(Collection<Scope> scopes) {
        if (this.scopes == null) {
            // Created on the first addScopes call; later calls merge into the same set, which
            // drops duplicates.
            this.scopes = new ArraySet();
        }
        this.scopes.addAll(scopes);
        return this;
    }

    public final ClientSettingsBuilder setApplicationTag(String appTag) {
        this.tagName = appTag;
        return this;
    }
}
