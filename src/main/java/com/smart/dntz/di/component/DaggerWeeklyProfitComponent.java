/*
 * Hands WeeklyProfitPresenter objects to a WeeklyProfitFragment through a Dagger component. The
 * Builder accepts a WeeklyProfitModule and an AppComponent, and construction links the
 * AppComponent's repository manager to WeeklyProfitModel and then to the module's MasterContract
 * model and view bindings. Each inject call creates presenters from those shared providers and
 * writes them onto the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter_Factory;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragmentMembersInjector;

import app.mvp.contract.MasterContract;

import com.smart.dntz.di.module.WeeklyProfitModule;
import com.smart.dntz.di.module.WeeklyProfitModule_ProvideMasterModelFactory;
import com.smart.dntz.di.module.WeeklyProfitModule_ProvideMasterViewFactory;

import com.smart.dntz.mvp.model.WeeklyProfitModel_Factory;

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
public final class DaggerWeeklyProfitComponent implements WeeklyProfitComponent {
    // Kept for the RxErrorHandler lookup made each time a presenter is built.
    private final AppComponent appComponent;

    private final DaggerWeeklyProfitComponent self = this;

    private Provider<IRepositoryManager> appManagerProvider;

    // A plain factory: every get builds a new WeeklyProfitModel, which here feeds only the
    // module's MasterModel binding.
    private Provider<WeeklyProfitModel> weeklyProfitModelProvider;

    // DoubleCheck makes the module binding run once, so all presenters from this component share
    // one MasterModel.
    private Provider<MasterContract.MasterModel> repositoryProvider;

    // The MasterView binding is cached the same way.
    private Provider<MasterContract.MasterView> serviceProvider;

    private DaggerWeeklyProfitComponent(WeeklyProfitModule weeklyProfitModuleParam,
                                        AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // Providers are filled in during construction, before build hands the component out.
        initialize(weeklyProfitModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeeklyProfitModule weeklyProfitModuleParam, final AppComponent appComponentParam) {
        // Keep this order: the model factory reads appManagerProvider and the repository factory
        // reads weeklyProfitModelProvider.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.weeklyProfitModelProvider = WeeklyProfitModel_Factory.create(appManagerProvider);
        this.repositoryProvider = DoubleCheck.provider(WeeklyProfitModule_ProvideMasterModelFactory.create(weeklyProfitModuleParam, weeklyProfitModelProvider));
        this.serviceProvider = DoubleCheck.provider(WeeklyProfitModule_ProvideMasterViewFactory.create(weeklyProfitModuleParam));
    }

    @Override
    public void inject(WeeklyProfitFragment fragment) {
        injectFragment(fragment);
    }

    private WeeklyProfitFragment injectFragment(WeeklyProfitFragment instance) {
        // createPresenter is called once per field, so the fragment ends up with two distinct
        // presenters sharing the cached MasterModel and MasterView.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        WeeklyProfitFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private WeeklyProfitPresenter createPresenter() {
        // On the first call DoubleCheck invokes the module bindings; afterwards only the presenter
        // is new.
        return injectPresenter(WeeklyProfitPresenter_Factory.newInstance(repositoryProvider.get(), serviceProvider.get()));
    }

    private WeeklyProfitPresenter injectPresenter(WeeklyProfitPresenter instance) {
        // NullPointerException escapes inject if the AppComponent's RxErrorHandler is null.
        WeeklyProfitPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private WeeklyProfitModule weeklyProfitModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder weeklyProfitModule(WeeklyProfitModule weeklyProfitModuleParam) {
            // Null triggers NullPointerException immediately; calling again overwrites the stored
            // module.
            this.weeklyProfitModule = Preconditions.checkNotNull(weeklyProfitModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class when either setter was not called.
         */
        public WeeklyProfitComponent build() {
            Preconditions.checkBuilderRequirement(weeklyProfitModule, WeeklyProfitModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWeeklyProfitComponent(weeklyProfitModule, appComponent);
        }
    }

    // Provider adapter with no caching that gives WeeklyProfitModel_Factory lazy access to the
    // repository manager.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Re-queries the AppComponent on each get(); a null IRepositoryManager throws.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
