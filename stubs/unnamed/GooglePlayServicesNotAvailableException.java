/* Stand-in for Google Play services' "not available" error. */
package unnamed;

public class GooglePlayServicesNotAvailableException extends Exception {
}
