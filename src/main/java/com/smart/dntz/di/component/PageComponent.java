package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.PageFragment;

import injection.ComponentSpec;
import modules.PageModule;
import scopes.ViewScope;

@ViewScope
@ComponentSpec(dependencies = AppComponent.class, modules = PageModule.class)
public interface PageComponent {
    void inject(PageFragment pageFragment);
}
