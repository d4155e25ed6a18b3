/*
 * Possible states of a task: loading, success, failure carrying its throwable, or idle.
 */
package com.dravator.basic.main.launch.task

/**
 * 任务执行结果
 */
sealed class TaskResult {
    object Loading : TaskResult()
    object Success : TaskResult()
    data class Error(val throwable: Throwable) : TaskResult()
    object Idle : TaskResult()
}
