/*
 * Supplies a GainSquareFragment with its presenter through Dagger's generated component pattern.
 * The Builder takes a GainSquareModule and an AppComponent, and the constructor chains providers
 * from the AppComponent's repository manager through GainSquareModel to the module's contract
 * bindings. Each inject call then builds presenters from those providers and writes them into the
 * fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.GainSquareModel;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;
import com.smart.dntz.mvp.presenter.GainSquarePresenter_Factory;
import com.smart.dntz.mvp.presenter.GainSquarePresenter_MembersInjector;
import com.smart.dntz.ui.fragment.GainSquareFragment;
import com.smart.dntz.ui.fragment.GainSquareFragmentMembersInjector;

import app.mvp.contract.GainSquareContract;

import com.smart.dntz.di.module.GainSquareModule;
import com.smart.dntz.di.module.GainSquareModule_ProvideGainSquareModel2Factory;
import com.smart.dntz.di.module.GainSquareModule_ProvideGainSquareViewFactory;

import com.smart.dntz.mvp.model.GainSquareModel_Factory;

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
public final class DaggerGainSquareComponent implements IndexFragmentComponent {
    private final AppComponent appComponent;

    private final DaggerGainSquareComponent self = this;

    // Unscoped: every get asks the AppComponent again through AppManagerProvider.
    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<GainSquareModel> gainSquareModelProvider;

    // DoubleCheck caches the module's result, so every presenter built by this component receives
    // the same GainSquareModel2, and its GainSquareModel is made at most once.
    private Provider<GainSquareContract.GainSquareModel2> repositoryProvider;

    private Provider<GainSquareContract.GainSquareView> serviceProvider;

    private DaggerGainSquareComponent(GainSquareModule gainSquareModuleParam,
                                      AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // Providers are set here, before build returns, so no inject call can see a null field.
        initialize(gainSquareModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GainSquareModule gainSquareModuleParam, final AppComponent appComponentParam) {
        // Each provider below is built from the one assigned just before it; reordering these
        // lines would pass a field that is still null.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gainSquareModelProvider = GainSquareModel_Factory.create(appManagerProvider);
        this.repositoryProvider = DoubleCheck.provider(GainSquareModule_ProvideGainSquareModel2Factory.create(gainSquareModuleParam, gainSquareModelProvider));
        this.serviceProvider = DoubleCheck.provider(GainSquareModule_ProvideGainSquareViewFactory.create(gainSquareModuleParam));
    }

    @Override
    public void inject(GainSquareFragment fragment) {
        injectFragment(fragment);
    }

    private GainSquareFragment injectFragment(GainSquareFragment instance) {
        // createPresenter runs twice, so the base-class presenter field and the field set on the
        // next line hold two distinct presenters sharing the cached model and view.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        GainSquareFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private GainSquarePresenter createPresenter() {
        return injectPresenter(GainSquarePresenter_Factory.newInstance(repositoryProvider.get(), serviceProvider.get()));
    }

    private GainSquarePresenter injectPresenter(GainSquarePresenter instance) {
        // Set after construction; a null RxErrorHandler from the AppComponent throws
        // NullPointerException out of inject.
        GainSquarePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

        return instance;
    }

    public static final class Builder {
        private GainSquareModule gainSquareModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder gainSquareModule(GainSquareModule gainSquareModuleParam) {
            // Rejects null immediately with NullPointerException; calling again replaces the
            // earlier module.
            this.gainSquareModule = Preconditions.checkNotNull(gainSquareModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public IndexFragmentComponent build() {
            // Throws IllegalStateException naming the class if its setter was never called, so the
            // constructor never gets a null dependency.
            Preconditions.checkBuilderRequirement(gainSquareModule, GainSquareModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGainSquareComponent(gainSquareModule, appComponent);
        }
    }

    // Wraps the AppComponent accessor as a Provider without caching, letting
    // GainSquareModel_Factory fetch the manager only when a model is built.
    public static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
