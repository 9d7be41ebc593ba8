package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;

import dagger.Component;
import module.FinancialDataDetailModule;
import scope.ComponentScope;

/**
 * Scoped component. Its implementation needs an AppComponent and a FinancialDataDetailModule
 * before inject can fill FinancialDataDetailActivity.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {FinancialDataDetailModule.class})
public interface FinancialDataDetailComponent {
  void inject(FinancialDataDetailActivity paramFinancialDataDetailActivity);
}
