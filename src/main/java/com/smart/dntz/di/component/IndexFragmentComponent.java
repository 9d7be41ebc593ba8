/*
 * Declares an ActivityScope Dagger component that injects GainSquareFragment, drawing on
 * GainSquareModule and bindings from the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.GainSquareFragment;

import com.smart.dntz.di.module.GainSquareModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {GainSquareModule.class}, dependencies = AppComponent.class)
public interface IndexFragmentComponent {
    void inject(GainSquareFragment fragment);
}
