/*
 * Declares the injector for QuoListFragment; it reuses QuotationSubModule, the same module
 * QuotationSubComponent uses.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoListFragment;

import dagger.Component;
import com.smart.dntz.di.module.QuotationSubModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {QuotationSubModule.class})
public interface QuoListComponent {
  // Fills the fragment's injected fields in place.
  void inject(QuoListFragment paramQuoListFragment);
}
