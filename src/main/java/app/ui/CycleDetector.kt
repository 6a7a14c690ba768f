package app.ui

import com.google.firebase.components.Component
import com.google.firebase.components.Qualified

/**
 * The graph nodes of ComposeUtils.validateComponentGraph: a provided interface (Dep) and one
 * component with its edges (ComponentNode).
 */
object CycleDetector {
    /** Equal when both the interface and the set flag match. */
    data class Dep(val anInterface: Qualified<*>, val set: Boolean)

    class ComponentNode(val component: Component<*>) {
        val dependencies: MutableSet<ComponentNode> = HashSet()
        private val dependents: MutableSet<ComponentNode> = HashSet()

        fun addDependency(node: ComponentNode) {
            dependencies.add(node)
        }

        fun addDependent(node: ComponentNode) {
            dependents.add(node)
        }

        fun removeDependent(node: ComponentNode) {
            dependents.remove(node)
        }

        /** Nothing depends on this node. */
        val isRoot: Boolean get() = dependents.isEmpty()

        /** This node depends on nothing. */
        val isLeaf: Boolean get() = dependencies.isEmpty()
    }
}
