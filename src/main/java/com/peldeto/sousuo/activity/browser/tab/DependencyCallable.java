/*
 * Maps an integer kind, fixed at construction, to one of four value sources, so a single Callable
 * class can stand in for several suppliers.
 */
package com.peldeto.sousuo.activity.browser.tab;

import com.peldeto.sousuo.provides.AppModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class DependencyCallable implements Callable {
    public final int kind;

    public DependencyCallable(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return TabsRepository.provideValue();
            case 1:
                return AppModule.providePrimaryValue();
            case 2:
                return AppModule.provideSecondaryValue();
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                return AndroidSchedulers.a();
        }
    }
}
