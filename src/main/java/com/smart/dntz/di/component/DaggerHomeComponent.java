/*
 * Injects HomePresenter objects into a HomeFragment through a Dagger component. HomeModule and
 * AppComponent come in through the Builder; the constructor then wires the AppComponent's
 * repository manager into HomeModel and both into the module's HomeModel2 and HomeView bindings,
 * and inject draws each presenter from those providers.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HomeModel;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.mvp.presenter.HomePresenter_Factory;
import com.smart.dntz.mvp.presenter.HomePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.HomeFragmentMembersInjector;

import app.mvp.contract.HomeContract;

import com.smart.dntz.di.module.HomeModule;
import com.smart.dntz.di.module.HomeModule_ProvideHomeModelFactory;
import com.smart.dntz.di.module.HomeModule_ProvideHomeViewFactory;

import com.smart.dntz.mvp.model.HomeModel_Factory;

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
public final class DaggerHomeComponent implements HomeFragmentComponent {
    private final AppComponent appComponent;

    private final DaggerHomeComponent self = this;

    // Not cached, so each get reaches back into the AppComponent.
    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<HomeModel> homeModelProvider;

    // DoubleCheck-wrapped: the first get calls the module once, and every later get, from any
    // inject call, returns that same HomeModel2.
    private Provider<HomeContract.HomeModel2> repositoryProvider;

    private Provider<HomeContract.HomeView> serviceProvider;

    private DaggerHomeComponent(HomeModule homeModuleParam,
                                AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // Runs in the constructor so the providers exist before the component leaves build.
        initialize(homeModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.homeModelProvider = HomeModel_Factory.create(appManagerProvider);
        // The module factory takes the model provider itself, so no HomeModel is created until
        // repositoryProvider is first read.
        this.repositoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeModelFactory.create(homeModuleParam, homeModelProvider));
        this.serviceProvider = DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(homeModuleParam));
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectFragment(fragment);
    }

    private HomeFragment injectFragment(HomeFragment instance) {
        // Each createPresenter call yields a separate HomePresenter, so this field and the one set
        // through HomeFragmentMembersInjector get different instances.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        HomeFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private HomePresenter createPresenter() {
        return injectPresenter(HomePresenter_Factory.newInstance(repositoryProvider.get(), serviceProvider.get()));
    }

    private HomePresenter injectPresenter(HomePresenter instance) {
        // A null RxErrorHandler throws NullPointerException here, which propagates out of inject.
        HomePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private HomeModule homeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder homeModule(HomeModule homeModuleParam) {
            // Null is refused straight away; a repeated call overwrites the previous module.
            this.homeModule = Preconditions.checkNotNull(homeModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Each requirement check throws IllegalStateException if that dependency was never set.
         */
        public HomeFragmentComponent build() {
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHomeComponent(homeModule, appComponent);
        }
    }

    // Lets HomeModel_Factory request the repository manager lazily as a Provider.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Looks up the manager on every call instead of holding it, and throws
            // NullPointerException if the AppComponent yields null.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
