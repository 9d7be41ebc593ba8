/*
 * Declares the injector for QuotationFragment from QuotationModule and the AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationFragment;

import dagger.Component;
import com.smart.dntz.di.module.QuotationModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * The dependency on AppComponent lets its provision methods supply what QuotationModule does not
 * bind.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {QuotationModule.class})
public interface QuotationComponent {
  void inject(QuotationFragment paramQuotationFragment);
}
