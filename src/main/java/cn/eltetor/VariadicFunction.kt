/*
 * Declares a function interface whose invoke takes any number of arguments as vararg.
 */
package cn.eltetor

import kotlin.jvm.internal.FunctionBase
import kotlin.SinceKotlin

/**
 * 具有未知数量参数的函数类型的基本接口。
 */
@SinceKotlin("1.3")
public interface VariadicFunction<out R> : Function<R>, FunctionBase<R> {

    override val arity: Int

    /**
     * 使用 vararg 参数调用该函数。
     */
    public operator fun invoke(vararg args: Any?): R
}
