/*
 * Supplies neighbors for a DFS over class descriptors. For each node, it takes the supertypes of
 * the class's type constructor and turns them into a sequence. It passes that sequence with
 * InputHint.SUPERTYPE_FILTER to SequencesKt.u and returns the result as an Iterable.
 */
package reflect.lazy

import collections.CollectionOps
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlin.sequences.SequencesKt
import kotlin.sequences.asIterable

object SupertypeNeighbors : DFS.Neighbors<Any?> {

    override fun getNeighbors(firstPart: Any?): Iterable<Any?> {
        // Every node must be a ClassDescriptor. Any other value, including null, fails this cast
        // and throws.
        val descriptor: ClassifierDescriptor = firstPart as ClassDescriptor
        val staticScopeValue = LazyJavaStaticClassScope.p
        val collection = descriptor.typeConstructor.supertypes
        val sequence = SequencesKt.u(CollectionOps.asSequence(collection), InputHint.SUPERTYPE_FILTER)
        return sequence.asIterable()
    }
}
