package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SplashActivity;

import injection.ComponentSpec;
import modules.SplashModule;
import scopes.ViewScope;

/**
 * Scoped to ViewScope. AppComponent is a dependency and SplashModule supplies the bindings.
 */
@ViewScope
@ComponentSpec(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
      void inject(SplashActivity splashActivity);
}
