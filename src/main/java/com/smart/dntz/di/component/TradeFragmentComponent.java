/*
 * Declares an ActivityScope Dagger component that injects TradeFragment, using TradeFragmentModule
 * and bindings supplied by the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeFragment;

import com.smart.dntz.di.module.TradeFragmentModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {TradeFragmentModule.class}, dependencies = AppComponent.class)
public interface TradeFragmentComponent {
    void inject(TradeFragment fragment);
}
