package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RechargeActivity;

import dagger.Component;
import module.RechargeModule;
import scope.ComponentScope;

/**
 * Scoped bindings from RechargeModule exist once per component instance.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {RechargeModule.class})
public interface RechargeComponent {
  void inject(RechargeActivity paramRechargeActivity);
}
