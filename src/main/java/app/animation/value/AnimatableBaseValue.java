/*
 * Holds one untyped value plus an int tag and casts the value on demand: to a keyframe list for
 * isStatic, getKeyframes and toString, to a ResultLevel for getMappedValue, or to a
 * ComponentContext whose fields back the drawable getters, release and every ComponentHost getter.
 * The constructor sets both fields for the object's life. The no-argument form stores an empty
 * LinkedHashSet with tag 3, the context form stores the context with tag 4, and the two-argument
 * form takes both from the caller. No accessor checks the tag, so calling one that does not match
 * the stored type fails with ClassCastException.
 */
package app.animation.value;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.analytics2.ComponentContext;
import app.analytics2.ComponentHost;
import app.analytics2.MainThreadFlagSupplier;
import app.analytics2.MeasurementLogger;
import app.analytics2.PrimaryDrawable;
import app.analytics2.Releasable;
import app.analytics2.SecondaryDrawable;
import checks.ContentColors;
import frame.Keyframe;
import logging.EventLogger;
import retrieval.outcome.ResultLevel;

public abstract class AnimatableBaseValue implements AnimatableValue, ComponentHost {

    /**
     * Read only by toString, where 0 means the value is a list to print.
     */
    public final int valueType;
    public final Object value;

    public AnimatableBaseValue() {
        valueType = 3;
        value = new LinkedHashSet<>();
    }

    public AnimatableBaseValue(Object value, int valueType) {

        this.valueType = valueType;
        this.value = value;
    }

    public AnimatableBaseValue(ComponentContext componentContext) {

        this.valueType = 4;
        // The context goes through ContentColors.requireNonNull before it is stored, since every
        // ComponentHost getter below dereferences it.
        ContentColors.requireNonNull(componentContext);
        this.value = componentContext;
    }

    // Not provided by every value kind; those that need it override it.
    public String getTypeName() {
        throw new UnsupportedOperationException();
    }

    // Not provided by every value kind; those that need it override it.
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isStatic() {

        List<Keyframe> list = (List) value;
        // An empty list counts as static, a single keyframe defers to its own isStatic, and two or
        // more keyframes are never static.
        return list.isEmpty() || (list.size() == 1 && list.get(0).isStatic());
    }

    @Override
    public List getKeyframes() {

        return (List) value;
    }

    public ResultLevel getMappedValue() {

        return (ResultLevel) value;
    }

    public PrimaryDrawable getPrimaryDrawable() {

        // Both drawable getters pass the field to ComponentContext.ensureCreated before returning
        // it.
        PrimaryDrawable primaryDrawable = ((ComponentContext) value).primaryDrawable;
        ComponentContext.ensureCreated(primaryDrawable);
        return primaryDrawable;
    }

    public SecondaryDrawable getSecondaryDrawable() {

        SecondaryDrawable secondaryDrawable = ((ComponentContext) value).secondaryDrawable;
        ComponentContext.ensureCreated(secondaryDrawable);
        return secondaryDrawable;
    }

    @Override
    public String toString() {

        switch (this.valueType) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                // An empty list prints as an empty string, not as "values=[]".
                if (!list.isEmpty()) {
                    sb.append("values=").append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void release() {

        // Does the same lookup and ensureInitialized check as getReleasable, then calls release on
        // the result.
        Releasable releasable = ((ComponentContext) value).releasable;
        ComponentContext.ensureInitialized(releasable);
        releasable.release();
    }

    @Override
    public Context getContext() {
        // getContext, getEventLogger and getMainThreadFlagSupplier return context fields directly,
        // with no ensure check.
        return ((ComponentContext) value).context;
    }

    @Override
    public EventLogger getEventLogger() {

        return ((ComponentContext) value).eventLogger;
    }

    @Override
    public MainThreadFlagSupplier getMainThreadFlagSupplier() {
        return ((ComponentContext) value).mainThreadFlagSupplier;
    }

    @Override
    public MeasurementLogger getMeasurementLogger() {

        MeasurementLogger measurementLogger = ((ComponentContext) value).measurementLogger;
        ComponentContext.ensureInitialized(measurementLogger);
        return measurementLogger;
    }

    @Override
    public Releasable getReleasable() {

        Releasable releasable = ((ComponentContext) value).releasable;
        ComponentContext.ensureInitialized(releasable);
        return releasable;
    }
}
