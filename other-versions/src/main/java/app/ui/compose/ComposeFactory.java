/*
 * Implements a three-argument function whose branch is fixed by caseId at construction, with
 * target holding the one captured object that each branch casts to its own type. Case 1 resolves a
 * text style and typeface. It stores them, with a computed packed minimum size, in a MeasureCache
 * reused across calls. It then wraps the modifier with a case-0 instance bound to that cache. Case
 * 0 measures a child with constraints adjusted from the cached size and places it through
 * PlacementLambda. The other cases build animated or size-tracking modifiers, update a view model
 * when a match state arrives, draw a "+" count, forward a restart request, or write values into a
 * scope composer.
 */
package app.ui.compose;

import G.l1_2;

import com.google.android.gms.internal.ads.d1_2;
import com.valdaren.app.net.OnlineGameState;
import com.valdaren.app.ui.state.GameActions;
import com.valdaren.core.model.RuleVariant;

public final class ComposeFactory extends h3.j_2 implements g3.f_2 {

    /**
     * Captured value whose type depends on caseId: MeasureCache for 0, x0.v_2 for 1, E.O_2 for 2,
     * G.N0_2 for 3, K2.q_2 for 4, a nullable Integer for 5, GameActions for 6 and a U.l_2 for the
     * default branch; a mismatched pair fails with ClassCastException inside invoke.
     */
    public final Object target;

    /**
     * Selects the branch in invoke; any value other than 0 to 6 runs the default branch.
     */
    public final int caseId;

    public ComposeFactory(int caseId, Object target) {
        // The 3 matches the three parameters invoke takes.
        super(3);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel compared against values read back with composer.L(); a match means nothing has
        // been stored yet, so the value must be built and stored with h0.
        I.V_2 empty = I.k_2.a;
        U.i modifier = U.i.a;
        // Synthesis value used when the span style carries none.
        int defaultSynthesis = 1;
        // Returned by the branches that produce no result of their own.
        T2.k_2 unit = T2.k_2.a;
        switch (this.caseId) {
            case 0: {
                n0.H_2 measureScope = (n0.H_2) obj;
                n0.E_2 measurable = (n0.E_2) obj2;
                // Field a of the third argument holds the packed constraints as a long.
                long constraints = ((J0.a_2) obj3).a;
                androidx.compose.foundation.layout.c_2.b(modifier, 0.0F, 3);
                // minSize packs two ints into a long: the high 32 bits go with the constraint pair
                // k/i, the low 32 bits with j/h; for example (40L << 32) | 20 yields 40 and 20.
                long minSize = ((MeasureCache) this.target).minSize;
                n0.N_2 placeable = measurable.d(J0.a_2.b(constraints, H3.m_2.B((int) (minSize >> 32), J0.a_2.k(constraints), J0.a_2.i(constraints)), 0,
                        H3.m_2.B((int) (minSize & 0xffffffffL), J0.a_2.j(constraints), J0.a_2.h(constraints)), 0, 10));
                // The placeable's l and m become the size reported to the measure scope.
                int width = placeable.l;
                int height = placeable.m;
                // Case 0 of PlacementLambda places the child at offset (0, 0).
                PlacementLambda placementLambda = new PlacementLambda(placeable, 0);
                return measureScope.S(width, height, U2.u_2.l, placementLambda);
            }
            case 1: {
                U.l_2 receiver = (U.l_2) obj;
                I.o_2 composer = (I.o_2) obj2;
                ((Number) obj3).intValue();
                composer.V(1582736677);
                J0.b_2 density = (J0.b_2) composer.k(q0.d0_2.e);
                C0.d_2 fontResolver = (C0.d_2) composer.k(q0.d0_2.h);
                J0.l_2 layout = (J0.l_2) composer.k(q0.d0_2.k);
                composer.V(511388516);
                x0.v_2 style = (x0.v_2) this.target;
                // The non-short-circuit | makes both composer.f calls run on every pass; with ||
                // the second call would be skipped whenever the first reports a change.
                boolean styleChanged = composer.f(style) | composer.f(layout);
                Object resolvedValue = composer.L();
                // The resolved style is rebuilt when either input changed or when nothing has been
                // stored yet.
                if (styleChanged || resolvedValue == empty) {
                    resolvedValue = H3.d_2.T(style, layout);
                    composer.h0(resolvedValue);
                }
                composer.r(false);
                x0.v_2 resolvedStyle = (x0.v_2) resolvedValue;
                composer.V(511388516);
                boolean fontChanged = composer.f(fontResolver) | composer.f(resolvedStyle);
                Object typefaceValue = composer.L();
                if (fontChanged || typefaceValue == empty) {
                    x0.q_2 spanStyle = resolvedStyle.a;
                    C0.r_2 family = spanStyle.f;
                    C0.k_2 weight = spanStyle.c;
                    // Missing span fields fall back: weight to C0.k_2.n, style to 0 and synthesis
                    // to defaultSynthesis (1).
                    C0.k_2 fontWeight = weight == null ? C0.k_2.n : weight;
                    C0.i fontStyle = spanStyle.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    C0.j_2 synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : defaultSynthesis;
                    typefaceValue = ((C0.e) fontResolver).b(family, fontWeight, styleValue, synthesisValue);
                    composer.h0(typefaceValue);
                }
                composer.r(false);
                I.W0_2 typeface = (I.W0_2) typefaceValue;
                composer.V(-492369756);
                Object cached = composer.L();
                // The MeasureCache is created only while the stored value is still the sentinel;
                // later passes reuse the same object, so the case-0 instances built from it see
                // every later field update.
                if (cached == empty) {
                    Object value = typeface.getValue();
                    MeasureCache measureCache = new MeasureCache();
                    cached = measureCache;
                    measureCache.layout = layout;
                    measureCache.density = density;
                    measureCache.fontResolver = fontResolver;
                    measureCache.style = style;
                    measureCache.typeface = value;
                    measureCache.minSize = y0_2.b(style, density, fontResolver);
                    composer.h0(cached);
                }
                composer.r(false);
                MeasureCache cache = (MeasureCache) cached;
                Object value = typeface.getValue();
                // Layout is compared by reference and the other inputs through h3.i.a. Any
                // mismatch refreshes all five inputs and recomputes minSize, so the cache matches
                // the current inputs before the measure lambda reads it.
                if (layout != cache.layout || !h3.i.a(density, cache.density) || !h3.i.a(fontResolver, cache.fontResolver)
                        || !h3.i.a(resolvedStyle, cache.style) || !h3.i.a(value, cache.typeface)) {
                    cache.layout = layout;
                    cache.density = density;
                    cache.fontResolver = fontResolver;
                    cache.style = resolvedStyle;
                    cache.typeface = value;
                    cache.minSize = y0_2.b(resolvedStyle, density, fontResolver);
                }
                // The new case-0 instance reads cache.minSize when it measures, not now, so
                // in-place updates made on later passes still reach it.
                U.l_2 result = androidx.compose.ui.layout.a_2.b(modifier, new ComposeFactory(0, cache));
                composer.r(false);
                return result;
            }
            case 2: {
                U.l_2 receiver = (U.l_2) obj;
                I.o_2 composer = (I.o_2) obj2;
                ((Number) obj3).intValue();
                composer.V(1980580247);
                J0.b_2 density = (J0.b_2) composer.k(q0.d0_2.e);
                composer.V(-492369756);
                Object sizeValue = composer.L();
                // The size holder starts from J0.k_2(0L) and is created only once; the same holder
                // is captured by both sizeProvider and the callback.
                if (sizeValue == empty) {
                    sizeValue = I.q_2.H(new J0.k_2(0L), I.V_2.p);
                    composer.h0(sizeValue);
                }
                composer.r(false);
                I.a0_2 size = (I.a0_2) sizeValue;
                E.O_2 fieldState = (E.O_2) this.target;
                j_2 sizeProvider = new j_2(fieldState, 2, size);
                composer.V(-753410549);
                boolean changed = composer.f(size) | composer.f(density);
                Object callback = composer.L();
                // The callback is rebuilt only when size or density changed, or when none is
                // stored yet.
                if (changed || callback == empty) {
                    callback = new E.U_2(density, size, 1);
                    composer.h0(callback);
                }
                g3.c_2 onSize = (g3.c_2) callback;
                composer.r(false);
                s.n_2 spec = E.F_2.a;
                U.l_2 result = H3.m_2.E(receiver, new J0_2(sizeProvider, 1, onSize));
                composer.r(false);
                return result;
            }
            case 3: {
                U.l_2 receiver = (U.l_2) obj;
                I.o_2 composer = (I.o_2) obj2;
                ((Number) obj3).intValue();
                composer.V(-1541271084);
                G.N0_2 sizes = (G.N0_2) this.target;
                float targetB = sizes.b;
                s.t_2 easing = s.z_2.a;
                // Both animations use a duration of 250 with easing s.z_2.a; this one follows
                // sizes.b and the next follows sizes.a, and their current values' l fields feed
                // the modifier chain.
                I.W0_2 animatedB = s.g_2.a(targetB, s.d_2.n(250, 0, easing, 2), null, composer, 0, 12);
                s.g0_2 spec = s.d_2.n(250, 0, easing, 2);
                I.W0_2 animatedA = s.g_2.a(sizes.a, spec, null, composer, 0, 12);
                U.l_2 result = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.d(receiver,
                        1.0F), U.a_2.p), ((J0.e) animatedA.getValue()).l, 0), ((J0.e) animatedB.getValue()).l);
                composer.r(false);
                return result;
            }
            case 4: {
                boolean booleanValue = (Boolean) obj;
                String str = (String) obj2;
                OnlineGameState state = (OnlineGameState) obj3;
                // The view model is touched only when the flag is true and a state is present;
                // otherwise the call does nothing.
                if (booleanValue && state != null) {
                    K2.q_2 viewModel = (K2.q_2) this.target;
                    t3.I_2 gameStateSource = viewModel.h;
                    // getClass() throws NullPointerException if the source is null, stopping
                    // before any value is written.
                    gameStateSource.getClass();
                    // Order matters: the game state is published first, then the searching flag is
                    // set to false, then the matched status is passed to setSearchingOrInMatch
                    // with str.
                    gameStateSource.j(null, state);
                    Boolean searching = Boolean.FALSE;
                    t3.I_2 searchingSource = viewModel.l;
                    searchingSource.getClass();
                    searchingSource.j(null, searching);
                    viewModel.g.setSearchingOrInMatch(true, str, viewModel.e_2);
                }
                return unit;
            }
            case 5: {
                r.k_2 scope = (r.k_2) obj;
                I.o_2 composer = (I.o_2) obj2;
                ((Number) obj3).intValue();
                h3.i.e("$this$AnimatedVisibility", scope);
                Number number = (Integer) this.target;
                // A null count draws nothing; otherwise the text is built from "+" and the number
                // and drawn with style N2.f_2.j and color N2.a_2.h.
                if (number != null) {
                    String text = d1_2.i("+", number.intValue());
                    x0.v_2 textStyle = N2.f_2.j;
                    long color = N2.a_2.h;
                    l1_2.b(text, androidx.compose.foundation.layout.a_2.e(modifier, N2.h_2.b), color, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 1572864, 65528);
                }
                return unit;
            }
            case 6: {
                RuleVariant variant = (RuleVariant) obj;
                P2.a_2 diff = (P2.a_2) obj2;
                int intValue = ((Number) obj3).intValue();
                h3.i.e("variant", variant);
                h3.i.e("diff", diff);
                ((GameActions) this.target).onRestartGame(variant, diff, intValue);
                return unit;
            }
            default: {
                // Two composers take part: field a of the I.B0_2 argument receives the writes,
                // while obj2 supplies the key and materializes the captured modifier.
                I.o_2 scopeComposer = ((I.B0_2) obj).a;
                I.o_2 composer = (I.o_2) obj2;
                ((Number) obj3).intValue();
                int compositeKey = composer.P;
                U.l_2 materialized = H3.m_2.S(composer, (U.l_2) this.target);
                scopeComposer.V(509942095);
                p0.j_2.i_2.getClass();
                I.q_2.P(scopeComposer, p0.i.c, materialized);
                p0.h_2 setKey = p0.i.f;
                // The key is written when the scope composer's O flag is set or when its stored
                // value differs from compositeKey.
                if (scopeComposer.O || !h3.i.a(scopeComposer.L(), compositeKey)) {
                    d1_2.o(compositeKey, scopeComposer, compositeKey, setKey);
                }
                scopeComposer.r(false);
                return unit;
            }
        }
    }
}
