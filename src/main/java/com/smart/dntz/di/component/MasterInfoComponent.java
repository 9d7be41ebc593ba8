/*
 * Dagger component that supplies a MasterInfoFragment's injected fields from MasterInfoModule and
 * from AppComponent's exposed bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MasterInfoFragment;
import dagger.Component;
import com.smart.dntz.di.module.MasterInfoModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Scoped bindings live once per component instance.
 */
@ActivityScope
@Component(modules = MasterInfoModule.class, dependencies = AppComponent.class)
public interface MasterInfoComponent {
    void inject(MasterInfoFragment fragment);
}
