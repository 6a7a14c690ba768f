/*
 * Looks up one flag value, chosen by a small integer index, in static fields of classes from the
 * com.google.android.gms.internal.measurement package, and returns it through the ValueSource
 * get() method. Thirty shared instances, FLAG_0 to FLAG_29, are built once, and each fixes its
 * index for good. get() switches on that index on every call and this class stores no value, so
 * each call repeats the lookup. Most cases first read FlagRegistry.flags, call get() on a
 * companion class's static A, then read the value with a() and cast it to Boolean, Long or String.
 * Booleans and the default Long are null-checked, three Long cases are narrowed to int, and the
 * String case passes through unchecked.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.p4;
import com.google.android.gms.internal.measurement.q4;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;
import java.util.Objects;

/**
 * Supplies the current value of one flag, chosen by the index given at construction.
 */
public final class FlagValueSupplier implements ValueSource {
    /**
     * Shared instances for indexes 0 to 29; FLAG_29 has no case of its own and is served by the
     * default branch, as is any other index passed to the public constructor.
     */
    public static final FlagValueSupplier FLAG_0 = new FlagValueSupplier(0);
    public static final FlagValueSupplier FLAG_1 = new FlagValueSupplier(1);
    public static final FlagValueSupplier FLAG_2 = new FlagValueSupplier(2);
    public static final FlagValueSupplier FLAG_3 = new FlagValueSupplier(3);
    public static final FlagValueSupplier FLAG_4 = new FlagValueSupplier(4);
    public static final FlagValueSupplier FLAG_5 = new FlagValueSupplier(5);
    public static final FlagValueSupplier FLAG_6 = new FlagValueSupplier(6);
    public static final FlagValueSupplier FLAG_7 = new FlagValueSupplier(7);
    public static final FlagValueSupplier FLAG_8 = new FlagValueSupplier(8);
    public static final FlagValueSupplier FLAG_9 = new FlagValueSupplier(9);
    public static final FlagValueSupplier FLAG_10 = new FlagValueSupplier(10);
    public static final FlagValueSupplier FLAG_11 = new FlagValueSupplier(11);
    public static final FlagValueSupplier FLAG_12 = new FlagValueSupplier(12);
    public static final FlagValueSupplier FLAG_13 = new FlagValueSupplier(13);
    public static final FlagValueSupplier FLAG_14 = new FlagValueSupplier(14);
    public static final FlagValueSupplier FLAG_15 = new FlagValueSupplier(15);
    public static final FlagValueSupplier FLAG_16 = new FlagValueSupplier(16);
    public static final FlagValueSupplier FLAG_17 = new FlagValueSupplier(17);
    public static final FlagValueSupplier FLAG_18 = new FlagValueSupplier(18);
    public static final FlagValueSupplier FLAG_19 = new FlagValueSupplier(19);
    public static final FlagValueSupplier FLAG_20 = new FlagValueSupplier(20);
    public static final FlagValueSupplier FLAG_21 = new FlagValueSupplier(21);
    public static final FlagValueSupplier FLAG_22 = new FlagValueSupplier(22);
    public static final FlagValueSupplier FLAG_23 = new FlagValueSupplier(23);
    public static final FlagValueSupplier FLAG_24 = new FlagValueSupplier(24);
    public static final FlagValueSupplier FLAG_25 = new FlagValueSupplier(25);
    public static final FlagValueSupplier FLAG_26 = new FlagValueSupplier(26);
    public static final FlagValueSupplier FLAG_27 = new FlagValueSupplier(27);
    public static final FlagValueSupplier FLAG_28 = new FlagValueSupplier(28);
    public static final FlagValueSupplier FLAG_29 = new FlagValueSupplier(29);
    /**
     * Fixed selector for the switch in get(); it is final, so an instance always reads the same
     * flag.
     */
    public final int index;

    /**
     * No range check: an index outside 0 to 28 is accepted and falls through to the default case.
     */
    public FlagValueSupplier(int i) {
        index = i;
    }

    /**
     * Returns Object so that Boolean, Integer, String and Long results share one signature;
     * callers must know which type their index yields, e.g. FLAG_6 gives an Integer, FLAG_20 a
     * String and FLAG_29 a Long.
     */
    @Override
    public final Object get() {
        // Each case calls A.get() on one class and takes its value from a() on a field of a second
        // class; several cases share the first class, e.g. cases 1 and 2 both call h3_2.A.get()
        // and read different fields of j3_2.
        switch (index) {
            case 0: {
                // Reading this static field makes the JVM run FlagRegistry's class initialization
                // first if it has not run yet; every case except 27 and 28 starts with this read.
                List flags = FlagRegistry.flags;
                // The value returned here is ignored; the flag value comes from the a() call on
                // the next line.
                P2_2.A.get();
                // The cast throws ClassCastException if a() yields anything other than a Boolean.
                Boolean dc = (Boolean) R2_2.a.a();
                // A null result becomes a NullPointerException here instead of reaching a caller
                // that expects a Boolean.
                Objects.requireNonNull(dc);
                return dc;
            }
            case 1: {
                List flags = FlagRegistry.flags;
                h3_2.A.get();
                Boolean dc = (Boolean) j3_2.b.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 2: {
                List flags = FlagRegistry.flags;
                h3_2.A.get();
                Boolean dc = (Boolean) j3_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 3: {
                List flags = FlagRegistry.flags;
                j4_2.A.get();
                Boolean dc = (Boolean) l4_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 4: {
                List flags = FlagRegistry.flags;
                j4_2.A.get();
                Boolean dc = (Boolean) l4_2.b.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 5: {
                List flags = FlagRegistry.flags;
                j4_2.A.get();
                Boolean dc = (Boolean) l4_2.c.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 6: {
                List flags = FlagRegistry.flags;
                V2_2.A.get();
                // Cases 6, 7 and 18 read a Long and return it narrowed to int, which is then boxed
                // as an Integer.
                Long p2 = (Long) X2_2.H.a();
                // The cast keeps only the low 32 bits: 4294967297L becomes 1 and 2147483648L
                // becomes -2147483648. There is no null check, so a null Long throws
                // NullPointerException at longValue().
                return (int) p2.longValue();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                V2_2.A.get();
                Long p2 = (Long) X2_2.k.a();
                return (int) p2.longValue();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                u4_2.A.get();
                Boolean dc = (Boolean) w4_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 9: {
                List flags = FlagRegistry.flags;
                c4_2.A.get();
                Boolean dc = (Boolean) e4_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 10: {
                List flags = FlagRegistry.flags;
                u4_2.A.get();
                Boolean dc = (Boolean) w4_2.b.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 11: {
                List flags = FlagRegistry.flags;
                i4_2.A.get();
                Boolean dc = (Boolean) k4_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 12: {
                List flags = FlagRegistry.flags;
                c4_2.A.get();
                Boolean dc = (Boolean) e4_2.b.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 13: {
                List flags = FlagRegistry.flags;
                p4.A.get();
                Boolean dc = (Boolean) r4_2.b.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 14: {
                List flags = FlagRegistry.flags;
                p4.A.get();
                Boolean dc = (Boolean) r4_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 15: {
                List flags = FlagRegistry.flags;
                t3_2.A.get();
                Boolean dc = (Boolean) v3_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 16: {
                List flags = FlagRegistry.flags;
                E3_2.A.get();
                Boolean dc = (Boolean) G3_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 17: {
                List flags = FlagRegistry.flags;
                K3_2.A.get();
                Boolean dc = (Boolean) M3_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 18: {
                List flags = FlagRegistry.flags;
                V2_2.A.get();
                // Narrowed like cases 6 and 7, so a value above Integer.MAX_VALUE comes back
                // negative.
                Long p2 = (Long) X2_2.P.a();
                return (int) p2.longValue();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                K3_2.A.get();
                Boolean dc = (Boolean) M3_2.b.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 20: {
                List flags = FlagRegistry.flags;
                V2_2.A.get();
                // This is the only String case; with no null check, a null from a() is returned to
                // the caller as is.
                return (String) X2_2.S.a();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                X3_2.A.get();
                // Cases 21 and 23 to 26 all call X3_2.A.get() and then read the fields c, e, a, b
                // and d of Z3_2.
                Boolean dc = (Boolean) Z3_2.c.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 22: {
                List flags = FlagRegistry.flags;
                d4_2.A.get();
                Boolean dc = (Boolean) f4_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 23: {
                List flags = FlagRegistry.flags;
                X3_2.A.get();
                Boolean dc = (Boolean) Z3_2.e.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 24: {
                List flags = FlagRegistry.flags;
                X3_2.A.get();
                Boolean dc = (Boolean) Z3_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 25: {
                List flags = FlagRegistry.flags;
                X3_2.A.get();
                Boolean dc = (Boolean) Z3_2.b.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 26: {
                List flags = FlagRegistry.flags;
                X3_2.A.get();
                Boolean dc = (Boolean) Z3_2.d.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 27: {
                // Cases 27 and 28 skip the FlagRegistry.flags read, so they do not trigger
                // FlagRegistry's class initialization themselves.
                n3_2.A.get();
                Boolean dc = (Boolean) p3_2.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            case 28: {
                o4.A.get();
                Boolean dc = (Boolean) q4.a.a();
                Objects.requireNonNull(dc);
                return dc;
            }
            // Covers FLAG_29 and any index without a case, negatives included.
            default: {
                List flags = FlagRegistry.flags;
                V2_2.A.get();
                // The Long is returned unnarrowed, so callers get a Long here, not the Integer
                // that cases 6, 7 and 18 return.
                Long p2 = (Long) X2_2.D.a();
                Objects.requireNonNull(p2);
                return p2;
            }
        }
    }
}
