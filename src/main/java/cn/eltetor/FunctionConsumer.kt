package cn.eltetor

class FunctionConsumer<T>(@JvmField val function: (T)->Unit) : ValueConsumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
