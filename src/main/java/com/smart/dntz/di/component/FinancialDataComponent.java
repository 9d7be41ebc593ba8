/*
 * Declares the injector for FinancialDataFragment, combining AppComponent's provisions with
 * FinancialDataModule's bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;

import dagger.Component;
import com.smart.dntz.di.module.FinancialDataModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FinancialDataModule.class})
public interface FinancialDataComponent {
  void inject(FinancialDataFragment paramFinancialDataFragment);
}
