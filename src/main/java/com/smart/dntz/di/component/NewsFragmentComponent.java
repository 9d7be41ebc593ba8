/*
 * Builds the graph that gives a NewsFragment its NewsPresenter instances, exposed as a
 * NewsComponent. The calling order is builder(), newsModule(...), appComponent(...), build(), then
 * inject(fragment). initialize() passes the AppComponent's repository manager to a NewsModel
 * factory; the module adapts that model to the contract model and supplies the view, and
 * DoubleCheck keeps one of each per component. Presenters are created fresh on each request, and
 * each gets the AppComponent's error handler before injection.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NewsModel;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.mvp.presenter.NewsPresenter_Factory;
import com.smart.dntz.ui.fragment.NewsFragment;

import app.mvp.contract.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.smart.dntz.mvp.model.NewsModel_Factory;
import com.smart.dntz.di.module.NewsModule;
import com.smart.dntz.di.module.NewsModule_ProvideModelFactory;
import com.smart.dntz.di.module.NewsModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsFragmentComponent implements NewsComponent {
  /**
   * Calls the AppComponent on each get(); no value is kept here.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<NewsModel> newsModelProvider;

  /**
   * The first get() runs the module's factory, and DoubleCheck returns that same contract model
   * afterwards.
   */
  private Provider<NewsContract.NewsModel2> newsContractModelProvider;

  /**
   * Cached by DoubleCheck, so all presenters from this component share one view.
   */
  private Provider<NewsContract.NewsView> newsViewProvider;

  private final NewsFragmentComponent self = this;

  private final AppComponent appComponent;

  private NewsFragmentComponent(NewsModule newsModule, AppComponent appComponent) {

    this.appComponent = appComponent;

    initialize(newsModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NewsModule newsModule, final AppComponent appComponent) {
    // Set before the NewsModel factory is created, because that factory keeps the value this field
    // holds at that moment.
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponent);
    this.newsModelProvider = NewsModel_Factory.create(integrationManagerProvider);
    // Only this line reads the NewsModel factory, so behind DoubleCheck exactly one NewsModel is
    // built per component, on first use.
    this.newsContractModelProvider =
        DoubleCheck.provider(NewsModule_ProvideModelFactory.create(newsModule, newsModelProvider));
    this.newsViewProvider = DoubleCheck.provider(NewsModule_ProvideViewFactory.create(newsModule));
  }

  @Override
  public void inject(NewsFragment arg0) {
    injectFragment(arg0);
  }

  private NewsFragment injectFragment(NewsFragment instance) {
    // The presenter is built twice, once for this injection and once for the next, leaving the two
    // fields with different presenters over a shared model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    com.smart.dntz.ui.fragment.NewsFragmentMembersInjector.injectPresenter(
    instance, providePresenter());
    return instance;
  }

  private NewsPresenter providePresenter() {
    // Returns a new presenter per call, with its error handler set before it is returned.
    return injectPresenter(NewsPresenter_Factory.newInstance(newsContractModelProvider.get(), newsViewProvider.get()));
  }

  private NewsPresenter injectPresenter(NewsPresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
    com.smart.dntz.mvp.presenter.NewsPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public NewsComponent build() {
      // Throws IllegalStateException naming NewsModule if no module was set; the next line does
      // the same for AppComponent.
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsFragmentComponent(newsModule, appComponent);
    }

    public Builder newsModule(NewsModule newsModule) {
      // Null is rejected at once with NullPointerException; a repeated call overwrites the stored
      // module.
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent, so a null repositoryManager() result throws NullPointerException
   * when the first NewsModel is created.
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
