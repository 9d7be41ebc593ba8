/*
 * Declares the injector for QuotationSubFragment over QuotationSubModule, shared with
 * QuoListComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationSubFragment;

import dagger.Component;
import com.smart.dntz.di.module.QuotationSubModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {QuotationSubModule.class})
public interface QuotationSubComponent {
  // Scoped values are cached per component instance, so two instances built from this interface
  // never share them.
  void inject(QuotationSubFragment paramQuotationSubFragment);
}
