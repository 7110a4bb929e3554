/*
 * Supplies parameterless composable bodies that draw either a thin divider or a trophy icon.
 * invoke takes the composer and an int of changed flags. It skips the group when the flags and the
 * composer allow it, and otherwise draws the content chosen by caseId.
 */
package app.tournament;

import app.match.ui.DividerComposable;
import app.match.ui.IconComposable;

import base.Unit;

import composition.Composer;

import graphics.ColorUtils;

import modifiers.ModifierCompanion;

import painters.PainterResources;

import shared.StringResources;

import theme.ThemeColors;

public final class FooterContent extends support.ContinuationBase implements functions.Function2 {

    /**
     * footerInstance draws the divider. headerInstance and emptyInstance both reach the icon code,
     * because case 1 and default are identical.
     */
    public static final FooterContent footerInstance = new FooterContent(2, 0);
    public static final FooterContent headerInstance = new FooterContent(2, 1);
    public static final FooterContent emptyInstance = new FooterContent(2, 2);
    public final int caseId;

    public FooterContent(int i, int i2) {
        super(i);
        this.caseId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped only when the flags masked with 11 equal 2 and the composer
                // can skip. Flags 2 skip if the composer allows it; flags 0 always draw.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipCurrentGroup();
                } else {
                    // Draws the divider with 0.5f and the base theme color at alpha 0.35.
                    DividerComposable.Divider(null, 0.5f, ColorUtils.withAlpha(0.35f, ThemeColors.baseColor), composer, 432, 1);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.canSkip()) {
                    composer2.skipCurrentGroup();
                } else {
                    // The painter and the description string are both resolved through the
                    // composer; the icon is given ThemeColors.indicatorColor.
                    IconComposable.Icon(PainterResources.painterResource(R.drawable.ic_trophy, composer2), StringResources.stringResource(R.string.hub_tournament_workflow_tab, composer2), androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 24), ThemeColors.indicatorColor, composer2, 3464);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.canSkip()) {
                    composer3.skipCurrentGroup();
                } else {
                    IconComposable.Icon(PainterResources.painterResource(R.drawable.ic_trophy, composer3), StringResources.stringResource(R.string.hub_tournament_workflow_tab, composer3), androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 24), ThemeColors.indicatorColor, composer3, 3464);
                }
                return Unit.INSTANCE;
        }
    }
}
