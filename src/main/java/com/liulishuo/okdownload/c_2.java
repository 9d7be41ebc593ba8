/*
 * Callback with two methods: one receives a batch object, the other a batch, task, EndCause,
 * exception and remaining count.
 */
package com.liulishuo.okdownload;

import c.b0_2;
import c.c0_2;

import com.liulishuo.okdownload.core.cause.EndCause;

public interface c_2 {
    void b(@b0_2 final b_2 sourceBatch);

    void a(@b0_2 final b_2 sourceBatch,
            @b0_2 final g_2 sourceTask,
            @b0_2 final EndCause cause,
            @c0_2 Exception realCause, int remainCount);
}
