/* Stand-in for Google Play services' failed-connection result; connections never fail here. */
package unnamed;

public final class ConnectionResult {
}
