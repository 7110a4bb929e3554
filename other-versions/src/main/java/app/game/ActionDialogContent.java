/*
 * Supplies two three-argument composable bodies chosen by kind. Kind 0 puts snackbar data inside a
 * surface with a rounded, bordered outline and snackbar colours. Any other kind draws the
 * "Cancelar" label inside a text button. The two shared instances are wrapped once each, by
 * DialogLambdas and ButtonLambdas.
 */
package app.game;

import app.ui.compose.MultiArityLambda;
import app.ui.theme.AppColors;
import app.ui.theme.AppTypography;

import G.l1_2;
import G.p0_2;
import G.z0_2;

import w.N_2;

public final class ActionDialogContent extends h3.j_2 implements g3.f_2 {
    public static final ActionDialogContent confirmContent = new ActionDialogContent(3, 0);
    public static final ActionDialogContent cancelContent = new ActionDialogContent(3, 1);
    public final int kind;

    public ActionDialogContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        switch (this.kind) {
            case 0:
                p0_2 data = (p0_2) obj;
                I.o_2 composer = (I.o_2) obj2;
                changed = ((Number) obj3).intValue();
                h3.i.e("data", data);
                // If bits 14 are clear, the composer's comparison adds 4 when data changed or 2
                // when it did not. The result masked with 91 equals 18 only when data is reported
                // unchanged, so the body may be skipped if the composer allows it.
                if ((((changed & 14) == 0 ? changed | (composer.f(data) ? 4 : 2) : changed) & 91) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // One shape built from 10 is shared by the border modifier and the surface, so
                    // both outlines coincide.
                    B.d_2 shape = B.e.a(10);
                    U.i modifierCompanion = U.i.a;
                    t.q_2 border = U2.x_2.b(1, AppColors.snackbarBorder);
                    a0.n_2 brush = border.b;
                    z0_2.a(i0.c_2.n(modifierCompanion, border.a, brush, shape), null, null, false, shape, AppColors.snackbarContainer, AppColors.snackbarContent, 0L, 0L, Q.f_2.b(composer, 1930459701, new MultiArityLambda(8, data)), composer, 807075840, 398);
                }
                break;
            default:
                N_2 buttonScope = (N_2) obj;
                I.o_2 buttonComposer = (I.o_2) obj2;
                changed = ((Number) obj3).intValue();
                h3.i.e("$this$TextButton", buttonScope);
                // Mask 81 equal to 16 marks an unchanged button scope, which lets the composer
                // skip redrawing the label.
                if ((changed & 81) == 16 && buttonComposer.D()) {
                    buttonComposer.Q();
                } else {
                    l1_2.b("Cancelar", null, AppColors.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.labelStyle, buttonComposer, 390, 1572864, 65530);
                }
                break;
        }
        return T2.k_2.a;
    }
}
