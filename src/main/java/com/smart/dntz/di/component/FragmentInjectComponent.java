package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MessageDetailFragment;
import injection.ComponentDefinition;
import modules.MessageDetailFragmentModule;
import scope.ComponentScope;

@ComponentScope
@ComponentDefinition(modules = MessageDetailFragmentModule.class, dependencies = AppComponent.class)
public interface FragmentInjectComponent {

    /**
     * Fills the injected fields of a MessageDetailFragment that already exists, and creates no
     * fragment.
     */
    void inject(MessageDetailFragment fragment);
}
