package unnamed;

/**
 * Identifies one API, with options of type O, in ClientSettings' per-API scope map.
 */
public final class ApiKey<O> {
}
