/*
 * Runs the startup tasks registered through the chainable addTask in descending priority order.
 * Tasks whose shouldRun check fails are skipped. A thrown exception becomes an Error result, and a
 * task that asks to stop on failure ends the run when its result is anything but Success.
 */
package com.dravator.basic.main.launch.task

import android.content.Context
import cn.eltetor.LaunchTask

/**
 * 应用启动流程执行器
 */
class LaunchFlowExecutor(private val context: Context) {

    private val tasks = mutableListOf<LaunchTask>()

    fun addTask(task: LaunchTask): LaunchFlowExecutor {
        tasks.add(task)
        return this
    }

    suspend fun start() {

        // 按优先级排序
        val sortedTasks = tasks.sortedWith(PriorityComparator())

        for (task in sortedTasks) {

            if (task.shouldRun(context)) {
                val result: TaskResult = try {
                    task.execute(context)
                } catch (e: Exception) {
                    TaskResult.Error(e)
                }

                if (task.shouldStopOnFailure()) {
                    // Loading and Idle count as failures here too, because only Success passes
                    // this check.
                    if (result != TaskResult.Success) break
                }
            }
        }
    }

    private class PriorityComparator : Comparator<LaunchTask> {
        override fun compare(t1: LaunchTask, t2: LaunchTask): Int {
            // Arguments are swapped for descending order. sortedWith is stable, so tasks with
            // equal priority keep their insertion order.
            return compareValues(t2.priority, t1.priority) // 降序
        }
    }
}
