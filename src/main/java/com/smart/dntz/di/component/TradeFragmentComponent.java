package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeFragment;

import modules.TradeFragmentModule;
import r3.d_2;
import scope.ComponentScope;

/**
 * Lists TradeFragmentModule and depends on AppComponent; injects only TradeFragment.
 */
@ComponentScope
@d_2(modules = {TradeFragmentModule.class}, dependencies = AppComponent.class)
public interface TradeFragmentComponent {
    void inject(TradeFragment fragment);
}
