/*
 * Declares the injector for FinDataDetailActivity, drawing on AppComponent's exposed objects and
 * on FinDataDetailModule's bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinDataDetailActivity;

import dagger.Component;
import com.smart.dntz.di.module.FinDataDetailModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FinDataDetailModule.class})
public interface FinDataDetailComponent {
  // Fills the activity's injected fields in place.
  void inject(FinDataDetailActivity paramFinDataDetailActivity);
}
