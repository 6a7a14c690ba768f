/*
 * Marker IInterface with no methods of its own, implemented by LifecycleBinderProxy.
 */
package app.lifecycle;

import android.os.IInterface;

public interface ILifecycleBinder extends IInterface
{
}
