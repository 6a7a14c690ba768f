/*
 * Client-side binder proxy that turns each IMeasurementService call into a Parcel transaction with
 * a fixed transaction code. Each method gets a parcel from the base class and writes its arguments
 * in a set order. It then either sends the parcel one-way, or waits for a reply parcel, reads the
 * result and recycles the reply. The write order and the code of each method must match what the
 * remote side reads, or the values land in the wrong fields.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxyBase;

import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements IMeasurementService {
   public MeasurementServiceProxy(IBinder binder) {
      // The descriptor string names the remote interface this proxy talks to.
      super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
   }

   @Override
   public final List queryEventsByBundle(Bundle bundle, zzo zzo) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The values are written in the reverse of the parameter order, zzo first and then the
      // bundle.
      H_2.c(data, zzo);
      H_2.c(data, bundle);
      Parcel reply = this.transactForResult(data, 24);
      // The list is built from the reply before it is recycled, because a recycled parcel must not
      // be read.
      ArrayList list = reply.createTypedArrayList(zzmh.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final List getConditionalUserProperties(String first, String second, zzo appInfo) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      H_2.c(data, appInfo);
      Parcel reply = this.transactForResult(data, 16);
      // Conditional properties come back as zzad items, the same type that setConditionalProperty
      // sends.
      ArrayList list = reply.createTypedArrayList(zzad.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final void resetData(zzo zzo) {
      Parcel data = this.obtainParcel();
      H_2.c(data, zzo);
      // This is a one-way send, so no reply parcel is read.
      this.transactOneWay(data, 18);
   }

   @Override
   public final zzam getAppMetadata(zzo appInfo) throws RemoteException {
      Parcel data = this.obtainParcel();
      H_2.c(data, appInfo);
      Parcel reply = this.transactForResult(data, 21);
      // A single parcelable is read from the reply instead of a typed list.
      zzam metadata = (zzam)H_2.a(reply, zzam.CREATOR);
      reply.recycle();
      return metadata;
   }

   @Override
   public final List getUserProperties(String first, String second, String third, boolean flag) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeString((String)null);
      data.writeString(second);
      data.writeString(third);
      ClassLoader classLoader = H_2.a;
      // The boolean is sent as an int, 1 for true and 0 for false.
      data.writeInt(flag ? 1 : 0);
      Parcel reply = this.transactForResult(data, 15);
      ArrayList list = reply.createTypedArrayList(zznc.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final void registerApp(zzo appInfo) {
      Parcel data = this.obtainParcel();
      H_2.c(data, appInfo);
      this.transactOneWay(data, 20);
   }

   @Override
   public final void beginSession(zzo appInfo) {
      Parcel data = this.obtainParcel();
      H_2.c(data, appInfo);
      this.transactOneWay(data, 6);
   }

   @Override
   public final List getUserPropertiesByOrigin(String first, String second, boolean flag, zzo appInfo) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ClassLoader classLoader = H_2.a;
      data.writeInt(flag ? 1 : 0);
      // In this call zzo comes after the strings and the flag, so it is the last value the service
      // reads.
      H_2.c(data, appInfo);
      Parcel reply = this.transactForResult(data, 14);
      ArrayList list = reply.createTypedArrayList(zznc.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final String getAppInstanceId(zzo appInfo) throws RemoteException {
      Parcel data = this.obtainParcel();
      H_2.c(data, appInfo);
      Parcel reply = this.transactForResult(data, 11);
      // The reply holds only a string, which is read before the reply is recycled.
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final void logEvent(zzbg zzbg, zzo zzo) {
      Parcel data = this.obtainParcel();
      H_2.c(data, zzbg);
      H_2.c(data, zzo);
      this.transactOneWay(data, 1);
   }

   @Override
   public final void recordLaunchTime(long time, String first, String second, String third) {
      Parcel data = this.obtainParcel();
      // The values are written in parameter order: the long time first, then the three strings.
      data.writeLong(time);
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      this.transactOneWay(data, 10);
   }

   @Override
   public final byte[] getEventBytes(zzbg zzbg, String value) throws RemoteException {
      Parcel data = this.obtainParcel();
      H_2.c(data, zzbg);
      data.writeString(value);
      Parcel reply = this.transactForResult(data, 9);
      byte[] bytes = reply.createByteArray();
      reply.recycle();
      return bytes;
   }

   @Override
   public final void uploadData(zzo appInfo) {
      Parcel data = this.obtainParcel();
      H_2.c(data, appInfo);
      this.transactOneWay(data, 4);
   }

   @Override
   public final List getConditionalPropertiesForOrigin(String first, String second, String third) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeString((String)null);
      data.writeString(second);
      data.writeString(third);
      Parcel reply = this.transactForResult(data, 17);
      ArrayList list = reply.createTypedArrayList(zzad.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final void setConditionalProperty(zzad property, zzo appInfo) {
      Parcel data = this.obtainParcel();
      // The property is written before zzo, in the same order as the parameters.
      H_2.c(data, property);
      H_2.c(data, appInfo);
      this.transactOneWay(data, 12);
   }

   @Override
   public final void setUserProperty(zznc property, zzo appInfo) {
      Parcel data = this.obtainParcel();
      H_2.c(data, property);
      H_2.c(data, appInfo);
      this.transactOneWay(data, 2);
   }

   @Override
   public final void logEventBundle(Bundle bundle, zzo appInfo) {
      Parcel data = this.obtainParcel();
      // Unlike queryEventsByBundle, this call writes the bundle before zzo.
      H_2.c(data, bundle);
      H_2.c(data, appInfo);
      this.transactOneWay(data, 19);
   }
}
