package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MasterInfoFragment;
import injection.ComponentDefinition;
import modules.MasterInfoModule;
import scope.ComponentScope;

@ComponentScope
@ComponentDefinition(modules = MasterInfoModule.class, dependencies = AppComponent.class)
public interface MasterInfoComponent {
    /**
     * Fills the injected fields of an existing MasterInfoFragment and creates nothing else.
     */
    void inject(MasterInfoFragment fragment);
}
