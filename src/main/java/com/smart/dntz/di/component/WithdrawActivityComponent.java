package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.WithdrawActivity;

import modules.WithdrawModule;
import r3.d_2;
import scope.ComponentScope;

/**
 * Depends on AppComponent with WithdrawModule; injects only WithdrawActivity, not a fragment.
 */
@ComponentScope
@d_2(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawActivityComponent {

    void inject(WithdrawActivity activity);
}
