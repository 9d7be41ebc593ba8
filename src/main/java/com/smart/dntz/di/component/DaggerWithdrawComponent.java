/*
 * Supplies a WithdrawActivity with WithdrawPresenter objects through a Dagger component. The
 * Builder takes a WithdrawModule and an AppComponent; construction links the AppComponent's
 * repository manager to WithdrawModel and then to the module's WithdrawContractModel and
 * WithdrawView bindings. The inject call builds presenters from those providers, which stay the
 * same for the component's life, and stores them on the activity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WithdrawModel;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.mvp.presenter.WithdrawPresenter_Factory;
import com.smart.dntz.mvp.presenter.WithdrawPresenter_MembersInjector;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.activity.WithdrawActivityMembersInjector;

import app.mvp.contract.WithdrawContract;

import com.smart.dntz.di.module.WithdrawModule;
import com.smart.dntz.di.module.WithdrawModule_ProvideWithdrawContractModelFactory;
import com.smart.dntz.di.module.WithdrawModule_ProvideWithdrawViewFactory;

import com.smart.dntz.mvp.model.WithdrawModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerWithdrawComponent implements WithdrawActivityComponent {
    // Read when each presenter is made to obtain the RxErrorHandler.
    private final AppComponent appComponent;

    private final DaggerWithdrawComponent self = this;

    private Provider<IRepositoryManager> appManagerProvider;

    // Not cached; each get constructs a WithdrawModel, consumed only by the module binding below.
    private Provider<WithdrawModel> withdrawModelProvider;

    // DoubleCheck runs the module binding once and reuses its WithdrawContractModel for every
    // presenter.
    private Provider<WithdrawContract.WithdrawContractModel> repositoryProvider;

    // Cached the same way, so all presenters share one WithdrawView.
    private Provider<WithdrawContract.WithdrawView> serviceProvider;

    private DaggerWithdrawComponent(WithdrawModule withdrawModuleParam,
                                    AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(withdrawModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawModule withdrawModuleParam,
                            final AppComponent appComponentParam) {
        // Order is required: each of the next two factories takes the field assigned on the line
        // before it.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.withdrawModelProvider = WithdrawModel_Factory.create(appManagerProvider);
        this.repositoryProvider = DoubleCheck.provider(WithdrawModule_ProvideWithdrawContractModelFactory.create(withdrawModuleParam, withdrawModelProvider));
        this.serviceProvider = DoubleCheck.provider(WithdrawModule_ProvideWithdrawViewFactory.create(withdrawModuleParam));
    }

    @Override
    public void inject(WithdrawActivity activity) {
        injectActivity(activity);
    }

    private WithdrawActivity injectActivity(WithdrawActivity instance) {
        // Uses the activity-side base injector; each createPresenter call yields a new presenter,
        // so this field and the next get separate objects.
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        WithdrawActivityMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private WithdrawPresenter createPresenter() {
        // The constructor receives the cached model and view; injectPresenter then sets the error
        // handler.
        return injectPresenter(WithdrawPresenter_Factory.newInstance(repositoryProvider.get(), serviceProvider.get()));
    }

    private WithdrawPresenter injectPresenter(WithdrawPresenter instance) {
        // A null RxErrorHandler throws NullPointerException out of inject.
        WithdrawPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private WithdrawModule withdrawModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder withdrawModule(WithdrawModule withdrawModuleParam) {
            // Rejects null at once; a later call replaces the module.
            this.withdrawModule = Preconditions.checkNotNull(withdrawModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Each missing dependency makes checkBuilderRequirement throw IllegalStateException naming
         * its class.
         */
        public WithdrawActivityComponent build() {
            Preconditions.checkBuilderRequirement(withdrawModule, WithdrawModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWithdrawComponent(withdrawModule, appComponent);
        }
    }

    // Uncached Provider adapter letting WithdrawModel_Factory fetch the repository manager only
    // when a model is built.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Looks up the IRepositoryManager anew on every get(); null causes NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
