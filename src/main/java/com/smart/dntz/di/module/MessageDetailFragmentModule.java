/*
 * Binds MessageContract's view and model types: MessageView is the constructor argument, and
 * MessageModel is satisfied by an injected MessageCenterDetailModel returned unchanged.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import app.mvp.contract.MessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailFragmentModule {
    private final MessageContract.MessageView view;

    public MessageDetailFragmentModule(MessageContract.MessageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageContract.MessageView provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MessageContract.MessageModel provideMessage(MessageCenterDetailModel model) {
        return model;
    }
}
