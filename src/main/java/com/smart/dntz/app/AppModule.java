/*
 * Dagger module that gives the app component a Context, plus the repository manager and
 * RxErrorHandler. It does not hold those two objects; it fetches them from the framework component
 * that it reaches through App.getInstance().
 */
package com.smart.dntz.app;

import android.content.Context;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
  /**
   * Held for the module's lifetime and returned as is by provideContext.
   */
  private Context context;

  public AppModule(Context context) {
    this.context = context;
  }

  @Provides
  public Context provideContext(){
    return context;
  }

  @Provides
  public IRepositoryManager provideRepositoryManager(){
    // Nothing is cached: each provision looks the framework component up again, so this depends on
    // App.getInstance() returning the running application at injection time.
    return ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager();
  }

  @Provides
  public RxErrorHandler provideRxErrorHandler() {
    return ArmsUtils.obtainAppComponentFromContext(App.getInstance()).rxErrorHandler();
  }
}
