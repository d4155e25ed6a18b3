/*
 * Declares one factory method that builds an Expression from a Boolean within the expression DSL.
 */
package cn.eltetor

@VersionMarker
@SinceKotlin(version = "1.3")
@ExpressionDsl
interface ExpressionFactory : ExpressionElement {
    @VersionMarker
    @ExpressionDsl
    fun createExpression(booleanExpression: Boolean): Expression
}
