/*
 * Wraps one of four TabsRepository operations as an RxJava Action. The operation is chosen by a
 * kind code fixed at construction and runs against the repository stored with it.
 */
package com.peldeto.sousuo.activity.browser.tab;

import io.reactivex.rxjava3.functions.Action;

public final class RepositoryAction implements Action {
    public final TabsRepository repository;
    public final int kind;

    public RepositoryAction(TabsRepository tabsRepository, int i) {
        this.kind = i;
        this.repository = tabsRepository;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TabsRepository$deleteAllTabs$1.runDeleteAllTabsAction(this.repository);
                return;
            case 1:
                TabsRepository.runPrimaryAction(this.repository);
                return;
            case 2:
                TabsRepository.runSecondaryAction(this.repository);
                return;
            // Any kind outside 0 to 2 runs the fallback action.
            default:
                TabsRepository.runFallbackAction(this.repository);
                return;
        }
    }
}
