package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RegisterActivity;

import injection.ComponentSpec;
import modules.RegisterModule;
import scopes.ViewScope;

/**
 * Scoped to ViewScope. AppComponent is a dependency and RegisterModule supplies the bindings.
 */
@ViewScope
@ComponentSpec(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity registerActivity);
}
