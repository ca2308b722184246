package unnamed;

/**
 * Extra client options; DEFAULT carries none.
 */
public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
