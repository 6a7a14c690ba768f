/*
 * No-op callbacks; variant does not change invoke, so all three shared instances do nothing.
 */
package app.delivery.deeplink2

class EmptyActionLambda(private val variant: Int) : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val INSTANCE: Function0<Unit> = EmptyActionLambda(1)
        val INSTANCE_2: Function0<Unit> = EmptyActionLambda(0)
        val INSTANCE_3: Function0<Unit> = EmptyActionLambda(2)
    }
}
