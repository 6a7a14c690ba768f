/*
 * Zero-argument lambda that does nothing at construction. On each invoke, it builds a
 * LazyValueComputation from the held scope, field and ref. It then passes that computation,
 * together with the storage manager reached through the scope, to c_2 and returns the result.
 */
package reflect.lazy

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.storage.c_2

class HomeDataCollector(val scope: LazyJavaScope, val field: JavaField, val ref: Ref.ObjectRef<*>) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val javaScope = this.scope
        val storageManager = javaScope.b.a.a
        val computation = LazyValueComputation(javaScope, field, ref)
        return c_2(storageManager, computation)
    }
}
