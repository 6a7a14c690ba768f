/*
 * Packs many unrelated no-argument computations into one Function0 class: the constructor keeps a
 * receiver and an integer selector, and invoke casts the receiver to the type that selector
 * expects and runs the matching branch. The branches cover input-method lookups, node
 * invalidation, building reflection descriptors for type-alias constructors and Java annotations,
 * DataStore file registration, resource wrapping and statement compiling. The class keeps no state
 * beyond those two values. Any effects come from branches that change their receiver or a shared
 * registry. A receiver of the wrong type fails with ClassCastException.
 */
package R

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.j_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.y0_2
import androidx.room.v_2
import collect.ListBuilderHolder
import collect.ListCollector
import com.gardato.pro.presentation.features.delivery.lock.open.confirmation.BoxNumberDialogFragment
import com.gardato.qa.android.presentation.features.environments.EnvironmentsFragment
import connection.CertificateHolder
import datastore.DataStoreFile
import fallback.ResourceDefaults
import ime.InputConnectionHolder
import ime.ServiceBundle
import java.io.File
import java.math.BigInteger
import java.security.cert.X509Certificate
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.NameUtils
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import localized.ResourcesProvider
import localized.ResourcesWrapper
import app.presentation.auth.FragmentArgumentsProvider
import app.presentation.auth.SignUpNameArgumentsProvider
import nodes.ViewNode
import nodes.ViewNodeGroup
import numbers.BigIntHolder
import app.ui2.UiHelpers
import settings.SettingsNode
import settings.SettingsState
import app.codec.ProcessorHelpers
import unit.Density
import unit.LongValue
import unit.NDColorHolder
import values.ValueProvider

// Runs the deferred computation selected by [id] on [target].
class DispatchLambda(val target: Any?, val id: Int) : Function0<Any?> {

    /**
     * The result type depends on id, so callers must cast it. Each branch runs afresh on every
     * call, and nothing is cached here.
     */
    override fun invoke(): Any? = when (id) {
        0 -> (target as KeyInputOwner).current()
        1 -> ValueHolder(target as ValueProvider, 0f)
        // The two components are packed into one long by UiHelpers.pack, and the result is boxed
        // as a LongValue.
        2 -> { val n = target as NDColorHolder; LongValue(UiHelpers.pack(n.first, n.second)) }
        3 -> (target as JvmBuiltInsCustomizer).a.C.anyType
        // chain must be non-null or !! throws NullPointerException. Every certificate is cast to
        // X509Certificate, so any other certificate type throws ClassCastException.
        4 -> { val c = target as CertificateHolder; c.chain!!.certificates().map { it as X509Certificate } }
        // The service is looked up through the host view's context, so hostView must be a View or
        // the cast fails.
        5 -> ((target as ServiceBundle).hostView as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // false is the fullEditor flag, so the connection uses BaseInputConnection's simple,
        // non-full-editor mode.
        6 -> BaseInputConnection((target as InputConnectionHolder).view, false)
        7 -> {
            val sh = target as ScopesHolderForClass
            // The function held in b is called with c. Its result is cast to MemberScope, so any
            // other result throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            (sh.b as Function1<Any?, Any?>).invoke(sh.c) as MemberScope
        }
        // cachedLayout is cleared before the measure, placement and draw invalidations, so no pass
        // triggered by them can reuse the old layout. The branch returns true.
        8 -> { val vn = target as ViewNode; vn.cachedLayout = null; ProcessorHelpers.invalidateMeasure(vn); ProcessorHelpers.invalidatePlacement(vn); ProcessorHelpers.invalidateDraw(vn); true }
        // Same sequence as the branch above, here clearing a group's cached text layout.
        9 -> { val g = target as ViewNodeGroup; g.cachedTextLayout = null; ProcessorHelpers.invalidateMeasure(g); ProcessorHelpers.invalidatePlacement(g); ProcessorHelpers.invalidateDraw(g); true }
        // The three parts are joined as 32-bit limbs: high·2^64 + middle·2^32 + low. For example,
        // high=1, middle=2, low=3 gives 18446744073709551616 + 8589934592 + 3 =
        // 18446744082299486211. middle and low must lie in 0..2^32−1, because a larger or negative
        // value overlaps the higher limbs in the OR.
        10 -> { val b = target as BigIntHolder; BigInteger.valueOf(b.high).shiftLeft(32).or(BigInteger.valueOf(b.middle)).shiftLeft(32).or(BigInteger.valueOf(b.low)) }
        // The receiver itself is returned, after being checked to be an EnvironmentsFragment.
        11 -> target as EnvironmentsFragment
        // Delegates to another DispatchLambda and requires its result to be a y0_2.
        12 -> (target as DispatchLambda).invoke() as y0_2
        13 -> { val ba = target as BuiltInAnnotationDescriptor; ba.a.i(ba.b).q() }
        14 -> { // Constructors of the aliased class, substituted for the type alias
            val desc = target as AbstractTypeAliasDescriptor
            val deserialized = desc as DeserializedTypeAliasDescriptor
            // When m() returns null, no constructors are produced.
            val deserializedResult = deserialized.m()
            if (deserializedResult == null) {
                emptyList<TypeAliasConstructorDescriptorImpl>()
            } else {
                val constructors = deserializedResult.constructors
                val result = ArrayList<TypeAliasConstructorDescriptorImpl>()
                // Each constructor is substituted on its own. Those whose substitution fails are
                // dropped, so the result can be shorter than constructors.
                for (constructor in constructors) {
                    val storageManager = desc.D
                    // The substitutor is rebuilt from G0() on every iteration. If m() is null
                    // here, result2 stays null and the constructor is skipped.
                    val substitutor: TypeSubstitutor? = if (deserialized.m() == null) null else TypeSubstitutor.d(deserialized.G0())
                    var result2: TypeAliasConstructorDescriptorImpl? = null
                    if (substitutor != null) {
                        val substitutedConstructor = constructor.c(substitutor)
                        if (substitutedConstructor != null) {
                            val annotations = constructor.r()
                            val kind = constructor.kind
                            val sourceElement = desc.source
                            // The new descriptor wraps the substituted constructor and takes the
                            // alias as its container and source. Annotations and kind come from
                            // the unsubstituted constructor.
                            val expended = TypeAliasConstructorDescriptorImpl(storageManager, desc, substitutedConstructor, null, annotations, kind, sourceElement)
                            val valueParams = constructor.l()
                            // If the value parameters cannot be substituted, continue skips this
                            // constructor before it is initialised or added.
                            val substituted = FunctionDescriptorImpl.V0(expended, valueParams, substitutor, false, false, null) ?: continue
                            // The return type is built from the substituted constructor's return
                            // type together with the alias's q().
                            val expandedType = SpecialTypesKt.c(FlexibleTypesKt.b(substitutedConstructor.k().Y0()), deserialized.q())
                            val constructorDispatchReceiver: ValueDescriptor? = constructor.K()
                            // A dispatch receiver is created only when the original constructor
                            // has one, with its type substituted under INVARIANT variance.
                            val dispatchReceiverParameter: ReceiverParameterDescriptorImpl? = if (constructorDispatchReceiver != null) {
                                val receiverType = substitutor.h(constructorDispatchReceiver.a(), Variance.INVARIANT)
                                DescriptorFactory.h(expended, receiverType, Annotations.Companion.b)
                            } else null
                            val typeAliasReceiverParameter: ClassDescriptor? = deserialized.m()
                            val receiverParameters: List<ReceiverParameterDescriptorImpl>
                            if (typeAliasReceiverParameter != null) {
                                // Each context receiver is re-created on the class from m(), with
                                // a substituted type and a name made from NameUtils.b plus its
                                // position. Index 0 ends in _0, so the names stay distinct. A
                                // value that is not an ImplicitContextReceiver throws
                                // ClassCastException.
                                receiverParameters = constructor.contextReceiverParameters.mapIndexed { index, parameter ->
                                    val parameterDescriptor = parameter as ReceiverParameterDescriptor
                                    val receiverType = substitutor.h(parameterDescriptor.a(), Variance.INVARIANT)
                                    val value = parameterDescriptor.value
                                    val contextReceiver = (value as ImplicitContextReceiver).b()
                                    val customAnnotations = Annotations.Companion.b
                                    val contextClassReceiver = ContextClassReceiver(typeAliasReceiverParameter, receiverType, contextReceiver)
                                    val newName = Name.j(NameUtils.b + "_" + index)
                                    ReceiverParameterDescriptorImpl(typeAliasReceiverParameter, contextClassReceiver, customAnnotations, newName)
                                }
                            } else {
                                receiverParameters = emptyList()
                            }
                            // W0 runs only after all parts are built. Modality is fixed to FINAL
                            // and the second argument is null.
                            expended.W0(dispatchReceiverParameter, null, receiverParameters, desc.B(), substituted, expandedType, Modality.FINAL, desc.E)
                            result2 = expended
                        }
                    }
                    if (result2 != null) {
                        result.add(result2)
                    }
                }
                result
            }
        }
        15 -> (target as Density).resolve(ListCollector.standard)
        // The density is first taken from the holder, then resolved with the same standard
        // collector as the branch above.
        16 -> ListBuilderHolder.densityOf(target as ListBuilderHolder).resolve(ListCollector.standard)
        17 -> {
            val resources: Resources = ResourcesProvider.resourcesOf(target as ResourcesProvider)
            // A ResourcesWrapper is returned as is, so resources are never wrapped twice. Anything
            // else is wrapped together with the shared ResourceDefaults.
            if (resources is ResourcesWrapper) resources
            else {
                val defaultRef = ResourceDefaults.shared
                ResourcesWrapper(resources, defaultRef)
            }
        }
        18 -> {
            val ri = target as Jsr305Settings
            // The strings go in a fixed order. First comes a's z. Next comes an under-migration:
            // entry, only when b is non-null. Last comes one @key:z entry per entry of c, in c's
            // iteration order. For example, key foo whose z is warn gives @foo:warn.
            val arr = buildList {
                add(ri.a.z)
                val b = ri.b
                if (b != null) add("under-migration:" + b.z)
                for ((key, value) in ri.c.entries) add("@$key:${value.z}")
            }
            arr.toTypedArray()
        }
        // Flips the boolean in checkedState. A non-Boolean value throws ClassCastException.
        19 -> { val state = target as SettingsState; state.checkedState.value = !(state.checkedState.value as Boolean); Unit }
        20 -> { ProcessorHelpers.invalidateDraw(target as SettingsNode); Unit }
        21 -> {
            // produceFile is invoked on every call, so the file is resolved again each time.
            val file = (target as DataStoreFile).produceFile.invoke() as File
            val path = file.absolutePath
            // The lock makes the contains check and the add a single atomic step, so two stores
            // racing on one path cannot both register it. A path that is already active makes
            // check throw IllegalStateException, and nothing is added.
            synchronized(DataStoreFile.activeFilesLock) {
                val activeFiles = DataStoreFile.activeFiles
                check(!activeFiles.contains(path)) {
                    "There are multiple DataStores active for the same file: $file. You should either " +
                            "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                            "active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(path)
            }
            file
        }
        22 -> (target as FragmentArgumentsProvider).invoke() as y0_2
        23 -> (target as SignUpNameArgumentsProvider).invoke() as y0_2
        24 -> { (target as BoxNumberDialogFragment).i(false, false); Unit }
        25 -> {
            // Only an enum argument can yield a retention. An array or other argument, or a key
            // missing from JavaAnnotationTargetMapper.c, gives an empty map.
            val javaExpr = (target as JavaRetentionAnnotationDescriptor).d
            val retentionEnum = (javaExpr as? JavaEnumValueAnnotationArgument)?.let {
                (JavaAnnotationTargetMapper.c as Map<*, *>)[it.a().e()] as KotlinRetention?
            }
            val retentionExpr = retentionEnum?.let {
                // The enum name of the KotlinRetention found becomes an EnumValue under the class
                // id built from StandardNames.FqNames.w.
                EnumValue(ClassId.j(StandardNames.FqNames.w), Name.j(it.name))
            }
            retentionExpr?.let { mapOf(JavaAnnotationMapper.d to it) } ?: emptyMap()
        }
        26 -> {
            val descriptor = target as JavaTargetAnnotationDescriptor
            val arrExpr: ArrayValue? = run {
                val javaExpr = descriptor.d
                // Array and single-enum arguments go through the same mapper, the single one
                // wrapped in a one-element list. Other argument kinds, or a null mapper result,
                // give an empty map.
                if (javaExpr is JavaArrayAnnotationArgument) {
                    val names = javaExpr.c()
                    JavaAnnotationTargetMapper.a(names)
                } else if (javaExpr is JavaEnumValueAnnotationArgument) {
                    val list = listOf(javaExpr)
                    JavaAnnotationTargetMapper.a(list)
                } else null
            }
            arrExpr?.let { mapOf(JavaAnnotationMapper.c to it) } ?: emptyMap()
        }
        27 -> { val live = target as j_2; live.m = null; Unit }
        28 -> n0_2.i(target as y0_2)
        else -> {
            // Any id not listed above, including negatives and values above 28, lands here. A
            // wrong id therefore shows up as a ClassCastException to v_2, not as an unknown-id
            // error.
            val statement = target as v_2
            val query = statement.b()
            // The query from b() is compiled through a's compileStatement on every call, and the
            // statement is not cached here.
            statement.a.compileStatement(query)
        }
    }
}
