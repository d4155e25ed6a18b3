/*
 * Holds the binders or delegates chosen for one Java class, then registers each one with the
 * MultiAdapter as an ItemType that pairs the class, that entry and a linker. withBinders and
 * withDelegates store the array and return this for chaining, and withLinker2 or
 * withJavaClassLinker then triggers the registration.
 */
package cn.eltetor

import cn.com.zennotor.ct.sdk.widget.multi.OneToManyEndpoint
import kotlin.reflect.KClass

class BinderEndpoint<T>(private val adapter: MultiAdapter, private val clazz: Class<T>) : OneToManyBuilder<T>, OneToManyEndpoint<T> {

    private var binders: Array<out ItemDelegate<T, *>>? = null

    override fun withJavaClassLinker(javaClassLinker: JavaClassLinker<T>) {
        // The Java linker is built against the stored array, so binders or delegates must be set
        // first or the !! throws.
        withLinker2(ClassLinkerWrapper.toLinker(javaClassLinker, binders!!))
    }

    override fun withClassLinker(classLinker: ClassLinker<T>) {
        super.withClassLinker(classLinker)
    }

    override fun withIndexLinker(linker: Function2<Int, T, Int>) {
        super.withIndexLinker(linker)
    }

    override fun withClassProvider(classLinker: Function2<Int, T, KClass<out ItemDelegate<T, *>>>) {
        super.withClassProvider(classLinker)
    }

    override fun withLinker2(linker: Linker<T>) {
        bindAll(linker)
    }


    @ReplaceSuggestion(suggest = "#withLinker(Linker)")
    override fun withBinders(vararg binders: ItemBinder<T, *>): BinderEndpoint<T> {
        this.binders = binders
        return this
    }

    @ReplaceSuggestion(suggest = "#withLinker(Linker)")
    override fun withDelegates(vararg delegates: ItemDelegate<T, *>): BinderEndpoint<T> {
        this.binders = delegates
        return this
    }

    /**
     * Registers one ItemType for each stored entry, all sharing the same class and linker.
     */
    private fun bindAll(linker: Linker<T>) {
        this.binders!!.forEach {
            adapter.registerType(ItemType(clazz, it, linker))
        }
    }
}
