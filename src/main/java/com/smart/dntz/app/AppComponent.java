/*
 * Root singleton Dagger component, built from AppModule, whose only job is to inject the App
 * instance.
 */
package com.smart.dntz.app;

import com.smart.dntz.App;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
  void inject(App application);
}
