package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HomeFragment;

import modules.HomeModule;
import r3.d_2;
import scope.ComponentScope;

@ComponentScope
@d_2(modules = {HomeModule.class}, dependencies = AppComponent.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
