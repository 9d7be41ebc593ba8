/*
 * Declares the injector for FinancialDataDetailActivity, backed by AppComponent and
 * FinancialDataDetailModule.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;

import dagger.Component;
import com.smart.dntz.di.module.FinancialDataDetailModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * A component instance needs an AppComponent to be built, and scoped bindings last as long as that
 * instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FinancialDataDetailModule.class})
public interface FinancialDataDetailComponent {
  void inject(FinancialDataDetailActivity paramFinancialDataDetailActivity);
}
