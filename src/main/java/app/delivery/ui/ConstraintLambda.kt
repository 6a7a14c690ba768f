/*
 * Constraint block for one child: kind 0 hands ConstrainScope.linkTo the parent's top and the
 * reference's top, and any other kind hands it the reference's bottom and the parent's bottom.
 */
package app.delivery.ui

import constraint.ConstrainScope
import constraint.ConstrainedReference

class ConstraintLambda(val bias: ConstrainedReference, val kind: Int) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                ConstrainScope.linkTo(scope, scope.parent.top, bias.top)
            }
            else -> {
                val reference = bias
                val bottom = scope.parent.bottom
                ConstrainScope.linkTo(scope, reference.bottom, bottom)
            }
        }
    }
}
