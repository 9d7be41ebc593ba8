// Replaces com.jess.arms.integration.AppManager from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the live activities and the one in front, and drives the IFragment screens of every
 * FragmentActivity through FragmentLifecycle.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> mActivityList = new LinkedList<>();
    private final FragmentLifecycle mFragmentLifecycle = new FragmentLifecycle();
    private Activity mCurrentActivity;

    public AppManager(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * @return the resumed activity, else the newest live one, else null
     */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        if (mCurrentActivity != null) return mCurrentActivity;
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivityList.add(activity);
        // Every FragmentActivity gets the callbacks here, and the true flag extends them to nested
        // child fragments. MVPArms skips an IActivity whose useFragment() returns false.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(@NonNull Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public synchronized void onActivityPaused(@NonNull Activity activity) {
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }
}
