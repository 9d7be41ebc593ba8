package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.NameCertificationActivity;

import injection.Component;

import modules.NameCertificationModule;

import scope.ComponentScope;

/**
 * Scoped component that injects NameCertificationActivity. AppComponent must be supplied as its
 * dependency.
 */
@ComponentScope
@Component(modules = NameCertificationModule.class, dependencies = AppComponent.class)
public interface NameCertificationComponent {
    void inject(NameCertificationActivity activity);
}
