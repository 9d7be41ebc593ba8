/*
 * Declares the injector for RechargeActivity from RechargeModule and the AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RechargeActivity;

import dagger.Component;
import com.smart.dntz.di.module.RechargeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {RechargeModule.class})
public interface RechargeComponent {
  // Fills RechargeActivity's injected fields in place and returns nothing.
  void inject(RechargeActivity paramRechargeActivity);
}
