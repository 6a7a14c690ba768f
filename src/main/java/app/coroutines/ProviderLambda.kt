/*
 * Runs one of many unrelated zero-argument actions, chosen by kind and applied to target. Target
 * is cast to the type that kind expects, so a mismatched pair throws a ClassCastException. Several
 * kinds return the target itself, or the y0_2 produced by invoking a wrapped provider or function,
 * which lets providers be chained. Others run side effects and return Unit or true. Kind 0 is the
 * scale lookup that the animation loop turns into a flow.
 */
package app.coroutines

import B.m0_2
import B.z_2
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.lifecycle.y0_2
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeFragment
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionFragment
import com.gardato.pro.presentation.features.offline.OfflineFragment
import com.gardato.pro.presentation.features.onboarding.OnboardingFragment
import com.gardato.pro.presentation.features.splash.SplashFragment
import com.gardato.pro.presentation.features.splash.SplashViewModel
import java.io.File
import java.security.MessageDigest
import kotlin.jvm.internal.Lambda

class ProviderLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // Same expression the per-frame updater compares against, so the loop waits on the
            // value the updater reads.
            0 -> return m0_2.g((target as Dh.D_2).i())
            1 -> return target as SearchAddresseeFragment
            // Delegates to the wrapped provider and requires its result to be a y0_2.
            2 -> return (target as ProviderLambda).invoke() as y0_2
            3 -> return 0L
            4 -> return target as OfflineFragment
            5 -> return (target as ProviderLambda).invoke() as y0_2
            // Increments H only when K equals its current value. Example: K 3 and H 3 give H 4; K
            // 2 and H 3 leave H unchanged.
            6 -> {
                val owner = target as D0.K_2
                val current = owner.K
                val counter = owner.H
                if (current == counter.g()) {
                    counter.h(counter.g() + 1)
                }
                return Unit
            }
            7 -> return target as EntryPointTransactionFragment
            8 -> return (target as ProviderLambda).invoke() as y0_2
            // Kind 9 always invokes T. Kind 10 invokes h0 only when it is non-null. Both report
            // true.
            9 -> {
                (target as F.j_2).T.invoke()
                return true
            }
            10 -> {
                val callback = (target as F.D_2).h0
                callback?.invoke()
                return true
            }
            // The outer loop starts at node.z. A v0.t_2 node decides the answer at once. A node
            // with the bit in B_3 that is a P0.o_2 is replaced by its matching delegate when
            // exactly one delegate has the bit; several matches are pushed on branches and popped
            // later via P0.n_2.b. Only once current is null does the child search below run.
            11 -> {
                // Searches the node, then its children, for the first 0x400 node and asks it for the result.
                val node: q0.n_2 = target as F.Q_2
                var current: q0.n_2? = node.z
                var branches: g0.d_2<q0.n_2>? = null
                var result = 0
                while (true) {
                    val direction = v0.h_2.E
                    // result doubles as the count of matching delegates, so it is cleared on each
                    // pass before it becomes the answer.
                    result = 0
                    if (current == null) {
                        val root = node.z
                        // The child search requires the root to have L set, otherwise it throws.
                        if (!root.L) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val pending = g0.d_2(arrayOfNulls<q0.n_2>(16))
                        val child = root.E
                        if (child == null) {
                            P0.n_2.a(pending, root)
                        } else {
                            pending.b(child)
                        }
                        // Depth-first: the last pushed node is popped. Nodes lacking the bit in C
                        // are expanded through P0.n_2.a. Otherwise the node and its E siblings are
                        // scanned for the first with the bit in B_3.
                        search@ while (pending.m()) {
                            val popped = pending.o(pending.B - 1) as q0.n_2
                            if ((popped.C and 0x400) == 0) {
                                P0.n_2.a(pending, popped)
                                continue
                            }
                            var candidate: q0.n_2? = popped
                            while (candidate != null) {
                                if ((candidate.B_3 and 0x400) != 0) {
                                    var nested: g0.d_2<q0.n_2>? = null
                                    var item: q0.n_2? = candidate
                                    while (item != null) {
                                        if (item is v0.t_2) {
                                            // The node's w0().a flag picks which of two checks
                                            // gives the answer; a true check becomes 1.
                                            result = if (item.w0().a) {
                                                if (v0.d_2.o(item)) 1 else 0
                                            } else {
                                                if (v0.x_2.e(item, 7, direction)) 1 else 0
                                            }
                                            break@search
                                        }
                                        if ((item.B_3 and 0x400) != 0 && item is P0.o_2) {
                                            var delegated: q0.n_2? = item.N
                                            var count = 0
                                            while (delegated != null) {
                                                if ((delegated.B_3 and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        item = delegated
                                                    } else {
                                                        if (nested == null) {
                                                            nested = g0.d_2(arrayOfNulls<q0.n_2>(16))
                                                        }
                                                        if (item != null) {
                                                            nested.b(item)
                                                            item = null
                                                        }
                                                        nested.b(delegated)
                                                    }
                                                }
                                                delegated = delegated.E
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        item = P0.n_2.b(nested)
                                    }
                                    // The scan stops after the first sibling with the bit, even if
                                    // no v0.t_2 was reached below it, leaving result 0.
                                    break
                                }
                                candidate = candidate.E
                            }
                        }
                        break
                    }
                    if (current is v0.t_2) {
                        result = if (current.w0().a) {
                            if (v0.d_2.o(current)) 1 else 0
                        } else {
                            if (v0.x_2.e(current, 7, direction)) 1 else 0
                        }
                        break
                    }
                    if ((current.B_3 and 0x400) != 0 && current is P0.o_2) {
                        var delegated: q0.n_2? = current.N
                        while (delegated != null) {
                            if ((delegated.B_3 and 0x400) != 0) {
                                if (++result == 1) {
                                    current = delegated
                                } else {
                                    if (branches == null) {
                                        branches = g0.d_2(arrayOfNulls<q0.n_2>(16))
                                    }
                                    if (current != null) {
                                        branches.b(current)
                                        current = null
                                    }
                                    branches.b(delegated)
                                }
                            }
                            delegated = delegated.E
                        }
                        if (result == 1) {
                            continue
                        }
                    }
                    current = P0.n_2.b(branches)
                }
                return result != 0
            }
            12 -> {
                // Any Throwable from getInstance skips that name, and an empty list goes straight
                // to MD5.
                target as F5.d_2
                // First available algorithm from the list, MD5 otherwise.
                for (name in F5.d_2.c as List<String>) {
                    val digest = try {
                        MessageDigest.getInstance(name)
                    } catch (e: Throwable) {
                        continue
                    }
                    return digest
                }
                return MessageDigest.getInstance("MD5")
            }
            13 -> return target as OnboardingFragment
            14 -> return (target as ProviderLambda).invoke() as y0_2
            15 -> return (target as G9.g_2).invoke() as y0_2
            16 -> return (target as G9.q_2).invoke() as y0_2
            17 -> return (target as G9.E_2).invoke() as y0_2
            18 -> return (target as G9.E_2).invoke() as y0_2
            // Reads the value stored under Q0.o0_2.f from the owner, wraps it in Ea.j_2 and then
            // z_2, and stores the result in owner.a0.a.
            19 -> {
                val key = Q0.o0_2.f
                val owner = target as H.t0_2
                val density = P0.g_2.f(owner, key) as l1.b_2
                val wrapper = Ea.j_2(density)
                val holder = z_2(wrapper)
                owner.a0.a = holder
                return Unit
            }
            20 -> return (target as I0.d_2).c
            21 -> return (target as I0.g_2).w0()
            22 -> {
                val sdk = Build.VERSION.SDK_INT
                val config = target as I2.h_2
                val helper: SQLiteOpenHelper
                // On SDK 23 and later, a named database with C set is placed under the no-backup
                // directory. Example: name a.db becomes that directory's absolute path plus a.db.
                // Otherwise the name is passed on as it is.
                if (sdk >= 23 && config.A != null && config.C) {
                    val context = config.z
                    val noBackupFilesDir = context.noBackupFilesDir
                    val name = config.A
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    val callback = I2.d_2()
                    val factory = config.B
                    val flag = config.D
                    helper = I2.g_2(config.z, absolutePath, callback, factory, flag)
                } else {
                    val context = config.z
                    val callback = I2.d_2()
                    val factory = config.B
                    val flag = config.D
                    val name = config.A
                    helper = I2.g_2(context, name, callback, factory, flag)
                }
                // The write-ahead logging setting from F is applied on both paths before the
                // helper is returned.
                helper.setWriteAheadLoggingEnabled(config.F)
                return helper
            }
            23 -> return (target as I8.a_2).invoke() as y0_2
            24 -> return target as SplashFragment
            25 -> return (target as ProviderLambda).invoke() as y0_2
            // Calls d with false on the view model and returns Unit.
            26 -> {
                (target as SplashViewModel).d(false)
                return Unit
            }
            27 -> return (target as L8.a_2).invoke() as y0_2
            28 -> return (target as L8.m_2).invoke() as y0_2
            else -> {
                val context = yg.g_2.z
                val owner = target as n0.k_2
                return M.P_2(owner, context)
            }
        }
    }
}
