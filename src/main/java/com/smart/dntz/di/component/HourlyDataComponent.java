package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import modules.HourlyDataModule;
import r3.d_2;
import scope.ComponentScope;

/**
 * Lists HourlyDataModule and depends on AppComponent; injects only HourlyDataFragment.
 */
@ComponentScope
@d_2(modules = {HourlyDataModule.class}, dependencies = AppComponent.class)
public interface HourlyDataComponent {
    void inject(HourlyDataFragment fragment);
}
