/*
 * Fills two task roles through one held target: as a continuation it calls the target as a
 * Callable and returns the Task it produces, and as a completion handler it passes the finished
 * task to SurveyDialog.
 */
package com.welsatia.ui.dialogs.survey;

import app.tasks.internal.Continuation2;
import app.tasks.internal.OnCompleteHandler;
import app.tasks.internal.Task;

import java.util.concurrent.Callable;

public final class SurveyTaskAdapter implements OnCompleteHandler, Continuation2 {
    /**
     * Its runtime type decides which role works: then needs a Callable, onComplete needs a
     * SurveyDialog, and the wrong type throws ClassCastException.
     */
    public final Object target;

    public SurveyTaskAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return (Task) ((Callable) this.target).call();
    }

    @Override
    public final void onComplete(Task task) {
        SurveyDialog.onTaskComplete((SurveyDialog) this.target, task);
    }
}
