// Replaces com.jess.arms.integration.lifecycle.ActivityLifecycleable from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
