package qncx.external.common.base;

import function.Producer;

import qncx.external.common.widget.dialog.BaseDialog;

/**
 * Deferred producer that builds a binding for an activity, fragment or dialog, chosen by kind.
 */
public final class DispatchSupplier implements Producer {
    public final int kind;
    public final Object target;

    public DispatchSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a BaseActivity and 1 a BaseFragment, and any other value is treated as a
        // BaseDialog; a target of the wrong type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return BaseActivity.createBinding((BaseActivity) this.target);
            case 1:
                return BaseFragment.createBinding((BaseFragment) this.target);
            default:
                return BaseDialog.inflateBinding((BaseDialog) this.target);
        }
    }
}
