package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import modules.WeeklyProfitModule;
import r3.d_2;
import scope.ComponentScope;

@ComponentScope
@d_2(modules = {WeeklyProfitModule.class}, dependencies = AppComponent.class)
public interface WeeklyProfitComponent {
    void inject(WeeklyProfitFragment fragment);
}
