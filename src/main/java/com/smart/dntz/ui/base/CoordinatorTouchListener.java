package com.smart.dntz.ui.base;

/**
 * Told when a finger goes down on, moves over and leaves a chart, so a scrolling parent can keep
 * its hands off the gesture meanwhile.
 */
public interface CoordinatorTouchListener {
    void onTouchStart();

    void onTouchMove();

    void onTouchEnd();
}
