package com.smart.dntz.bean;

/**
 * A task-centre task (/activity/center/appIndex).
 */
public class TaskBean {

    private boolean finish;

    public boolean isFinish() {
        return finish;
    }
}
