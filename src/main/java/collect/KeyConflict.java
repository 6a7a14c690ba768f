/*
 * Records a key seen with two values and formats them into an error.
 */
package collect;

public final class KeyConflict {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public KeyConflict(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    /**
     * Returns the exception instead of throwing it, so the caller must throw. The message reads
     * "Multiple entries with same key: k=v1 and k=v2", and a null is shown as the text null.
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object obj = this.key;
        Object obj2 = this.firstValue;
        Object obj3 = this.secondValue;
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(obj);
        sb.append("=");
        sb.append(obj2);
        sb.append(" and ");
        sb.append(obj);
        sb.append("=");
        sb.append(obj3);
        return new IllegalArgumentException(sb.toString());
    }
}
