/*
 * Unboxes a Boolean argument and hands it to one of two IncognitoFragment handlers, returning that
 * handler's result.
 */
package com.peldeto.sousuo.activity.incognito;

import R4.l;

public final class IncognitoBooleanFunction implements l {
    // Selects which IncognitoFragment handler receives the boolean.
    public final int type;
    public final IncognitoFragment fragment;

    public IncognitoBooleanFunction(IncognitoFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        int i = this.type;
        // Unboxing happens before the switch, so a null argument throws NullPointerException
        // whichever type is set.
        boolean booleanValue = ((Boolean) t).booleanValue();
        switch (i) {
            case 0:
                return IncognitoFragment.onFirstBooleanResult(this.fragment, booleanValue);
            default:
                return IncognitoFragment.onSecondBooleanResult(this.fragment, booleanValue);
        }
    }
}
