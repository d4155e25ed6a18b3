/*
 * Checks how LaunchFlowExecutor orders and stops its steps, using Step objects that add their name
 * to the shared ran list when executed. Each test builds an executor over the Robolectric
 * application context and adds steps in an order that differs from their priorities. It then runs
 * the flow to completion with run and compares ran to the sequence expected. JUnit makes a new
 * instance for each test method, so ran starts empty every time.
 */
package com.dravator.basic.main.launch.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.eltetor.LaunchTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The launch flow: its steps run highest priority first, and a failing step ends the flow only
 * when it says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowExecutorTest {

    /**
     * Step.execute fills this in the order the executor calls the steps, so its contents show both
     * which steps ran and in what order.
     */
    private final List<String> ran = new ArrayList<>();

    @Test
    public void runsTheStepsHighestPriorityFirst() throws Exception {
        // The steps are added low, high, middle, so the expected high, middle, low can only come
        // from sorting by getPriority and not from the order they were added.
        run(new LaunchFlowExecutor(context())
                .addTask(new Step("low", 10, TaskResult.Success.INSTANCE, true))
                .addTask(new Step("high", 90, TaskResult.Success.INSTANCE, true))
                .addTask(new Step("middle", 50, TaskResult.Success.INSTANCE, true)));

        assertEquals(Arrays.asList("high", "middle", "low"), ran);
    }

    @Test
    public void aStepThatStopsOnFailureEndsTheFlowWhenItIsNotSuccessful() throws Exception {
        // Idle stands for a result that is not successful. With stopOnFailure true, the step named
        // later is expected never to be called, even though its own result would be Success.
        run(new LaunchFlowExecutor(context())
                .addTask(new Step("dismissed", 90, TaskResult.Idle.INSTANCE, true))
                .addTask(new Step("later", 50, TaskResult.Success.INSTANCE, true)));

        assertEquals(Arrays.asList("dismissed"), ran);
    }

    @Test
    public void aStepThatDoesNotStopOnFailureLetsTheFlowGoOn() throws Exception {
        // An Error result whose step returns false from shouldStopOnFailure, so the flow is
        // expected to go on to the step named later.
        run(new LaunchFlowExecutor(context())
                .addTask(new Step("failed", 90, new TaskResult.Error(new Exception("no space")), false))
                .addTask(new Step("later", 50, TaskResult.Success.INSTANCE, true)));

        assertEquals(Arrays.asList("failed", "later"), ran);
    }

    @Test
    public void aStepThatThrowsCountsAsFailed() throws Exception {
        // A null result makes Step.execute throw after recording its name. The expected list shows
        // that a throw ends the flow the same way a failing result does for a step that stops on
        // failure.
        run(new LaunchFlowExecutor(context())
                .addTask(new Step("throws", 90, null, true))
                .addTask(new Step("later", 50, TaskResult.Success.INSTANCE, true)));

        assertEquals(Arrays.asList("throws"), ran);
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    private static void run(LaunchFlowExecutor executor) throws InterruptedException {
        // runBlocking keeps the test thread inside start until the flow completes, so ran is final
        // when the assertion runs. start is a suspend function, which from Java takes the
        // continuation as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> executor.start(continuation));
    }

    /**
     * A step that records that it ran and ends with the given result; with no result it throws.
     */
    private class Step implements LaunchTask {
        private final String name;
        private final int priority;
        private final TaskResult result;
        private final boolean stopOnFailure;

        Step(String name, int priority, TaskResult result, boolean stopOnFailure) {
            this.name = name;
            this.priority = priority;
            this.result = result;
            this.stopOnFailure = stopOnFailure;
        }

        @Override
        public int getPriority() {
            return priority;
        }

        @Override
        public boolean shouldRun(Context context) {
            return true;
        }

        @Override
        public Object execute(Context context, Continuation<? super TaskResult> continuation) {
            ran.add(name);
            if (result == null) {
                throw new IllegalStateException("step failed");
            }
            return result;
        }

        @Override
        public boolean shouldStopOnFailure() {
            return stopOnFailure;
        }
    }
}
