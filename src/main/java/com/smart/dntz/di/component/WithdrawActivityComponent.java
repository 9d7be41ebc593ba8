/*
 * Declares an ActivityScope Dagger component that injects WithdrawActivity, drawing on
 * WithdrawModule and bindings exposed by the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.WithdrawActivity;

import com.smart.dntz.di.module.WithdrawModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawActivityComponent {

    void inject(WithdrawActivity activity);
}
