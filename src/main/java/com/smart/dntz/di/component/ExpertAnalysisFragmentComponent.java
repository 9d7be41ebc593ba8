/*
 * Builds the object graph that gives an ExpertAnalysisFragment its ExpertAnalysisPresenter, and it
 * is exposed to callers as an ExpertAnalysisComponent. The expected sequence is builder(),
 * expertAnalysisModule(...), appComponent(...), build(), then inject(fragment). initialize() links
 * a repository-manager provider backed by the AppComponent to an ExpertAnalysisModel factory; the
 * module wraps that model into the contract model and supplies the view, and both are cached per
 * component. Every presenter request creates a new presenter from those cached pieces and sets the
 * AppComponent's error handler on it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter_Factory;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;

import app.mvp.contract.ExpertAnalysisContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.ExpertAnalysisModel_Factory;
import com.smart.dntz.di.module.ExpertAnalysisModule;
import com.smart.dntz.di.module.ExpertAnalysisModule_ProvideModelFactory;
import com.smart.dntz.di.module.ExpertAnalysisModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertAnalysisFragmentComponent implements ExpertAnalysisComponent {
  /**
   * Delegates each get() to the AppComponent; there is no caching here.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<ExpertAnalysisModel> expertAnalysisModelProvider;

  /**
   * DoubleCheck keeps the first object the module returns, so one contract model serves every
   * presenter this component builds.
   */
  private Provider<ExpertAnalysisContract.ExpertAnalysisModel2> expertAnalysisModel2Provider;

  /**
   * Cached the same way: one view object per component instance.
   */
  private Provider<ExpertAnalysisContract.ExpertAnalysisView> expertAnalysisViewProvider;

  private final ExpertAnalysisFragmentComponent self = this;

  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), which rejects a missing module or AppComponent before
   * this runs.
   */
  private ExpertAnalysisFragmentComponent(ExpertAnalysisModule expertAnalysisModule, AppComponent appComponent) {

    this.appComponent = appComponent;

    initialize(expertAnalysisModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ExpertAnalysisModule expertAnalysisModule, final AppComponent appComponent) {
    // Assigned first on purpose: the model factory on the next statement stores whatever this
    // field holds at that moment, so reordering would pass it null.
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponent);
    this.expertAnalysisModelProvider = ExpertAnalysisModel_Factory.create(integrationManagerProvider);
    // The ExpertAnalysisModel factory is read only here in this class, so behind DoubleCheck a
    // single ExpertAnalysisModel is created, lazily, on the first presenter request.
    this.expertAnalysisModel2Provider =
        DoubleCheck.provider(ExpertAnalysisModule_ProvideModelFactory.create(expertAnalysisModule, expertAnalysisModelProvider));
    this.expertAnalysisViewProvider =
        DoubleCheck.provider(ExpertAnalysisModule_ProvideViewFactory.create(expertAnalysisModule));
  }

  @Override
  public void inject(ExpertAnalysisFragment arg0) {
    injectFragment(arg0);
  }

  private ExpertAnalysisPresenter providePresenter() {
    // Produces a brand-new presenter per call; only the model and view underneath are shared.
    return injectPresenter(ExpertAnalysisPresenter_Factory.newInstance(expertAnalysisModel2Provider.get(), expertAnalysisViewProvider.get()));
  }

  private ExpertAnalysisFragment injectFragment(ExpertAnalysisFragment instance) {
    // Each of the two injections calls providePresenter() separately, so the base-class field and
    // the fragment's own field hold different presenter objects built on the same model and view.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    com.smart.dntz.ui.fragment.ExpertAnalysisFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private ExpertAnalysisPresenter injectPresenter(ExpertAnalysisPresenter instance) {
    // A null from appComponent.rxErrorHandler() fails here with NullPointerException.
    com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private ExpertAnalysisModule expertAnalysisModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ExpertAnalysisComponent build() {
      // Fails with IllegalStateException naming ExpertAnalysisModule if its setter was never
      // called; the AppComponent check below works the same way.
      Preconditions.checkBuilderRequirement(expertAnalysisModule, ExpertAnalysisModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExpertAnalysisFragmentComponent(expertAnalysisModule, appComponent);
    }

    public Builder expertAnalysisModule(ExpertAnalysisModule expertAnalysisModule) {
      // Null is refused here with NullPointerException; a repeated call overwrites the stored
      // module.
      this.expertAnalysisModule = Preconditions.checkNotNull(expertAnalysisModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent, so a null repositoryManager() result throws NullPointerException
   * at first model creation rather than at build time.
   */
  public static final class IntegrationManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
