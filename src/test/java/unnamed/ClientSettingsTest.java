/*
 * Robolectric tests for ClientSettings and ClientSettingsBuilder: how base scopes and per-API
 * scopes combine, and which account is reported. Scopes are compared as sets, so merging depends
 * on Scope equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ClientSettingsTest {
    private static final Scope PROFILE = new Scope("profile");
    private static final Scope EMAIL = new Scope("email");
    private static final Scope DRIVE = new Scope("drive");

    private static Set<Scope> scopes(Scope... scopes) {
        return new HashSet<>(Arrays.asList(scopes));
    }

    @Test
    public void builderMergesScopesWithoutRepeatsAndDefaultsTheAccount() {
        ClientSettings settings = new ClientSettingsBuilder()
                .addScopes(Arrays.asList(PROFILE, EMAIL))
                .addScopes(Arrays.asList(new Scope("email"), DRIVE))
                .setClientPackageName("com.syvotec.app.routefinder")
                .build();
        assertEquals(scopes(PROFILE, EMAIL, DRIVE), settings.getScopes());
        assertEquals(3, settings.getAllScopes().size());
        // With no account set, the default is an account named <<default account>> of type
        // com.google.
        assertEquals(new Account("<<default account>>", "com.google"), settings.getAccountOrDefault());

        Account owner = new Account("owner", "com.google");
        assertSame(owner, new ClientSettingsBuilder().setAccount(owner).build().getAccountOrDefault());
        assertEquals(0, new ClientSettingsBuilder().build().getAllScopes().size());
    }

    @Test
    public void perApiScopesJoinTheBaseScopesOnlyForTheirApi() {
        ApiKey<DefaultOptions> drive = new ApiKey<>();
        ApiKey<DefaultOptions> plain = new ApiKey<>();
        Map<ApiKey<?>, ApiClientInfo> perApi = new HashMap<>();
        perApi.put(drive, new ApiClientInfo(scopes(EMAIL, DRIVE)));
        perApi.put(plain, new ApiClientInfo(scopes()));
        Set<Scope> base = scopes(PROFILE, EMAIL);
        // Built directly from the base set and the per-API map. The other arguments are null, zero
        // or default because these tests never read them.
        ClientSettings settings = new ClientSettings(null, base, perApi, 0, null, null, null, DefaultOptions.DEFAULT);

        assertEquals(scopes(PROFILE, EMAIL, DRIVE), settings.getAllScopes());
        // For drive, the base scopes and the API's own scopes are joined: PROFILE and EMAIL plus
        // EMAIL and DRIVE gives three.
        assertEquals(scopes(PROFILE, EMAIL, DRIVE), settings.getScopesForApi(drive));
        // An API with an empty extra set, and an API missing from the map, both get back the same
        // base set object, not a copy.
        assertSame(settings.getScopes(), settings.getScopesForApi(plain));
        assertSame(settings.getScopes(), settings.getScopesForApi(new ApiKey<DefaultOptions>()));
        assertEquals(base, settings.getScopes());
    }
}
