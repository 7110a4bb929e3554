/*
 * Dispatches one of three calls, chosen by variant, each built from six untyped stored values plus
 * changedFlags. Variant 0 calls RoundOverView.show, variant 1 calls GameScreens.GameScreen, and
 * any other value calls a on the Q.a_2 held in first. The typed constructor always sets variant 1
 * and stores its arguments where case 1 reads them back.
 */
package app.billing;

import app.api.TournamentApi;
import app.auth.AuthState;
import app.online.OnlineGameViewModel;
import app.ui.compose.ScreenParams;

import app.domino.state.RoundOver;

import roundview.RoundOverView;

import screens.GameScreens;

import java.util.List;

public final class GameScreenDispatchLambda extends h3.j_2 implements g3.e {
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, falls through
     * to default.
     */
    public final int variant;
    public final Object first;
    public final Object sixth;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    /**
     * function0 is stored in sixth and function02 in second. Case 1 passes sixth before second, so
     * GameScreen receives them in this constructor's order.
     */
    public GameScreenDispatchLambda(ScreenParams screenParams, g3.a_2 function0, g3.a_2 function02,
            OnlineGameViewModel onlineGameViewModel, AuthState authState, TournamentApi tournamentApi, int changedFlags) {
        super(2);
        this.variant = 1;
        this.first = screenParams;
        this.sixth = function0;
        this.second = function02;
        this.third = onlineGameViewModel;
        this.fourth = authState;
        this.fifth = tournamentApi;
        this.changedFlags = changedFlags;
    }

    /**
     * Nothing here checks types: each field must hold the type its variant's branch casts it to,
     * or d throws ClassCastException when it runs.
     */
    public GameScreenDispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    I.o_2 composer = (I.o_2) composerObject;
                    ((Number) changedObject).intValue();
                    // changedFlags is ORed with 1 and then passed through I.q_2.Q; the incoming
                    // flag value is unboxed and ignored.
                    int updateChangedFlags = I.q_2.Q(changedFlags | 1);
                    RoundOver roundOver = (RoundOver) this.first;
                    String text = (String) this.third;
                    List list = (List) this.fourth;
                    // Fields go to show in order: first as RoundOver, second and third as Strings,
                    // fourth and fifth as Lists, and sixth as g3.a_2.
                    RoundOverView.show(roundOver, (String) this.second, text, list, (List) this.fifth,
                            (g3.a_2) this.sixth, composer, updateChangedFlags);
                    return T2.k_2.a;
                }
            case 1:
                {
                    I.o_2 composer = (I.o_2) composerObject;
                    ((Number) changedObject).intValue();
                    int updateChangedFlags = I.q_2.Q(changedFlags | 1);
                    AuthState authState = (AuthState) this.fourth;
                    ScreenParams screenParams = (ScreenParams) this.first;
                    OnlineGameViewModel onlineGameViewModel = (OnlineGameViewModel) this.third;
                    GameScreens.GameScreen(screenParams, (g3.a_2) this.sixth, (g3.a_2) this.second,
                            onlineGameViewModel, authState, (TournamentApi) this.fifth, composer, updateChangedFlags);
                    return T2.k_2.a;
                }
            default:
                {
                    I.o_2 composer = (I.o_2) composerObject;
                    ((Number) changedObject).intValue();
                    // Here I.q_2.Q is applied to changedFlags first, and 1 is ORed into its
                    // result.
                    int updateChangedFlags = I.q_2.Q(changedFlags) | 1;
                    // a receives second, third, fourth, fifth, sixth in that order: a Float, two
                    // a0.r_2 values, then two Floats.
                    Float f = (Float) this.fifth;
                    Float f2 = (Float) this.sixth;
                    Float f3 = (Float) this.second;
                    a0.r_2 value = (a0.r_2) this.third;
                    a0.r_2 value2 = (a0.r_2) this.fourth;
                    ((Q.a_2) this.first).a(f3, value, value2, f, f2, composer, updateChangedFlags);
                    return T2.k_2.a;
                }
        }
    }
}
