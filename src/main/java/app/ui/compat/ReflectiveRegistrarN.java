/*
 * Singleton K3.d implementation. Loading the class registers a FieldTag description with Strings,
 * and a() checks the value, then casts the target to K3.e_2.
 */
package app.ui.compat;

import static acr.browser.lightning.download.DownloadCallbacks.checkValue;
import static acr.browser.lightning.download.DownloadCallbacks.describe;

import common.Strings;

public final class ReflectiveRegistrarN implements K3.d {
    public static final ReflectiveRegistrarN INSTANCE = new ReflectiveRegistrarN();

    static {
        // One level only: FieldTagValue(1) is described directly, with no withIndex step.
        Strings.register(describe(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void a(Object value, Object target) {
        checkValue(value);
        K3.e_2 context = (K3.e_2) target;
        throw null;
    }
}
