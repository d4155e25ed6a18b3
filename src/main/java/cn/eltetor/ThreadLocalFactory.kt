/*
 * Creates a new ThreadLocal; each thread first reads null.
 */
@file:JvmName("ThreadLocalFactory")

package cn.eltetor

/**
 * 创建线程局部变量
 */
fun <T> createThreadLocal(name: ThreadLocalKey): ThreadLocal<T> {
    return ThreadLocal()
}
