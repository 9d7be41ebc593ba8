/*
 * Dagger component that injects PlaceOrderDialog, drawing on PlaceOrderModule and the AppComponent
 * dependency, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import dagger.Component;
import com.smart.dntz.di.module.PlaceOrderModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = PlaceOrderModule.class, dependencies = AppComponent.class)
public interface PlaceOrderDialogComponent {
    /**
     * Fills the dialog's injected members; it must run before they are used.
     */
    void inject(PlaceOrderDialog dialog);
}
