/*
 * Turns a single-argument callback into a call on HomeFragment, reading the argument as an
 * ArrayList or as a Boolean depending on type.
 */
package com.peldeto.sousuo.activity.home;

import R4.l;

import java.util.ArrayList;

public final class HomeResultFunction implements l {
    // Selects whether the result is a list or a boolean.
    public final int type;
    public final HomeFragment fragment;

    public HomeResultFunction(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.type) {
            case 0:
                return HomeFragment.onListResult(this.fragment, (ArrayList) t);
            default:
                // Unboxing throws NullPointerException if a null Boolean arrives.
                boolean booleanValue = ((Boolean) t).booleanValue();
                return HomeFragment.onBooleanResult(this.fragment, booleanValue);
        }
    }
}
