/*
 * Holds a select clause's object, registration and optional cancellation functions, returning each
 * as given; selectResult is taken once from f() at construction.
 */
package cn.eltetor

import kotlinx.coroutines.selects.f

class SelectClauseImpl(
    private val clauseObject: Any,
    private val regFunc: RegistrationFunction,
    private val onCancellation: CancellationFunction? = null,
) : SelectClause {
    override fun onCancellation(): CancellationFunction? = onCancellation

    override val selectResult: SelectResultFunction = f()

    override fun regFunc(): RegistrationFunction = regFunc

    override fun clauseObject(): Any = clauseObject
}
