/*
 * Runs one of several four-argument bodies, picked by the `variant` number given at construction,
 * with `captured` supplying the data that body needs. Variant 0 resolves a font request through
 * the captured object and returns a Typeface, updating that object's `u` chain when the result is
 * not a `t_2`. Variant 1 takes the CompetitionRun at the given index from the captured list and
 * emits two formatted texts and a divider. Any other variant either forwards its scope to the
 * captured `Q.a_2` or calls `composer.Q()` instead, depending on its flag bits.
 */
package app.game

import C0.k_2
import C0.r_2
import C0.t_2

import F0.d_2

import G.l1_2
import G.z_2

import I.B0_2
import I.l0_2
import I.o_2
import I.q_2

import U.l_2

import U2.x_2

import android.graphics.Typeface

import com.google.android.gms.internal.ads.d1_2

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

import n0.F_2
import n0.T_2

import p0.n_2

import w.M_2

import app.api.CompetitionRun
import theme.ThemeColors

// Several four-argument lambdas share this class; `variant` picks which body runs.
class DispatchLambda(
    val variant: Int,
    val captured: Any?
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Every variant casts its arguments without checks, so an argument of the wrong type
        // throws ClassCastException instead of producing null.
        when (this.variant) {
            0 -> {
                val fontFamily = p1 as r_2?
                val fontWeight = p2 as k_2
                val fontStyle = (p3 as C0.i).a
                val fontSynthesis = p4 as C0.j_2
                val intrinsics = this.captured as d_2
                // `fontStyle` and `fontSynthesis` are unwrapped to their `a` fields before the
                // call, while family and weight are passed unchanged.
                val result = (intrinsics.p as C0.e).b(fontFamily, fontWeight, fontStyle, fontSynthesis.a)
                val typeface: Typeface
                // Both branches cast to Typeface, so a result holding any other type fails here.
                if (result !is t_2) {
                    // Results that may still change are chained in front of the ones tracked so far.
                    val tracker = u2.e(result, intrinsics.u)
                    // The new chain replaces `intrinsics.u`, so the next call with a non-`t_2`
                    // result builds on this one.
                    intrinsics.u = tracker
                    typeface = tracker.n as Typeface
                } else {
                    typeface = result.l as Typeface
                }
                return typeface
            }
            1 -> {
                val itemScope = p1 as x.b_2
                val runIndex = (p2 as Number).toInt()
                val composer = p3 as o_2
                val changed = (p4 as Number).toInt()
                val dirty: Int
                // When the 0xe bits of `changed` are clear, they are filled from
                // `composer.f(itemScope)`: 4 if it returns true, 2 otherwise. The 0x70 bits are
                // filled the same way from `composer.d(runIndex)`, with 32 or 16.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // `composer.D()` is consulted only when the masked value is 146. For example,
                // `changed` = 128 with `f` and `d` both false gives 128|2|16 = 146. With `f` true
                // it gives 148, which goes straight to building the row.
                if (((if ((changed and 0x70) == 0) dirty or (if (composer.d(runIndex)) 32 else 16) else dirty) and 0x2db) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // `runIndex` must lie inside the captured list, or the get throws
                    // IndexOutOfBoundsException.
                    val run = (this.captured as List<*>)[runIndex] as CompetitionRun
                    composer.V(-1005805358)
                    val rowModifier: l_2 = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(U.i.a, 1.0f), 44, 1),
                        0.0f, 8, 1
                    )
                    val verticalAlignment: U.c_2 = U.a_2.s
                    val arrangement: w.e = w.k_2.e
                    composer.V(693286680)
                    val measurePolicy: F_2 = M_2.a(arrangement, verticalAlignment, composer)
                    composer.V(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap: l0_2 = composer.n()
                    val nodeFactory: n_2 = p0.i.b
                    val rowContent: Q.a_2 = T_2.i(rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    q_2.P(composer, p0.i.e, measurePolicy)
                    q_2.P(composer, p0.i.d, localMap)
                    val setKeyHash: p0.h_2 = p0.i.f
                    // The hash read into `compositeKeyHash` earlier is written through
                    // `setKeyHash` only when `composer.O` is set or `composer.L()` no longer
                    // matches it, so an unchanged hash is not written again.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        d1_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    d1_2.p(0, rowContent, B0_2(composer), composer, 2058660585)

                    // Both texts use size 13 and the same trailing arguments. The first formats
                    // `label`, `detail` and `suffix` into one resource string in the primary
                    // color. The second formats `note` in the secondary color.
                    l1_2.b(
                        x_2.Q(2131689843, arrayOf(run.label, run.detail, run.suffix), composer),
                        null,
                        ThemeColors.primaryText,
                        s2.d_2.G(13),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )

                    l1_2.b(
                        x_2.Q(2131689859, arrayOf(run.note), composer),
                        null,
                        ThemeColors.secondaryText,
                        s2.d_2.G(13),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )

                    d1_2.s(composer, false, true, false, false)
                    z_2.d(null, 0.5f, a0.r_2.b(0.25f, ThemeColors.divider), composer, 432, 1)
                    composer.r(false)
                }
                // Variant 1 and the default variant both return Unit on every path; only variant 0
                // returns a value.
                return Unit
            }
            else -> {
                val boxScope = p1 as x.b_2
                (p2 as Number).toInt()
                val composer = p3 as o_2
                var dirty = (p4 as Number).toInt()
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.f(boxScope)) 4 else 2)
                }
                // For example, incoming flags of 128 with `composer.f(boxScope)` false give 130
                // under mask 0x28b. Otherwise only the 0xe bits of `dirty` are passed to the
                // captured content.
                if ((dirty and 0x28b) == 130 && composer.D()) {
                    composer.Q()
                } else {
                    (this.captured as Q.a_2).invoke(boxScope, composer, dirty and 0xe)
                }
                return Unit
            }
        }
    }
}
