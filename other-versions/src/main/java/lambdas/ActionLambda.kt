package lambdas

import D0.H_2

import I.E_2
import I.W0_2
import I.a0_2

import app.api.StoreOrder

import android.content.Context
import android.view.View

import com.valdaren.app.net.OnlineRoomSummary
import com.valdaren.app.ui.state.OpponentType
import com.valdaren.core.model.BoardChain
import com.valdaren.core.model.Tile

import feedback.FeedbackPlayer
import app.game.GameActionHandler
import app.game.TileClickHandler
import geometry.BoardGeometry
import metrics.BoardMetrics
import app.online.OnlineGameViewModel

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda

import p0.D_2
import p0.G_2
import p0.J_2
import p0.L_2
import p0.U_2
import p0.s_2

import x.w_2

// Holds the captured values of several small lambdas; `kind` selects which body runs.
class ActionLambda(
    val r: Any?,
    val p: Any?,
    val q: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    constructor(p: z.l_2, q: n0.p_2, r: Function0<Z.d_2?>) : this(p, q, r, 12)

    override operator fun invoke(): Any? = when (kind) {
        12 -> {
                val request = p as n0.p_2
                val provider = q as Function0<Z.d_2?>
                val node = r as z.l_2
                var bounds: Z.d_2? = null
                val rect = z.l_2.K0(node, request, provider)
                if (rect != null) {
                    val coordinates = node.A
                    if (J0.k_2.a(coordinates.H, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset = coordinates.N0(rect, coordinates.H)
                    bounds = rect.f(s2.d_2.f(-Z.c_2.d(offset), -Z.c_2.e(offset)))
                }
                bounds
                }
        11 -> {
                val value = (r as E_2<*>).value as x.e
                val source = p as w_2
                val info = E.i((source.c.e as y.q_2).value as m3.d_2, value)
                x.j_2(
                    source,
                    value,
                    q as x.b_2,
                    info,
                )
            }
        10 -> run {
                val view: View = r as q0.a_2
                view.removeOnAttachStateChangeListener(p as k.d_2)
                H3.d_2.M(view).a.remove(q as H_2)
                Unit
            }
        9 -> run {
                val delegate = r as G_2

                // Remember the previous place order of every child and reset it.
                val layoutDelegate = delegate.H
                layoutDelegate.j = 0
                val children = layoutDelegate.a_3.t()
                val childCount = children.n
                if (childCount > 0) {
                    val content = children.l
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).I_3.p!!
                        child.r = child.s_3
                        child.s_3 = Int.MAX_VALUE
                        if (child.t == 2) {
                            child.t = 3
                        }
                    } while (++i < childCount)
                }

                val owner = delegate.H
                val clearedChildren = owner.a_3.t()
                val clearedCount = clearedChildren.n
                if (clearedCount > 0) {
                    val content = clearedChildren.l
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).I_3.p!!
                        child.A.d = false
                    } while (++i < clearedCount)
                }

                val lookaheadDelegate: L_2? = delegate.r().S
                val parentDelegate = q as J_2
                if (lookaheadDelegate != null) {
                    val placingForAlignment = lookaheadDelegate.r
                    val nodes = parentDelegate.a_3.m() as K.d_2
                    val nodeCount = nodes.l.n
                    for (i in 0 until nodeCount) {
                        val childLookahead = ((nodes[i] as androidx.compose.ui.node.a_2).H.d as U_2).L0()
                        if (childLookahead != null) {
                            childLookahead.r = placingForAlignment
                        }
                    }
                }
                (p as s_2).x0().d()
                if (delegate.r().S != null) {
                    val nodes = parentDelegate.a_3.m() as K.d_2
                    val nodeCount = nodes.l.n
                    for (i in 0 until nodeCount) {
                        val childLookahead = ((nodes[i] as androidx.compose.ui.node.a_2).H.d as U_2).L0()
                        if (childLookahead != null) {
                            childLookahead.r = false
                        }
                    }
                }

                // Children that were not placed again this pass get notified.
                val node = owner.a_3
                val placedChildren = node.t()
                val placedCount = placedChildren.n
                if (placedCount > 0) {
                    val content = placedChildren.l
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).I_3.p!!
                        val previousOrder = child.r
                        val currentOrder = child.s_3
                        if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                            child.r0()
                        }
                    } while (++i < placedCount)
                }

                val finalChildren = node.t()
                val finalCount = finalChildren.n
                if (finalCount > 0) {
                    val content = finalChildren.l
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).I_3.p!!
                        val alignmentLines: D_2 = child.A
                        alignmentLines.e = alignmentLines.d
                    } while (++i < finalCount)
                }
                Unit
            }
        8 -> { (q as a0_2<Boolean>).value = false
                (p as OnlineRoomSummary).id
                    .let { (r as OnlineGameViewModel).joinRoom(it) }
                Unit
            }
        7 -> {
                val roomCode: W0_2<String> = p as a0_2<String>
                if (roomCode.value.isNotBlank()) {
                    (q as a0_2<Boolean>).value = false
                    (r as OnlineGameViewModel).joinRoom(roomCode.value)
                }
                Unit
            }
        6 -> { (q as a0_2<Boolean>).value = false
                    val ctx = r as Context
                    FeedbackPlayer.play(ctx, 2131623936)
                    (p as GameActionHandler).invoke()
                    Unit
                }
        5 -> { if (r as OpponentType == OpponentType.HUMAN) (p as a0_2<Boolean>).value = true
                else (q as a0_2<Boolean>).value = true
                Unit
                }
        4 -> run {
                (r as TileClickHandler).onTileClicked(p as Tile, q as List<Tile>)
                Unit
            }
        2 -> {
                val selected = p as a0_2<StoreOrder?>
                if (selected.value != null && !(q as a0_2<Boolean>).value) {
                    selected.value = null
                } else {
                    (r as Function0<Any?>)()
                }
                Unit
            }
        3 -> { ((r as StoreOrder).code)?.let { v ->
                    ((p as q0.a0_2) as q0.h_2).a(x0.d_2(v, null, 6))
                    (q as a0_2<Boolean>).value = true
                }
                Unit
                }
        1 -> run {
                val progress = ((q as W0_2<*>).value as Number).toFloat()
                BoardGeometry.layoutChain(r as BoardChain, progress, p as BoardMetrics)
            }
        0 -> {
                val cleaner = (r as z3.f_2).b!!
                val certificates = (p as z3.k_2).a()
                cleaner.r((q as z3.a_2).h.d, certificates)
            }
        else -> {
                val cleaner = (r as z3.f_2).b
                var certificates = p as List<Certificate>
                if (cleaner != null) {
                    certificates = cleaner.r(q as String, certificates)
                }
                certificates.map { it as X509Certificate }
        }
    }
}
