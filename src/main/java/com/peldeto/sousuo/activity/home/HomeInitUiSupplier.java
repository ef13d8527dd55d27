/*
 * Wraps an adapter and a position into a no-argument callback whose invoke runs one of two
 * HomeFragment initUI routines and returns their result unchanged.
 */
package com.peldeto.sousuo.activity.home;

import q2.m_2;

public final class HomeInitUiSupplier implements R4.a_2 {
    // Selects which initUI callback is run.
    public final int type;
    public final m_2 adapter;
    public final int position;

    public HomeInitUiSupplier(m_2 adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return HomeFragment$initUI$10$1.invoke(this.adapter, this.position);
            // Every type except 0 takes this branch.
            default:
                return HomeFragment$initUI$11$1.invoke(this.adapter, this.position);
        }
    }
}
