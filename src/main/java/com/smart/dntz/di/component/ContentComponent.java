/*
 * Dagger component interface that fills ContentFragment's fields from AppComponent's bindings plus
 * ContentModule, with ActivityScope bindings kept per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.ContentFragment;

import dagger.Component;
import com.smart.dntz.di.module.ContentModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContentModule.class)
public interface ContentComponent {
    void inject(ContentFragment contentFragment);
}
