/*
 * Singleton K3.d implementation. Loading the class registers one deeply nested FieldTag
 * description with Strings, and a() checks the value, then casts the target to K3.e_2.
 */
package app.ui.compat;

import static acr.browser.lightning.download.DownloadCallbacks.checkValue;
import static acr.browser.lightning.download.DownloadCallbacks.describe;
import static acr.browser.lightning.download.DownloadCallbacks.withIndex;

import common.Strings;

public final class ReflectiveRegistrarK implements K3.d {
    public static final ReflectiveRegistrarK INSTANCE = new ReflectiveRegistrarK();

    static {
        // Six levels, built from the inside out: FieldTagValue(1) is described, then each
        // withIndex adds the next index from 2 up to 6, and each result is wrapped in another
        // describe before Strings receives the outermost one.
        Strings.register(describe(FieldTag.class,
                withIndex(describe(FieldTag.class,
                withIndex(describe(FieldTag.class,
                withIndex(describe(FieldTag.class,
                withIndex(describe(FieldTag.class,
                withIndex(describe(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object target) {
        checkValue(value);
        K3.e_2 context = (K3.e_2) target;
        throw null;
    }
}
