/*
 * Builds TradeOrderRecordPresenter objects and places them on a TradeOrderRecordFragment through a
 * Dagger component. The Builder needs a TradeOrderRecordFragmentModule and an AppComponent; the
 * constructor links the AppComponent's repository manager to TradeOrderRecordModel and then to the
 * module's TradeRecordModel and TradeRecordView bindings. Those providers stay fixed for the
 * component's life, and every inject call builds its presenters from them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter_Factory;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment_MembersInjector;

import app.mvp.contract.TradeRecordContract;

import com.smart.dntz.di.module.TradeOrderRecordFragmentModule;
import com.smart.dntz.di.module.TradeOrderRecordFragmentModule_ProvideTradeRecordModelFactory;
import com.smart.dntz.di.module.TradeOrderRecordFragmentModule_ProvideTradeRecordViewFactory;

import com.smart.dntz.mvp.model.TradeOrderRecordModel_Factory;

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
public final class DaggerTradeOrderRecordComponent implements TradeOrderRecordComponent {
    // Used by injectPresenter for the RxErrorHandler and passed to AppManagerProvider, so it must
    // be set before initialize runs.
    private final AppComponent appComponent;

    private final DaggerTradeOrderRecordComponent self = this;

    private Provider<IRepositoryManager> appManagerProvider;

    // Not cached: each get constructs a new TradeOrderRecordModel, although only the module
    // binding below reads it.
    private Provider<TradeOrderRecordModel> tradeOrderRecordModelProvider;

    // DoubleCheck holds the module's first TradeRecordModel, so every presenter from this
    // component shares it.
    private Provider<TradeRecordContract.TradeRecordModel> repositoryProvider;

    // Same caching for the view binding, which needs only the module.
    private Provider<TradeRecordContract.TradeRecordView> serviceProvider;

    private DaggerTradeOrderRecordComponent(
            TradeOrderRecordFragmentModule tradeOrderRecordFragmentModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(tradeOrderRecordFragmentModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final TradeOrderRecordFragmentModule tradeOrderRecordFragmentModuleParam,
            final AppComponent appComponentParam) {
        // The model factory needs appManagerProvider and the repository factory needs the model
        // provider, so these assignments must keep this order.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.tradeOrderRecordModelProvider =
                TradeOrderRecordModel_Factory.create(
                        appManagerProvider);
        // Passing the provider rather than a model defers creating a TradeOrderRecordModel until
        // repositoryProvider is first read.
        this.repositoryProvider =
                DoubleCheck.provider(
                        TradeOrderRecordFragmentModule_ProvideTradeRecordModelFactory
                                .create(
                                        tradeOrderRecordFragmentModuleParam,
                                        tradeOrderRecordModelProvider));
        this.serviceProvider =
                DoubleCheck.provider(
                        TradeOrderRecordFragmentModule_ProvideTradeRecordViewFactory
                                .create(tradeOrderRecordFragmentModuleParam));
    }

    @Override
    public void inject(TradeOrderRecordFragment fragment) {
        injectFragment(fragment);
    }

    private TradeOrderRecordFragment injectFragment(TradeOrderRecordFragment instance) {
        // The base-class field and the TradeOrderRecordPresenter field receive separate
        // presenters, because createPresenter is called once for each.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        TradeOrderRecordFragment_MembersInjector.injectTradeOrderRecordPresenter(
                instance, createPresenter());
        return instance;
    }

    private TradeOrderRecordPresenter createPresenter() {
        // Dependencies arrive through the constructor from the cached providers; the error handler
        // is added afterwards by injectPresenter.
        return injectPresenter(
                TradeOrderRecordPresenter_Factory.newInstance(
                        repositoryProvider.get(), serviceProvider.get()));
    }

    private TradeOrderRecordPresenter injectPresenter(TradeOrderRecordPresenter instance) {
        // A null RxErrorHandler makes checkNotNullFromComponent throw NullPointerException,
        // aborting inject.
        TradeOrderRecordPresenter_MembersInjector.injectErrorHandler(
                instance,
                Preconditions.checkNotNullFromComponent(
                        appComponent.rxErrorHandler()));

        return instance;
    }

    public static final class Builder {
        private TradeOrderRecordFragmentModule tradeOrderRecordFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder tradeOrderRecordFragmentModule(
                TradeOrderRecordFragmentModule tradeOrderRecordFragmentModuleParam) {
            // Null is rejected here with NullPointerException; a second call replaces the first
            // module.
            this.tradeOrderRecordFragmentModule =
                    Preconditions.checkNotNull(tradeOrderRecordFragmentModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public TradeOrderRecordComponent build() {
            // Both checks throw IllegalStateException, naming the class, when its setter was
            // skipped.
            Preconditions.checkBuilderRequirement(
                    tradeOrderRecordFragmentModule, TradeOrderRecordFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTradeOrderRecordComponent(
                    tradeOrderRecordFragmentModule, appComponent);
        }
    }

    // Uncached Provider over the AppComponent accessor, fed to TradeOrderRecordModel_Factory.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Fetched anew on each call; a null manager throws NullPointerException before a model
            // is built.
            return Preconditions.checkNotNullFromComponent(
                    appComponent.repositoryManager());
        }
    }
}
