package acr.browser.lightning.download;

/**
 * Stand-in for the string helpers that the tree calls under this name (no package serves
 * acr.browser.lightning): plain concatenation, as the shrinker's outlined helpers did.
 * Only the members that the files in the build call.
 */
public final class DownloadCallbacks {
    private DownloadCallbacks() {
    }

    /** packageName + suffix, e.g. an action or permission name of this package. */
    public static String joinPackage(String packageName, String suffix) {
        return packageName + suffix;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
