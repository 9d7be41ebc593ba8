/*
 * Dagger members injector for FinancialEventPresenter that sets the presenter's errorHandler field
 * to an RxErrorHandler taken from the provider. The static create and injectErrorHandler methods
 * let component code build the injector or set the field directly, and injectMembers chains the
 * two.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class FinancialEventPresenter_MembersInjector implements dagger.MembersInjector<FinancialEventPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FinancialEventPresenter_MembersInjector(Provider<RxErrorHandler> provider) {
        this.errorHandlerProvider = provider;
    }

    public static dagger.MembersInjector<FinancialEventPresenter> create(Provider<RxErrorHandler> provider) {
        return new FinancialEventPresenter_MembersInjector(provider);
    }

    @dagger.internal.InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialEventPresenter.errorHandler")
    public static void injectErrorHandler(FinancialEventPresenter financialEventPresenter, RxErrorHandler rxErrorHandler) {
        financialEventPresenter.errorHandler = rxErrorHandler;
    }

    @Override
    public void injectMembers(FinancialEventPresenter financialEventPresenter) {
        // Calls get on every injection, so whether presenters share one handler depends on the
        // provider's scope.
        injectErrorHandler(financialEventPresenter, this.errorHandlerProvider.get());
    }
}
