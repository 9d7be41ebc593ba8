/*
 * Dagger component interface that injects PageFragment using bindings from AppComponent and
 * PageModule, with ActivityScope bindings kept per component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.PageFragment;

import dagger.Component;
import com.smart.dntz.di.module.PageModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PageModule.class)
public interface PageComponent {
    void inject(PageFragment pageFragment);
}
