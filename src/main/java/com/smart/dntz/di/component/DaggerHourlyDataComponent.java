/*
 * Creates HourlyDataPresenter objects for an HourlyDataFragment within a Dagger component.
 * Building requires an HourlyDataModule and an AppComponent; initialize then chains the
 * AppComponent's repository manager, HourlyDataModel and the module's model and view bindings into
 * providers held in fields. Every inject call reads those shared providers to make presenters and
 * store them on the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HourlyDataModel;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter_Factory;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.HourlyDataFragment;
import com.smart.dntz.ui.fragment.HourlyDataFragmentMembersInjector;

import app.mvp.contract.HourlyDataContract;

import com.smart.dntz.di.module.HourlyDataModule;
import com.smart.dntz.di.module.HourlyDataModule_ProvideHourlyDataModelFactory;
import com.smart.dntz.di.module.HourlyDataModule_ProvideHourlyDataViewFactory;

import com.smart.dntz.mvp.model.HourlyDataModel_Factory;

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
public final class DaggerHourlyDataComponent implements HourlyDataComponent {
    // Needed after construction because injectPresenter reads the RxErrorHandler from it each time
    // a presenter is made.
    private final AppComponent appComponent;

    private final DaggerHourlyDataComponent self = this;

    private Provider<IRepositoryManager> appManagerProvider;

    // Uncached factory; a new HourlyDataModel results from each get, but in this class it is read
    // only by the module binding.
    private Provider<HourlyDataModel> hourlyDataModelProvider;

    // Cached by DoubleCheck, so the module binding, and with it the HourlyDataModel construction,
    // happens at most once per component.
    private Provider<HourlyDataContract.HourlyDataModel2> repositoryProvider;

    private Provider<HourlyDataContract.HourlyDataView> serviceProvider;

    private DaggerHourlyDataComponent(HourlyDataModule hourlyDataModuleParam,
                                      AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // All provider fields are assigned here, so inject never sees them unset.
        initialize(hourlyDataModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HourlyDataModule hourlyDataModuleParam, final AppComponent appComponentParam) {
        // The model and repository lines each read the field assigned just above them, so these
        // assignments cannot be reordered freely.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.hourlyDataModelProvider = HourlyDataModel_Factory.create(appManagerProvider);
        this.repositoryProvider = DoubleCheck.provider(HourlyDataModule_ProvideHourlyDataModelFactory.create(hourlyDataModuleParam, hourlyDataModelProvider));
        this.serviceProvider = DoubleCheck.provider(HourlyDataModule_ProvideHourlyDataViewFactory.create(hourlyDataModuleParam));
    }

    @Override
    public void inject(HourlyDataFragment fragment) {
        injectFragment(fragment);
    }

    private HourlyDataFragment injectFragment(HourlyDataFragment instance) {
        // Two createPresenter calls give the fragment two separate presenters, one per field, both
        // backed by the same cached model and view.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());

        HourlyDataFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private HourlyDataPresenter createPresenter() {
        return injectPresenter(HourlyDataPresenter_Factory.newInstance(repositoryProvider.get(), serviceProvider.get()));
    }

    private HourlyDataPresenter injectPresenter(HourlyDataPresenter instance) {
        // If rxErrorHandler returns null, NullPointerException escapes inject.
        HourlyDataPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }


    public static final class Builder {
        private HourlyDataModule hourlyDataModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder hourlyDataModule(HourlyDataModule hourlyDataModuleParam) {
            // Rejects null with NullPointerException at the setter.
            this.hourlyDataModule = Preconditions.checkNotNull(hourlyDataModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Returns the component only when both setters ran; otherwise IllegalStateException names
         * the missing class.
         */
        public HourlyDataComponent build() {
            Preconditions.checkBuilderRequirement(hourlyDataModule, HourlyDataModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHourlyDataComponent(hourlyDataModule, appComponent);
        }
    }

    // Provider adapter letting HourlyDataModel_Factory pull the repository manager lazily from the
    // AppComponent.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            // Queries the AppComponent on every get() and throws if the IRepositoryManager is null.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
