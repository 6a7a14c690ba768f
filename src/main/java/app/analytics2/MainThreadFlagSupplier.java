/*
 * Looks up one flag value by index through a separate set of eleven shared instances, MAIN_FLAG_0
 * to MAIN_FLAG_10. get() switches on the fixed index, reads FlagRegistry.flags and calls A.get()
 * on one companion class. It then returns the value that a() reads from a field of a second class.
 * Index 0 returns a Long narrowed to int, and every other index returns a Boolean. A static helper
 * reports whether the calling thread's Looper is the main one, but get() performs no thread check
 * of its own.
 */
package app.analytics2;

import android.os.Looper;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.z3;

import java.util.List;
import java.util.Objects;

/**
 * Supplies the current value of one flag, chosen by the index given at construction.
 */
public final class MainThreadFlagSupplier implements ValueSource {
    /**
     * Index 10 has no case of its own and goes to the default branch, as does any index outside 0
     * to 9 passed to the constructor.
     */
    public static final MainThreadFlagSupplier MAIN_FLAG_0 = new MainThreadFlagSupplier(0);
    public static final MainThreadFlagSupplier MAIN_FLAG_1 = new MainThreadFlagSupplier(1);
    public static final MainThreadFlagSupplier MAIN_FLAG_2 = new MainThreadFlagSupplier(2);
    public static final MainThreadFlagSupplier MAIN_FLAG_3 = new MainThreadFlagSupplier(3);
    public static final MainThreadFlagSupplier MAIN_FLAG_4 = new MainThreadFlagSupplier(4);
    public static final MainThreadFlagSupplier MAIN_FLAG_5 = new MainThreadFlagSupplier(5);
    public static final MainThreadFlagSupplier MAIN_FLAG_6 = new MainThreadFlagSupplier(6);
    public static final MainThreadFlagSupplier MAIN_FLAG_7 = new MainThreadFlagSupplier(7);
    public static final MainThreadFlagSupplier MAIN_FLAG_8 = new MainThreadFlagSupplier(8);
    public static final MainThreadFlagSupplier MAIN_FLAG_9 = new MainThreadFlagSupplier(9);
    public static final MainThreadFlagSupplier MAIN_FLAG_10 = new MainThreadFlagSupplier(10);
    /**
     * Selector read by get(), set once in the constructor with no range check.
     */
    public final int index;

    public MainThreadFlagSupplier(int i) {
        index = i;
    }

    /**
     * Looper.myLooper() returns null on a thread that never prepared a Looper, so such a thread
     * compares unequal and gets false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: {
                List flags = FlagRegistry.flags;
                V2_2.A.get();
                Long value = (Long) X2_2.G.a();
                // Narrowing keeps only the low 32 bits, so 4294967296L returns 0; a null Long
                // throws NullPointerException at longValue().
                return (int) value.longValue();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                // Indexes 1 to 6 all call g3_2.A.get() and then read the fields c, a, d, b, f and
                // e of i3_2, in that order.
                g3_2.A.get();
                Boolean value = (Boolean) i3_2.c.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 2: {
                List flags = FlagRegistry.flags;
                g3_2.A.get();
                Boolean value = (Boolean) i3_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 3: {
                List flags = FlagRegistry.flags;
                g3_2.A.get();
                Boolean value = (Boolean) i3_2.d.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 4: {
                List flags = FlagRegistry.flags;
                g3_2.A.get();
                Boolean value = (Boolean) i3_2.b.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 5: {
                List flags = FlagRegistry.flags;
                g3_2.A.get();
                Boolean value = (Boolean) i3_2.f.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 6: {
                List flags = FlagRegistry.flags;
                g3_2.A.get();
                Boolean value = (Boolean) i3_2.e.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 7: {
                List flags = FlagRegistry.flags;
                // Indexes 7 and 10 share z3.A.get() and read B3_2.a and B3_2.b respectively.
                z3.A.get();
                Boolean value = (Boolean) B3_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 8: {
                List flags = FlagRegistry.flags;
                b3_2.A.get();
                Boolean value = (Boolean) d3_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            case 9: {
                List flags = FlagRegistry.flags;
                F3_2.A.get();
                Boolean value = (Boolean) H3_2.a.a();
                Objects.requireNonNull(value);
                return value;
            }
            // Reached by MAIN_FLAG_10 and by any index without a case, negatives included.
            default: {
                List flags = FlagRegistry.flags;
                z3.A.get();
                Boolean value = (Boolean) B3_2.b.a();
                // Calling booleanValue() and discarding the result throws NullPointerException on
                // a null value, the same guard the other cases get from Objects.requireNonNull.
                value.booleanValue();
                return value;
            }
        }
    }
}
