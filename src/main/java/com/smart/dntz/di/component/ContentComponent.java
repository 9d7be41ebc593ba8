package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.ContentFragment;

import injection.ComponentSpec;
import modules.ContentModule;
import scopes.ViewScope;

/**
 * Scoped to ViewScope. AppComponent is a dependency and ContentModule supplies the bindings.
 */
@ViewScope
@ComponentSpec(dependencies = AppComponent.class, modules = ContentModule.class)
public interface ContentComponent {
    void inject(ContentFragment contentFragment);
}
