package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;

import dagger.Component;
import module.FinancialDataModule;
import scope.ComponentScope;

/**
 * Scoped component. Its implementation needs an AppComponent and a FinancialDataModule before
 * inject can fill FinancialDataFragment.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {FinancialDataModule.class})
public interface FinancialDataComponent {
  void inject(FinancialDataFragment paramFinancialDataFragment);
}
