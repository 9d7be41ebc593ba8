package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoListFragment;

import dagger.Component;
import module.QuotationSubModule;
import scope.ComponentScope;

/**
 * Shares QuotationSubModule with QuotationSubComponent, but each component keeps its own scoped
 * instances.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {QuotationSubModule.class})
public interface QuoListComponent {
  void inject(QuoListFragment paramQuoListFragment);
}
