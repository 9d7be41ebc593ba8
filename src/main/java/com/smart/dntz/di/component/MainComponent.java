/*
 * Dagger component that fills a MainActivity's injected fields from MainModule bindings plus those
 * AppComponent exposes, within activity scope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import dagger.Component;
import com.smart.dntz.di.module.MainModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
