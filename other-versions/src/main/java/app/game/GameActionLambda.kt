/*
 * Bundles many small zero-argument actions in one class: each instance stores up to three captured
 * values plus an integer tag, and invoke picks a branch by that tag and casts the captured values
 * to the types that branch expects. The branches cover shifting a rectangle by placed coordinates,
 * detaching view listeners, re-running child placement with order tracking, joining online rooms,
 * opening opponent dialogs, tile clicks, store orders, chain layout and certificate lists. Callers
 * must put the values in the slot order their kind expects, or the casts throw ClassCastException.
 */
package app.game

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
class GameActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Fixes kind 12, so the node, request and provider land in first, second and third
     * respectively.
     */
    constructor(node: z.l_2, request: n0.p_2, provider: Function0<Z.d_2?>) : this(node, request, provider, 12)

    /**
     * Kinds 0 through 12 each have a branch; any other value, including negatives, falls to the
     * certificate-list branch at the end.
     */
    override operator fun invoke(): Any? = when (kind) {
        12 -> {
                val request = second as n0.p_2
                val provider = third as Function0<Z.d_2?>
                val node = first as z.l_2
                // Stays null when K0 returns no rectangle, so this branch then yields null.
                var bounds: Z.d_2? = null
                val rect = z.l_2.K0(node, request, provider)
                if (rect != null) {
                    val coordinates = node.A
                    // When coordinates.H equals 0L, the branch throws instead of computing an
                    // offset.
                    if (J0.k_2.a(coordinates.H, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset = coordinates.N0(rect, coordinates.H)
                    // Shifts the rectangle by the negated offset components; an offset of (10, 4)
                    // moves it by (-10, -4).
                    bounds = rect.f(s2.d_2.f(-Z.c_2.d(offset), -Z.c_2.e(offset)))
                }
                bounds
                }
        11 -> {
                // Combines the value held by first with the current value read from the source's
                // state before passing both on.
                val value = (first as E_2<*>).value as x.e
                val source = second as w_2
                val info = E.i((source.c.e as y.q_2).value as m3.d_2, value)
                x.j_2(
                    source,
                    value,
                    third as x.b_2,
                    info,
                )
            }
        10 -> run {
                val view: View = first as q0.a_2
                // Undoes both registrations on the same view: the attach-state listener and the
                // H_2 entry.
                view.removeOnAttachStateChangeListener(second as k.d_2)
                H3.d_2.M(view).a.remove(third as H_2)
                Unit
            }
        9 -> run {
                val delegate = first as G_2

                // Remember the previous place order of every child and reset it.
                val layoutDelegate = delegate.H
                // Resets j to 0 before children are placed again.
                layoutDelegate.j = 0
                val children = layoutDelegate.a_3.t()
                val childCount = children.n
                if (childCount > 0) {
                    val content = children.l
                    var i = 0
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).I_3.p!!
                        // Saves each child's last order in r and sets s_3 to Int.MAX_VALUE, so a
                        // child that is not placed this pass keeps MAX_VALUE; a t of 2 becomes 3.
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
                        // Clears d on every child's alignment-line record before placement runs.
                        child.A.d = false
                    } while (++i < clearedCount)
                }

                val lookaheadDelegate: L_2? = delegate.r().S
                val parentDelegate = third as J_2
                // Only when a lookahead delegate exists are the children's lookahead r flags set
                // from its r value, ahead of the x0().d() call.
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
                (second as s_2).x0().d()
                // Runs after x0().d() and puts every child's lookahead r flag back to false, but
                // only if the delegate still has a lookahead.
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
                        // A child whose order changed and is now MAX_VALUE was not placed this
                        // pass; previous 2 with current MAX_VALUE calls r0, while MAX_VALUE on
                        // both sides skips it.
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
                        // Copies d into e for every child once placement is finished.
                        alignmentLines.e = alignmentLines.d
                    } while (++i < finalCount)
                }
                Unit
            }
        // Clears the dialog flag first, then joins the room by the summary's id.
        8 -> { (third as a0_2<Boolean>).value = false
                (second as OnlineRoomSummary).id
                    .let { (first as OnlineGameViewModel).joinRoom(it) }
                Unit
            }
        7 -> {
                val roomCode: W0_2<String> = second as a0_2<String>
                // Blank codes such as "   " are ignored, and the flag and room stay unchanged.
                if (roomCode.value.isNotBlank()) {
                    (third as a0_2<Boolean>).value = false
                    (first as OnlineGameViewModel).joinRoom(roomCode.value)
                }
                Unit
            }
        6 -> { (third as a0_2<Boolean>).value = false
                    // Plays the resource before running the handler, after clearing the flag.
                    FeedbackPlayer.play(first as Context, 2131623936)
                    (second as GameActionHandler).invoke()
                    Unit
                }
        // HUMAN sets the second flag; every other opponent type sets the third.
        5 -> { if (first as OpponentType == OpponentType.HUMAN) (second as a0_2<Boolean>).value = true
                else (third as a0_2<Boolean>).value = true
                Unit
                }
        4 -> run {
                (first as TileClickHandler).onTileClicked(second as Tile, third as List<Tile>)
                Unit
            }
        2 -> {
                val selected = second as a0_2<StoreOrder?>
                // With an order selected and the third flag false, only the selection is cleared;
                // in every other case the first function runs.
                if (selected.value != null && !(third as a0_2<Boolean>).value) {
                    selected.value = null
                } else {
                    (first as Function0<Any?>)()
                }
                Unit
            }
        // A null code skips both steps; otherwise the code is passed on through h_2.a and the flag
        // is set to true.
        3 -> { ((first as StoreOrder).code)?.let { v ->
                    ((second as q0.a0_2) as q0.h_2).a(x0.d_2(v, null, 6))
                    (third as a0_2<Boolean>).value = true
                }
                Unit
                }
        1 -> run {
                // Reads the state as any Number, so an Int 1 becomes 1.0f before layout.
                val progress = ((third as W0_2<*>).value as Number).toFloat()
                BoardGeometry.layoutChain(first as BoardChain, progress, second as BoardMetrics)
            }
        0 -> {
                // Uses !! here, so a null b throws NullPointerException, unlike the final branch.
                val cleaner = (first as z3.f_2).b!!
                val certificates = (second as z3.k_2).a()
                cleaner.r((third as z3.a_2).h.d, certificates)
            }
        else -> {
                val cleaner = (first as z3.f_2).b
                var certificates = second as List<Certificate>
                if (cleaner != null) {
                    // With no cleaner the list passes through unchanged; every element is then
                    // cast to X509Certificate, which throws if any element is another Certificate
                    // type.
                    certificates = cleaner.r(third as String, certificates)
                }
                certificates.map { it as X509Certificate }
        }
    }
}
