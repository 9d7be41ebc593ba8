package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationSubFragment;

import dagger.Component;
import module.QuotationSubModule;
import scope.ComponentScope;

/**
 * Shares QuotationSubModule with QuoListComponent, but each component keeps its own scoped
 * instances.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {QuotationSubModule.class})
public interface QuotationSubComponent {
  void inject(QuotationSubFragment paramQuotationSubFragment);
}
