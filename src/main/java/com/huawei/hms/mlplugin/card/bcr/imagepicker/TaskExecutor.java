/*
 * Runs submitted Runnables on one process-wide cached thread pool, which the holder class builds
 * the first time getInstance is called. Each pool thread gets a fixed name and a handler that logs
 * the thread name and exception message of any uncaught throwable, so a failing task is logged by
 * that handler instead of the default one.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import androidx.annotation.NonNull;

import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskExecutor {

    /**
     * Cached pool: it creates threads on demand with no upper bound and reuses idle ones.
     */
    private ExecutorService executor;

    private TaskExecutor() {
        executor = Executors.newCachedThreadPool(new NamedThreadFactory());
    }

    /**
     * The holder class is initialised on first access, and JVM class initialisation runs the
     * constructor once, thread-safely.
     */
    public static TaskExecutor getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Runs asynchronously; because this is execute rather than submit, a task's exception reaches
     * LogUncaughtHandler.
     */
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        private NamedThreadFactory() {}

        @Override
        public Thread newThread(Runnable runnable) {
            Thread t = new Thread(runnable);
            // Every pool thread gets the same name.
            t.setName("FunnyThreadFactory");
            t.setUncaughtExceptionHandler(new LogUncaughtHandler());
            return t;
        }
    }

    public static final class LogUncaughtHandler implements Thread.UncaughtExceptionHandler {
        private LogUncaughtHandler() {}

        @Override
        public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
            // Only the message is logged, not the stack trace.
            SmartLog.e("FunnyUncaughtExceptionHandler", "uncaughtException Thread.name = " + t.getName() + ", e = " + e.getMessage());
        }
    }

    public static final class InstanceHolder {
        public static TaskExecutor instance = new TaskExecutor();
    }

}
