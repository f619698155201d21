package config;

/**
 * The build's flags: a release build, with debug output and test products off.
 */
public final class BuildFlags {

    public static final boolean debug = false;
    public static final boolean isDebug = debug;
    public static final boolean isRelease = !debug;
    public static final boolean testMode = false;
    public static final boolean TEST_BUILD = testMode;

    private BuildFlags() {
    }
}
