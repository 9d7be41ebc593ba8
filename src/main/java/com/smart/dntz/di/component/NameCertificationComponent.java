/*
 * Dagger component interface that injects NameCertificationActivity, using NameCertificationModule
 * and bindings exported by AppComponent, under the activity scope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.NameCertificationActivity;

import dagger.Component;

import com.smart.dntz.di.module.NameCertificationModule;

import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = NameCertificationModule.class, dependencies = AppComponent.class)
public interface NameCertificationComponent {
    void inject(NameCertificationActivity activity);
}
