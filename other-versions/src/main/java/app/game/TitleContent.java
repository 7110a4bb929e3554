/*
 * Composable body that shows a string resource, read through the composer, as accent-coloured
 * text. It skips itself when its flags report no change and the composer allows it. TitleLambdas
 * wraps the single shared instance.
 */
package app.game;

import app.ui.theme.AppColors;

import G.l1_2;

public final class TitleContent extends h3.j_2 implements g3.e {
    public static final TitleContent titleContent = new TitleContent(2);

    public TitleContent(int arity) {
        super(arity);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        I.o_2 composer = (I.o_2) obj;
        // Mask 11 equal to 2 signals unchanged input, letting the composer skip the text.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
            composer.Q();
        } else {
            l1_2.b(U2.x_2.P(2131689741, composer), null, AppColors.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        }
        return T2.k_2.a;
    }
}
