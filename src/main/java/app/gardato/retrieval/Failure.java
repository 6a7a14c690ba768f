/*
 * Wraps a FailureReason with value equality: two instances are equal exactly when their reason
 * fields are the same reference, and the hash comes from the reason alone.
 */
package app.gardato.retrieval;

public final class Failure extends BaseFailure {

    public Failure(FailureReason reason) {
        this.reason = reason;
    }

    public final FailureReason reason;

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {

            return true;
        }

        if (!(obj instanceof Failure)) {

            return false;
        }

        Failure failure = (Failure) obj;

        return reason == failure.reason;
    }

    @Override
    public int hashCode() {

        // Dereferences reason, so a Failure built with a null reason throws NullPointerException
        // here.
        return reason.hashCode();
    }

    @Override
    public String toString() {

        return "Failure(reason=" + reason + ")";
    }
}
