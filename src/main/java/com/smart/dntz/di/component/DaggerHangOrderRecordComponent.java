/*
 * Builds HangOrderRecordPresenter instances and injects them into a HangOrderRecordFragment using
 * a Dagger component. The Builder requires a HangOrderRecordModule and an AppComponent;
 * construction then links the AppComponent's repository manager to HangOrderRecordModel and on to
 * the module's model and view bindings. Those providers are fixed at construction and reused by
 * every inject call, whose presenters read them in turn.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter_Factory;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import com.smart.dntz.ui.fragment.HangOrderRecordFragmentMembersInjector;

import app.mvp.contract.HangOrderRecordContract;

import com.smart.dntz.di.module.HangOrderRecordModule;
import com.smart.dntz.di.module.HangOrderRecordModule_ProvideHangOrderRecordModelFactory;
import com.smart.dntz.di.module.HangOrderRecordModule_ProvideHangOrderRecordViewFactory;

import com.smart.dntz.mvp.model.HangOrderRecordModel_Factory;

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
public final class DaggerHangOrderRecordComponent implements ExampleFragmentComponent {
    // Read on every presenter creation to fetch the RxErrorHandler, and handed to
    // AppManagerProvider during initialize.
    private final AppComponent appComponent;

    private final DaggerHangOrderRecordComponent self = this;

    private Provider<IRepositoryManager> appManagerProvider;

    // Plain factory without caching: a HangOrderRecordModel is built on each get, though here it
    // is only read through repositoryProvider.
    private Provider<HangOrderRecordModel> hangOrderRecordModelProvider;

    // DoubleCheck keeps the first HangOrderRecordModel2 returned by the module for the component's
    // lifetime.
    private Provider<HangOrderRecordContract.HangOrderRecordModel2> repositoryProvider;

    // Likewise cached, so both presenters from one inject call, and those from later calls, share
    // one view object.
    private Provider<HangOrderRecordContract.HangOrderRecordView> serviceProvider;

    private DaggerHangOrderRecordComponent(HangOrderRecordModule hangOrderRecordModuleParam,
                                           AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(hangOrderRecordModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HangOrderRecordModule hangOrderRecordModuleParam, final AppComponent appComponentParam) {
        // Order matters: each factory receives the field assigned on the previous line, which
        // would still be null if the lines were swapped.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.hangOrderRecordModelProvider = HangOrderRecordModel_Factory.create(appManagerProvider);
        this.repositoryProvider = DoubleCheck.provider(HangOrderRecordModule_ProvideHangOrderRecordModelFactory.create(hangOrderRecordModuleParam, hangOrderRecordModelProvider));
        this.serviceProvider = DoubleCheck.provider(HangOrderRecordModule_ProvideHangOrderRecordViewFactory.create(hangOrderRecordModuleParam));
    }

    @Override
    public void inject(HangOrderRecordFragment fragment) {
        injectFragment(fragment);
    }

    private HangOrderRecordFragment injectFragment(HangOrderRecordFragment instance) {
        // A fresh presenter is created for this base-class field and another one for the
        // fragment's own presenter field below.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());

        HangOrderRecordFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private HangOrderRecordPresenter createPresenter() {
        // The first call triggers the module bindings through DoubleCheck; later calls reuse those
        // results, so only the presenter object itself is new.
        return injectPresenter(HangOrderRecordPresenter_Factory.newInstance(repositoryProvider.get(), serviceProvider.get()));
    }

    private HangOrderRecordPresenter injectPresenter(HangOrderRecordPresenter instance) {
        HangOrderRecordPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private HangOrderRecordModule hangOrderRecordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder hangOrderRecordModule(HangOrderRecordModule hangOrderRecordModuleParam) {
            // Fails fast with NullPointerException rather than at build.
            this.hangOrderRecordModule = Preconditions.checkNotNull(hangOrderRecordModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ExampleFragmentComponent build() {
            // Both setters are mandatory; a missing one throws IllegalStateException naming its
            // class.
            Preconditions.checkBuilderRequirement(hangOrderRecordModule, HangOrderRecordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHangOrderRecordComponent(hangOrderRecordModule, appComponent);
        }
    }

    // Adapter with no cache of its own, giving HangOrderRecordModel_Factory a lazy route to the
    // repository manager.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Fetched fresh from the AppComponent each time; a null IRepositoryManager throws
            // NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
