package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationFragment;

import dagger.Component;
import module.QuotationModule;
import scope.ComponentScope;

/**
 * Scoped bindings from QuotationModule exist once per component instance.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {QuotationModule.class})
public interface QuotationComponent {
  void inject(QuotationFragment paramQuotationFragment);
}
