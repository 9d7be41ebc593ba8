package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import injection.ComponentDefinition;
import modules.MainModule;
import scope.ComponentScope;

@ComponentScope
@ComponentDefinition(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Fills the injected fields of a MainActivity that already exists.
     */
    void inject(MainActivity activity);
}
