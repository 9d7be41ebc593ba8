/*
 * Declares the injector for FinancialEventFragment using FinancialEventFragmentModule together
 * with AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialEventFragment;

import dagger.Component;
import com.smart.dntz.di.module.FinancialEventFragmentModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FinancialEventFragmentModule.class})
public interface FinancialEventComponent {
  // Sets the fragment's injected fields from this component's bindings; must be called before
  // those fields are read.
  void inject(FinancialEventFragment paramFinancialEventFragment);
}
