// Stand-in for Anko (org.jetbrains.anko), a Kotlin library that the registry does not serve: the
// error it raises for what it can't do (an intent extra of a type an Intent can't hold, a view
// without an id).
package org.jetbrains.anko

class AnkoException(message: String = "") : RuntimeException(message)
