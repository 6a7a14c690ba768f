/*
 * Rebuilds parcelled objects for a fixed set of types, chosen by the integer given to
 * ParcelCreator, and makes arrays of those types for Parcelable.Creator callers. createFromParcel
 * reads in one of two styles. App models, Timer and MemoryCache.Key use plain sequential reads
 * whose order must match the writer exactly. The Play services maps, phenotype and sign-in types
 * use SafeParcel records, where each field carries its own header and unknown fields are skipped.
 * Some branches hand over to another CREATOR or constructor that reads its own part of the same
 * parcel, so the parcel's read position is the only state shared between steps, and newArray must
 * use the same index mapping as createFromParcel.
 */
package app.navigation

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.LocationInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.PackageSizeUiModel
import com.gardato.pro.presentation.features.delivery.models.PostTransaction
import com.gardato.pro.presentation.features.delivery.models.RetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.internal.zza
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.phenotype.ExperimentTokens
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeState
import com.google.firebase.perf.util.Timer
import java.net.URI
import java.util.Locale

/**
 * Each instance serves one type, and type picks the branch in both createFromParcel and newArray.
 * Indices 0 to 19 each name a type, and any other value, negative or above 19, falls to
 * BadgeState.State. A creator must be built with the index the writer used for that object,
 * because a different index reads the same bytes with another type's layout.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reads start at the parcel's current position and stop just past this object, so nested
     * creators (cases 2 and 5) and callers reading further values continue from there. Optional
     * objects behind a presence int are null on 0 and present on any other value. Required strings
     * read with !! throw NullPointerException when the writer put a null.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            // DeliveryNavArgsUiModel
            0 -> {
                // Eight values in writer order: an int, two required strings, an optional string,
                // a Serializable cast to URI (null allowed), then three optional strings. A
                // non-null serializable that is not a URI fails the cast with ClassCastException.
                return DeliveryNavArgsUiModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as URI?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            // LocationInfoUiModel
            1 -> {
                // Four strings, of which only the second may be null; the other three throw
                // NullPointerException at !! when null.
                return LocationInfoUiModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            // MultiRetrievalUiModel
            2 -> {
                // The first string is checked for null only when the model is built, so a null
                // here surfaces after the whole record, including the list, has been consumed.
                val readString = parcel.readString()

                // The location has no presence flag, so the writer must always write it; its
                // CREATOR consumes its fields from the current position.
                val createFromParcel: LocationInfoUiModel =
                    LocationInfoUiModel.CREATOR.createFromParcel(parcel)

                // A presence int guards the optional PostTransaction: 0 yields null, and any other
                // value hands the following bytes to PostTransaction.CREATOR.
                val createFromParcel2: PostTransaction? =
                    if (parcel.readInt() == 0) null else PostTransaction.CREATOR.createFromParcel(
                        parcel
                    )

                // Booleans travel as ints: 0 is false, and any other value, for example 1 or -1,
                // is true.
                val _showOnBoarding: Boolean =
                    parcel.readInt() != 0

                val callbackUrl: String? =
                    parcel.readString()

                // The element count is written before the elements. A count of 0 gives an empty
                // list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException before any element is read.
                val readInt = parcel.readInt()
                val arrayList = ArrayList<RetrievalUiModel>(readInt)
                var i = 0
                // Elements are read back to back, so a count of 3 reads exactly three records and
                // leaves the position after the third.
                while (i != readInt) {
                    arrayList.add(RetrievalUiModel.CREATOR.createFromParcel(parcel) as RetrievalUiModel)
                    i++
                }
                return MultiRetrievalUiModel(
                    readString!!,
                    createFromParcel,
                    createFromParcel2,
                    _showOnBoarding,
                    callbackUrl,
                    arrayList
                )
            }
            // PackageSizeUiModel
            3 -> {
                // Three ints passed in read order, so the constructor's parameter order must match
                // the writer's write order.
                return PackageSizeUiModel(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }
            // RetrievalUiModel
            4 -> {
                // The enum travels by its name. A null name fails at !!, and valueOf throws
                // IllegalArgumentException when the name matches no RetrievalType constant.
                return RetrievalUiModel(
                    parcel.readString()!!,
                    RetrievalType.valueOf(parcel.readString()!!)
                )
            }
            // ShippingInfoUiModel
            5 -> {
                // readParcelable reads the class name written by writeParcelable and finds that
                // class's creator through the given class loader. A null result throws
                // NullPointerException at !! when the model is built.
                val readParcelable =
                    parcel.readParcelable<TransactionInfo>(ShippingInfoUiModel::class.java.classLoader) as TransactionInfo?

                val createFromParcel: CarrierUiModel? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Same presence-int rule as the PostTransaction in case 2: 0 gives null,
                        // and anything else reads a carrier record.
                        CarrierUiModel.CREATOR.createFromParcel(parcel)
                    }

                val createFromParcel2: MultiRetrievalUiModel? =
                    if (parcel.readInt() != 0) {
                        // The nested record is read in full, including any list it holds, before
                        // control returns here to build the shipping info.
                        MultiRetrievalUiModel.CREATOR.createFromParcel(parcel) as MultiRetrievalUiModel
                    } else {
                        null
                    }

                return ShippingInfoUiModel(
                    readParcelable!!,
                    createFromParcel,
                    createFromParcel2
                )
            }
            // com/google/android/gms/maps/GoogleMapOptions
            6 -> {
                // validateObjectHeader reads the object header and returns the absolute offset
                // where the object ends; the loop reads field headers until it reaches that
                // offset.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                // Byte options start at -1 so an absent field can be told from a written one.
                // valueB starts at 0, so an absent field 4 ends up as mapType(0).
                var valueB = 0
                var valueZ: Byte = -1
                var valueA: Byte = -1
                var camera: CameraPosition? = null
                var valueD: Byte = -1
                var valueE: Byte = -1
                var valueF: Byte = -1
                var valueG: Byte = -1
                var valueH: Byte = -1
                var valueI: Byte = -1
                var valueJ: Byte = -1
                var valueK: Byte = -1
                var valueL: Byte = -1
                var valueM: Float? = null
                var valueN: Float? = null
                var bounds: LatLngBounds? = null
                var valueP: Byte = -1

                while (parcel.dataPosition() < validateObjectHeader) {
                    // Each field header is one int. toChar keeps its low 16 bits, the field id,
                    // and SafeParcelReader uses the full header to learn the field's size.
                    val readInt = parcel.readInt()

                    // Ids not listed, such as 1 or 13, are skipped by their size, so the loop
                    // stays aligned with the next field header.
                    when (readInt.toChar()) {
                        '\u0002' -> valueZ = SafeParcelReader.readByte(parcel, readInt)
                        '\u0003' -> valueA = SafeParcelReader.readByte(parcel, readInt)
                        '\u0004' -> valueB = SafeParcelReader.readInt(parcel, readInt)
                        '\u0005' -> camera =
                            SafeParcelReader.createParcelable(parcel, readInt, CameraPosition.CREATOR) as CameraPosition?
                        '\u0006' -> valueD = SafeParcelReader.readByte(parcel, readInt)
                        '\u0007' -> valueE = SafeParcelReader.readByte(parcel, readInt)
                        '\b' -> valueF = SafeParcelReader.readByte(parcel, readInt)
                        '\t' -> valueG = SafeParcelReader.readByte(parcel, readInt)
                        '\n' -> valueH = SafeParcelReader.readByte(parcel, readInt)
                        '\u000b' -> valueI = SafeParcelReader.readByte(parcel, readInt)
                        '\u000c' -> valueJ = SafeParcelReader.readByte(parcel, readInt)
                        '\u000e' -> valueK = SafeParcelReader.readByte(parcel, readInt)
                        '\u000f' -> valueL = SafeParcelReader.readByte(parcel, readInt)
                        '\u0010' -> valueM = SafeParcelReader.readFloatObject(parcel, readInt)
                        '\u0011' -> valueN = SafeParcelReader.readFloatObject(parcel, readInt)
                        '\u0012' -> bounds =
                            SafeParcelReader.createParcelable(parcel, readInt, LatLngBounds.CREATOR) as LatLngBounds?
                        '\u0013' -> valueP = SafeParcelReader.readByte(parcel, readInt)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // ensureAtEnd throws SafeParcelReader.ParseException when the position is not
                // exactly the end offset, so a corrupt size cannot silently shift later reads.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)

                // A fresh GoogleMapOptions is filled in field-id order. mapType and the
                // camera-target bounds are set on the next lines and set again from the read
                // values below, so those reads decide their final values.
                val googleMapOptions = GoogleMapOptions()
                googleMapOptions.mapType(-1)
                googleMapOptions.latLngBoundsForCameraTarget(null)
                // Each byte goes through zza.zzb, so for a field that was absent, the -1
                // start value is what gets converted (to null: that option stays unset).
                zza.zzb(valueZ)?.let(googleMapOptions::zOrderOnTop)
                zza.zzb(valueA)?.let(googleMapOptions::useViewLifecycleInFragment)
                googleMapOptions.mapType(valueB)
                googleMapOptions.camera(camera)
                zza.zzb(valueD)?.let(googleMapOptions::zoomControlsEnabled)
                zza.zzb(valueE)?.let(googleMapOptions::compassEnabled)
                zza.zzb(valueF)?.let(googleMapOptions::scrollGesturesEnabled)
                zza.zzb(valueG)?.let(googleMapOptions::zoomGesturesEnabled)
                zza.zzb(valueH)?.let(googleMapOptions::tiltGesturesEnabled)
                zza.zzb(valueI)?.let(googleMapOptions::rotateGesturesEnabled)
                zza.zzb(valueJ)?.let(googleMapOptions::liteMode)
                zza.zzb(valueK)?.let(googleMapOptions::mapToolbarEnabled)
                zza.zzb(valueL)?.let(googleMapOptions::ambientEnabled)
                // The zoom preferences are float objects, so an absent field stays null and its
                // setter is skipped rather than called with 0.
                valueM?.let(googleMapOptions::minZoomPreference)
                valueN?.let(googleMapOptions::maxZoomPreference)
                googleMapOptions.latLngBoundsForCameraTarget(bounds)
                zza.zzb(valueP)?.let(googleMapOptions::scrollGesturesEnabledDuringRotateOrZoom)

                return googleMapOptions
            }
            // com/google/firebase/perf/util/Timer
            7 -> {
                // Two longs passed to Timer's constructor in read order; swapping the order on
                // either side would silently swap the two values.
                return Timer(parcel.readLong(), parcel.readLong())
            }
            // com/google/android/gms/maps/model/CameraPosition
            8 -> {
                // Same SafeParcel loop as the map options. Field 2 holds a nested LatLng record,
                // and fields 3 to 5 are floats that stay 0 when absent.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var bearing: Float
                var tilt: Float
                var zoom: Float
                var target: LatLng?

                bearing = 0f
                tilt = 0f
                zoom = 0f
                target = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val c = readInt.toChar()

                    if (c == '\u0003') {
                        bearing = SafeParcelReader.readFloat(parcel, readInt)
                    } else if (c == '\u0004') {
                        tilt = SafeParcelReader.readFloat(parcel, readInt)
                    } else if (c == '\u0005') {
                        zoom = SafeParcelReader.readFloat(parcel, readInt)
                    } else if (c == '\u0002') {
                        target = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR) as LatLng?
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)

                // A missing field 2 leaves target null, which throws NullPointerException at !!.
                // The floats are passed in the variable order bearing, tilt, zoom.
                val cameraPosition = CameraPosition(target!!, bearing, tilt, zoom)

                return cameraPosition
            }
            // com/google/android/gms/maps/model/LatLngBounds
            9 -> {
                // Field 2 fills southwest and field 3 fills northeast, each a nested LatLng record
                // read by LatLng.CREATOR.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var southwest: LatLng?
                var northeast: LatLng?

                southwest = null
                northeast = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val c = readInt.toChar()

                    if (c == '\u0003') {
                        northeast = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR) as LatLng?
                    } else if (c == '\u0002') {
                        southwest = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR) as LatLng?
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Both corners are required, and either one being absent throws
                // NullPointerException at !!.
                val latLngBounds = LatLngBounds(southwest!!, northeast!!)

                return latLngBounds
            }
            // com/google/android/gms/maps/model/LatLng
            10 -> {
                // Field 2 fills latitude and field 3 fills longitude, both doubles that stay 0.0
                // when absent.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var longitude: Double
                var latitude: Double

                longitude = 0.0
                latitude = 0.0
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val c = readInt.toChar()

                    if (c == '\u0003') {
                        longitude = SafeParcelReader.readDouble(parcel, readInt)
                    } else if (c == '\u0002') {
                        latitude = SafeParcelReader.readDouble(parcel, readInt)
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // LatLng clamps latitude to the range -90 to 90 and wraps longitude into -180 to
                // 180, so a stored longitude of 190.0 comes back as -170.0.
                val latLng = LatLng(latitude, longitude)

                return latLng
            }
            // CountryUiModel
            11 -> {
                // Three strings; a null one fails at !! with NullPointerException.
                return CountryUiModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            // com/google/android/gms/phenotype/ExperimentTokens
            12 -> {
                // Eight optional fields: field 2 is a string, 3 a byte array, 4 to 7 and 9 arrays
                // of byte arrays, and 8 an int array. Any absent field stays null.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var str: String? = null
                var bytes: ByteArray? = null
                var firstArrays: Array<ByteArray>? = null
                var secondArrays: Array<ByteArray>? = null
                var thirdArrays: Array<ByteArray>? = null
                var fourthArrays: Array<ByteArray>? = null
                var ints: IntArray? = null
                var fifthArrays: Array<ByteArray>? = null

                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val c = readInt.toChar()

                    if (c == '\u0003') {
                        // Field 3 is read by hand. readSize returns the payload length, reading an
                        // extra size int when the header holds no inline size, so dataPosition
                        // then marks the start of the payload.
                        val size = SafeParcelReader.readSize(parcel, readInt)
                        val dataPosition = parcel.dataPosition()

                        // A zero-length payload is the SafeParcel form of a null array. Nothing
                        // needs skipping, because the position is already at the field's end.
                        if (size == 0) {
                            bytes = null
                        } else {
                            bytes = parcel.createByteArray()
                            // createByteArray reads a length prefix and then the bytes. Setting
                            // the position from the recorded size lands exactly on the next field
                            // header whatever padding was used: a start of 100 plus a size of 12
                            // gives 112.
                            parcel.setDataPosition(dataPosition + size)
                        }
                    } else if (c == '\u0004') {
                        firstArrays = SafeParcelReader.createByteArrayArray(parcel, readInt)
                    } else if (c == '\u0005') {
                        secondArrays = SafeParcelReader.createByteArrayArray(parcel, readInt)
                    } else if (c == '\u0006') {
                        thirdArrays = SafeParcelReader.createByteArrayArray(parcel, readInt)
                    } else if (c == '\u0007') {
                        fourthArrays = SafeParcelReader.createByteArrayArray(parcel, readInt)
                    } else if (c == '\b') {
                        ints = SafeParcelReader.createIntArray(parcel, readInt)
                    } else if (c == '\u0002') {
                        str = SafeParcelReader.createString(parcel, readInt)
                    } else if (c == '\t') {
                        fifthArrays = SafeParcelReader.createByteArrayArray(parcel, readInt)
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // The arguments follow field ids 2 through 9 in order, matching the order in which
                // the variables are declared.
                val experimentTokens = ExperimentTokens(
                    str,
                    bytes,
                    firstArrays,
                    secondArrays,
                    thirdArrays,
                    fourthArrays,
                    ints,
                    fifthArrays
                )

                return experimentTokens
            }
            // coil/memory/MemoryCache.Key
            13 -> {
                // A required key string, then an entry count, then that many key and value string
                // pairs. This layout has no field ids, so it must match the writer exactly.
                val readString = parcel.readString()!!

                val readInt = parcel.readInt()

                // A negative count throws IllegalArgumentException here, and a count of 0 gives an
                // empty map.
                val linkedHashMap = LinkedHashMap<String, String>(readInt)

                var i = 0
                while (i < readInt) {
                    val readString2 = parcel.readString()!!
                    val readString3 = parcel.readString()!!
                    // LinkedHashMap keeps the written order. A repeated key keeps its first
                    // position but takes the later value, so the map can end up with fewer entries
                    // than the count.
                    linkedHashMap.put(readString2, readString3)

                    i++
                }

                val key = MemoryCache.Key(readString, linkedHashMap)

                return key
            }
            // com/google/android/gms/signin/internal/zaa
            14 -> {
                // Fields 1 and 2 are ints that stay 0 when absent, and field 3 is an optional
                // Intent.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var firstInt = 0
                var secondInt = 0
                var intent: Intent?

                intent = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val c = readInt.toChar()

                    // The third test is inverted: ids other than 1, 2 and 3 are skipped there, and
                    // id 3 reaches the Intent read in the final else.
                    if (c == '\u0001') {
                        firstInt = SafeParcelReader.readInt(parcel, readInt)
                    } else if (c == '\u0002') {
                        secondInt = SafeParcelReader.readInt(parcel, readInt)
                    } else if (c != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, readInt, Intent.CREATOR) as Intent?
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)

                // The constructor is looked up by its exact (int, int, Intent) signature and
                // opened with isAccessible. A missing signature throws NoSuchMethodException, and
                // an exception inside the constructor arrives wrapped in
                // InvocationTargetException.
                val zaaValue = zaa::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Intent::class.java)
                    .apply { isAccessible = true }.newInstance(firstInt, secondInt, intent)

                return zaaValue
            }
            // com/google/android/gms/signin/internal/zag
            15 -> {
                // Field 1 is a string list and field 2 a string; both stay null when absent.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var str2: String?

                str2 = null
                var arrayList: ArrayList<String>? = null

                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val c = readInt.toChar()

                    if (c == '\u0002') {
                        str2 = SafeParcelReader.createString(parcel, readInt)
                    } else if (c == '\u0001') {
                        // The list is read by hand with the same size-then-reposition pattern as
                        // the byte array in case 12. Size 0 means null; otherwise the position is
                        // moved to the field's end after createStringArrayList.
                        val size = SafeParcelReader.readSize(parcel, readInt)
                        val dataPosition = parcel.dataPosition()

                        if (size == 0) {
                            arrayList = null
                        } else {

                            arrayList = parcel.createStringArrayList()
                            parcel.setDataPosition(dataPosition + size)
                        }
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)

                // The list goes first and the string second, matching field ids 1 and 2.
                val zagValue = zag(arrayList, str2)

                return zagValue
            }
            // com/google/android/gms/signin/internal/zai
            16 -> {
                // Field 1 is an int that stays 0 when absent, and field 2 is an optional nested
                // record built by zat.CREATOR.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var zatValue: zat? = null

                var intValue = 0
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val fieldId: Char = readInt.toChar()

                    if (fieldId == '\u0001') {
                        intValue = SafeParcelReader.readInt(parcel, readInt)
                    } else if (fieldId == '\u0002') {
                        val createFromParcel = SafeParcelReader.createParcelable(parcel, readInt, zat.CREATOR) as zat?
                        zatValue = createFromParcel
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Reflection with the exact (int, zat) signature, with the same lookup and failure
                // rules as case 14.
                val zaiValue = zai::class.java.getDeclaredConstructor(Int::class.java, zat::class.java)
                    .apply { isAccessible = true }.newInstance(intValue, zatValue)
                return zaiValue
            }
            // com/google/android/gms/signin/internal/zak
            17 -> {
                // Field 1 is an int, field 2 an optional ConnectionResult, and field 3 an optional
                // nested record from zav.CREATOR; absent objects stay null.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)

                var zavValue: zav?
                var connectionResult: ConnectionResult?

                var intValue = 0
                zavValue = null
                connectionResult = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    val c = readInt.toChar()

                    if (c == '\u0001') {
                        intValue = SafeParcelReader.readInt(parcel, readInt)
                    } else if (c == '\u0002') {
                        val createFromParcel =
                            SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR) as ConnectionResult?
                        connectionResult = createFromParcel
                    } else if (c == '\u0003') {
                        val createFromParcel = SafeParcelReader.createParcelable(parcel, readInt, zav.CREATOR) as zav?
                        zavValue = createFromParcel
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // The signature lists the int, the ConnectionResult and then the zav record, the
                // same order as field ids 1 to 3.
                val zakValue = zak::class.java.getDeclaredConstructor(Int::class.java, ConnectionResult::class.java, zav::class.java)
                    .apply { isAccessible = true }.newInstance(intValue, connectionResult, zavValue)
                return zakValue
            }
            // androidx/navigation/NavBackStackEntryState
            18 -> {
                // The NavBackStackEntryState constructor (internal to Kotlin callers, public on the
                // JVM) consumes its own fields, starting at the current position.
                return Class.forName("androidx.navigation.NavBackStackEntryState").getConstructor(Parcel::class.java).newInstance(parcel)
            }
            // LastDeliveryNavArgsUiModel
            19 -> {
                // Six values in writer order: an int, two required strings, a long, an int read as
                // a boolean (0 is false, anything else true), and an optional string.
                val lastDeliveryNavArgsUiModel =
                    LastDeliveryNavArgsUiModel(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                return lastDeliveryNavArgsUiModel
            }
            // com/google/android/material/badge/BadgeState.State
            else -> {
                // Every unlisted type lands here. All fields are read in a fixed order with no
                // presence flags or field ids, by the material library's own reader: State's
                // fields are private to it.
                return BadgeState.State.CREATOR.createFromParcel(parcel)
            }
        }
    }

    /**
     * Returns sized arrays of nulls for Parcel's typed-array reads. The branches use the same
     * indices as createFromParcel, so each array type matches the objects that branch builds. A
     * negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (type) {
            0 -> {
                return arrayOfNulls<DeliveryNavArgsUiModel>(size)
            }
            1 -> {
                return arrayOfNulls<LocationInfoUiModel>(size)
            }
            2 -> {
                return arrayOfNulls<MultiRetrievalUiModel>(size)
            }
            3 -> {
                return arrayOfNulls<PackageSizeUiModel>(size)
            }
            4 -> {
                return arrayOfNulls<RetrievalUiModel>(size)
            }
            5 -> {
                return arrayOfNulls<ShippingInfoUiModel>(size)
            }
            6 -> {
                return arrayOfNulls<GoogleMapOptions>(size)
            }
            7 -> {
                return arrayOfNulls<Timer>(size)
            }
            8 -> {
                return arrayOfNulls<CameraPosition>(size)
            }
            9 -> {
                return arrayOfNulls<LatLngBounds>(size)
            }
            10 -> {
                return arrayOfNulls<LatLng>(size)
            }
            11 -> {
                return arrayOfNulls<CountryUiModel>(size)
            }
            12 -> {
                return arrayOfNulls<ExperimentTokens>(size)
            }
            13 -> {
                return arrayOfNulls<MemoryCache.Key>(size)
            }
            14 -> {
                return arrayOfNulls<zaa>(size)
            }
            15 -> {
                return arrayOfNulls<zag>(size)
            }
            16 -> {
                return arrayOfNulls<zai>(size)
            }
            17 -> {
                return arrayOfNulls<zak>(size)
            }
            18 -> {
                // The class is looked up by name at runtime, so java.lang.reflect.Array builds the
                // typed array, and Class.forName throws ClassNotFoundException if the class cannot
                // be loaded.
                return java.lang.reflect.Array.newInstance(Class.forName("androidx.navigation.NavBackStackEntryState"), size) as Array<out Any?>
            }
            19 -> {
                return arrayOfNulls<LastDeliveryNavArgsUiModel>(size)
            }
            else -> {
                // Indices outside 0 to 19 get BadgeState.State arrays, matching the fallback
                // branch of createFromParcel.
                return arrayOfNulls<BadgeState.State>(size)
            }
        }
    }
}
