/*
 * Dagger component that injects ExpertAnalysisFragment, using bindings from ExpertAnalysisModule
 * and the AppComponent dependency, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;

import dagger.Component;
import com.smart.dntz.di.module.ExpertAnalysisModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = ExpertAnalysisModule.class, dependencies = AppComponent.class)
public interface ExpertAnalysisComponent {
    /**
     * Fills the fragment's injected members; call it before the fragment uses them.
     */
    void inject(ExpertAnalysisFragment fragment);
}
