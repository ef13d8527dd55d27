/*
 * Supplies invoke handlers that pass their argument to UserViewModel$onOpenUrl$1: kind 0 forwards
 * a String to onUrlResultIgnored, and any other kind forwards a Boolean to onLoadingIgnored.
 */
package com.peldeto.sousuo.business.user;

import R4.l;

public final class UserViewModelOpenUrlCallback implements l {
    public final int kind;

    public UserViewModelOpenUrlCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return UserViewModel$onOpenUrl$1.onLoadingIgnored((Boolean)object);
            }
            case 0: 
        }
        return UserViewModel$onOpenUrl$1.onUrlResultIgnored((String)object);
    }
}
