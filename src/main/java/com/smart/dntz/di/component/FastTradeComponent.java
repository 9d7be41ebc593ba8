/*
 * Dagger component that injects FastTradeFragment from FastTradeModule and the AppComponent
 * dependency, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.fragment.FastTradeFragment;

import dagger.Component;
import com.smart.dntz.di.module.FastTradeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = FastTradeModule.class, dependencies = AppComponent.class)
public interface FastTradeComponent {
    /**
     * Must run before the fragment touches any injected member.
     */
    void inject(FastTradeFragment fragment);

}
