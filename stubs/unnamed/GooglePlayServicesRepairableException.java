/* Stand-in for Google Play services' "needs repair" error. */
package unnamed;

public class GooglePlayServicesRepairableException extends Exception {
}
