package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import dagger.Component;
import com.smart.dntz.di.module.MessageDetailFragmentModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = MessageDetailFragmentModule.class, dependencies = AppComponent.class)
public interface FragmentInjectComponent {

    /**
     * Fills the injected fields of a MessageCenterDetailFragment that already exists, and creates no
     * fragment.
     */
    void inject(MessageCenterDetailFragment fragment);
}
