/*
 * Declares the calls a client can make on a remote measurement service through a binder interface.
 * Every method that returns data declares RemoteException. The void methods do not, and
 * MeasurementServiceProxy sends them without reading any reply.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public interface IMeasurementService extends IInterface {
   /**
    * The list is returned raw; the proxy fills it with zzmh items built from the reply.
    */
   List queryEventsByBundle(Bundle bundle, zzo appInfo) throws RemoteException;

   List getConditionalUserProperties(String first, String second, zzo appInfo) throws RemoteException;

   void resetData(zzo appInfo);

   /**
    * The only method here that returns a single parcelable object and not a list, string or bytes.
    */
   zzam getAppMetadata(zzo appInfo) throws RemoteException;

   List getUserProperties(String first, String second, String third, boolean flag) throws RemoteException;

   void registerApp(zzo appInfo);

   void beginSession(zzo appInfo);

   List getUserPropertiesByOrigin(String first, String second, boolean flag, zzo appInfo) throws RemoteException;

   String getAppInstanceId(zzo appInfo) throws RemoteException;

   void logEvent(zzbg event, zzo appInfo);

   void recordLaunchTime(long time, String first, String second, String third);

   /**
    * The result comes back as a byte array built from the reply parcel.
    */
   byte[] getEventBytes(zzbg event, String value) throws RemoteException;

   void uploadData(zzo appInfo);

   List getConditionalPropertiesForOrigin(String first, String second, String third) throws RemoteException;

   void setConditionalProperty(zzad property, zzo appInfo);

   void setUserProperty(zznc property, zzo appInfo);

   void logEventBundle(Bundle bundle, zzo appInfo);
}
