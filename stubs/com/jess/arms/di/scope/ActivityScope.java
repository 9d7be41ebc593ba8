// Replaces com.jess.arms.di.scope.ActivityScope from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of the per-screen Dagger components.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
