/*
 * Singleton of intent-related constants. It holds two action strings built at class load from the
 * app's package name plus fixed suffixes, and extra keys written as literal strings. It also holds
 * three permission-name lists, which callers read either as fields or through getters.
 */
package qncx.external.common.constants;

import java.util.Arrays;

import acr.browser.lightning.download.DownloadCallbacks;

import java.util.ArrayList;

import qncx.external.common.utils.GlobalKt;

public final class Intents {

    public static final Intents INSTANCE = new Intents();

    private static final String ACTION_PROVIDE_URL = DownloadCallbacks.joinPackage(GlobalKt.getPackageName(), ".action.BASE_URL");

    public static final String START_ACTIVITY_TYPE = "START_ACTIVITY_TYPE";

    public static final String START_ACTIVITY_PARAMS = "START_ACTIVITY_PARAMS";

    public static final String EXTRA_NAME = "name";

    /**
     * getPackageName is called during class initialization, so this value is fixed for the life of
     * the process once the class first loads.
     */
    private static final String ACTION_START_ACTIVITY =
            DownloadCallbacks.joinPackage(GlobalKt.getPackageName(), ".intent.action.ACTION_START_ACTIVITY");

    public final String getACTION_PROVIDE_URL() {
        return ACTION_PROVIDE_URL;
    }

    public final String getACTION_START_ACTIVITY() {
        return ACTION_START_ACTIVITY;
    }

    /**
     * The lists are mutable ArrayList instances shared by every caller, so an add or remove made
     * through a field or a getter is seen by all later readers.
     */
    public static final ArrayList<String> PERMISSIONS = new ArrayList<>(Arrays.asList(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA"}));

    public static final ArrayList<String> PERMISSIONS1 = new ArrayList<>(Arrays.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}));

    /**
     * Repeats the first list and adds REQUEST_INSTALL_PACKAGES; unlike the other two lists, it can
     * be reached only through its getter.
     */
    private static final ArrayList<String> PERMISSIONS_INSTALL = new ArrayList<>(Arrays.asList(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.REQUEST_INSTALL_PACKAGES"}));

    public final ArrayList<String> getPERMISSIONS() {
        return PERMISSIONS;
    }

    public final ArrayList<String> getPERMISSIONS1() {
        return PERMISSIONS1;
    }

    public final ArrayList<String> getPERMISSIONS_INSTALL() {
        return PERMISSIONS_INSTALL;
    }

    private Intents() {
    }
}
