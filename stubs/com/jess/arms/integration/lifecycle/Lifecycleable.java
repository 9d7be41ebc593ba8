// Replaces com.jess.arms.integration.lifecycle.Lifecycleable from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * A screen that publishes its lifecycle events, so RxLifecycleUtils can end requests with it.
 */
public interface Lifecycleable<E> {
    @NonNull
    Subject<E> lifecycle();
}
