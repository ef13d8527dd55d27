/*
 * Holds one permission name, built once at class load by joining the app's package name with a
 * fixed suffix, and exposes it through a singleton getter.
 */
package qncx.external.common.compat;

import acr.browser.lightning.download.DownloadCallbacks;

import qncx.external.common.utils.GlobalKt;

public final class Permissions {
    public static final Permissions INSTANCE = new Permissions();

    private static final String RECEIVE_SELF_BROADCASTS = DownloadCallbacks.joinPackage(GlobalKt.getPackageName(), ".permission.RECEIVE_BROADCASTS");

    public final String getRECEIVE_SELF_BROADCASTS() {
        return RECEIVE_SELF_BROADCASTS;
    }

    private Permissions() {
    }

}
