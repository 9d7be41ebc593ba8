/*
 * Callback interface with four methods taking a task object: two also take an EndCause and
 * exception, two a breakpoint c_2 object, one of those also a ResumeFailedCause.
 */
package com.liulishuo.okdownload;

import c.b0_2;
import c.c0_2;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public interface e_2 {
    void a(g_2 task);

    void b(g_2 task, EndCause cause, @c0_2 Exception realCause);

    void c(
            @b0_2 g_2 task,
            @b0_2 com.liulishuo.okdownload.core.breakpoint.c_2 info);

    void d(
            @b0_2 g_2 task,
            @b0_2 com.liulishuo.okdownload.core.breakpoint.c_2 info,
            @c0_2 ResumeFailedCause cause);
}
