/*
 * Callback interface whose eleven methods each receive a task object, plus details such as an
 * EndCause, a ResumeFailedCause, a breakpoint c_2 object, request or response header maps, or a
 * block index.
 */
package com.liulishuo.okdownload;

import androidx.annotation.IntRange;

import c.b0_2;
import c.c0_2;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public interface d_2 {
    void a(@b0_2 g_2 task);

    void b(@b0_2 g_2 task, @b0_2 EndCause cause, @c0_2 Exception realCause);

    /**
     * The block index and content length are constrained by IntRange to be zero or more.
     */
    void h(@b0_2 g_2 task, @IntRange(from = 0L) int blockIndex, @IntRange(from = 0L) long contentLength);

    void i(@b0_2 g_2 task, @IntRange(from = 0l) int blockIndex, @IntRange(from = 0l) long contentLength);

    void j(@b0_2 g_2 task, @b0_2 com.liulishuo.okdownload.core.breakpoint.c_2 info);

    void k(@b0_2 g_2 task, @b0_2 Map<String, List<String>> responseHeaders);

    /**
     * increaseBytes is declared with IntRange as zero or more, the same as the block index.
     */
    void n(@b0_2 g_2 task, @IntRange(from = 0l) int blockIndex, @IntRange(from = 0l) long increaseBytes);

    void o(@b0_2 g_2 task, @b0_2 com.liulishuo.okdownload.core.breakpoint.c_2 info, @b0_2 ResumeFailedCause cause);

    /**
     * Only the block index has a range constraint; the response code has none.
     */
    void p(@b0_2 g_2 task, @IntRange(from = 0l) int blockIndex, int responseCode, @b0_2 Map<String, List<String>> requestHeaders);

    /**
     * Unlike the other block methods, blockIndex here carries no IntRange.
     */
    void r(@b0_2 g_2 task, int blockIndex, @b0_2 Map<String, List<String>> responseHeaders);

    void w(@b0_2 g_2 task, @IntRange(from = 0L) int blockIndex, @b0_2 Map<String, List<String>> requestHeaders);
}
