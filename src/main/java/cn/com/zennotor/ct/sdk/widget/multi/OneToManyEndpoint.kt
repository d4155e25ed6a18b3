/*
 * Lets one item class be linked to several binders. Implementers supply only setJavaClassLinker
 * and setIndexLinker, and the default methods wrap Kotlin functions or a ClassLinker into those
 * two linker types. ClassHolder results are turned into a Class by ClassUtils.toClass on every
 * lookup, not once at setup.
 */
package cn.com.zennotor.ct.sdk.widget.multi

import cn.eltetor.ClassHolder
import cn.eltetor.ClassLinker
import cn.eltetor.ClassUtils
import cn.eltetor.IndexLinker
import cn.eltetor.ItemBinder
import cn.eltetor.JavaClassLinker
import kotlin.jvm.functions.Function2

/**
 * 一对多连接端
 */
interface OneToManyEndpoint<T: Any> {

    fun setJavaClassLinker(javaClassLinker: JavaClassLinker<T>)

    fun setIndexLinker(linker: IndexLinker<T>)

    /**
     * Private interface method with a body; it funnels the class-based adapters into
     * setJavaClassLinker, and each getJavaClass call simply invokes the given function.
     */
    private fun setPositionLinkerAdapter(classLinker: Function2<Int, T, Class<out ItemBinder<T, *>>>){
        setJavaClassLinker(object : JavaClassLinker<T> {
            override fun getJavaClass(position: Int, item: T) = classLinker.invoke(position, item)
        })
    }

    fun setClassLinkerAdapter(classLinker: ClassLinker<T>) {
        setPositionLinkerAdapter { position, item ->
            ClassUtils.toClass(classLinker.getClassHolder(position, item))
        }
    }

    /**
     * 自动辅助类型转换
     */
    fun setClassLinkerFunctionAdapter(classLinker: Function2<Int, T, ClassHolder<out ItemBinder<T, *>>>) {
        setPositionLinkerAdapter { position, item ->
            ClassUtils.toClass(classLinker.invoke(position, item))
        }
    }

    /**
     * Wraps the function so each getIndex call forwards position and item unchanged.
     */
    fun setIndexLinkerAdapter(linker: Function2<Int, T, Int>) {
        setIndexLinker(object : IndexLinker<T> {
            override fun getIndex(position: Int, item: T) = linker.invoke(position, item)
        })
    }
}
