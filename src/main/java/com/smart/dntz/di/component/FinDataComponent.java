/*
 * Dagger component that injects FinDataFragment from FinDataModule and the AppComponent
 * dependency, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.fragment.FinDataFragment;

import dagger.Component;
import com.smart.dntz.di.module.FinDataModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = FinDataModule.class, dependencies = AppComponent.class)
public interface FinDataComponent {
    /**
     * Must run before the fragment touches any injected member.
     */
    void inject(FinDataFragment fragment);

}
