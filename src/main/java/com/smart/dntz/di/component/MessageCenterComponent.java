package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import injection.ComponentDefinition;
import modules.MessageCenterModule;
import scope.ComponentScope;

@ComponentScope
@ComponentDefinition(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    /**
     * Fills the injected fields of an existing MessageCenterActivity and returns nothing.
     */
    void inject(MessageCenterActivity activity);
}
