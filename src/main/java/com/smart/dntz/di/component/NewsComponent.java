/*
 * Dagger component that injects NewsFragment from NewsModule and the AppComponent dependency,
 * under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.fragment.NewsFragment;

import dagger.Component;
import com.smart.dntz.di.module.NewsModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {
    /**
     * Call this before the fragment uses its injected members.
     */
    void inject(NewsFragment fragment);
}
