/*
 * Singleton K3.d implementation. Loading the class registers one nested FieldTag description with
 * Strings, and a() checks the value, then casts the target to K3.e_2.
 */
package app.ui.compat;

import static acr.browser.lightning.download.DownloadCallbacks.checkValue;
import static acr.browser.lightning.download.DownloadCallbacks.describe;
import static acr.browser.lightning.download.DownloadCallbacks.withIndex;

import common.Strings;

public final class ReflectiveRegistrarG implements K3.d {
    public static final ReflectiveRegistrarG INSTANCE = new ReflectiveRegistrarG();

    static {
        // Three levels: FieldTagValue(1) is described and tagged 2, described again and tagged 3,
        // then wrapped by the outermost describe.
        Strings.register(describe(FieldTag.class, withIndex(describe(FieldTag.class, withIndex(describe(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        checkValue(value);
        K3.e_2 context = (K3.e_2) target;
        throw null;
    }
}
