/*
 * Wraps a block as a task whose execute runs it once and always returns -1.
 */
package app.tasks;

import app.work.Job;

import kotlin.jvm.functions.Function0;

public final class ActionTask extends BaseTask {
    public final Function0 action;

    public ActionTask(Job.Block action, String str) {
        super(str, true);
        this.action = action;
    }

    @Override
    public final long execute() {
        this.action.invoke();
        return -1L;
    }
}
