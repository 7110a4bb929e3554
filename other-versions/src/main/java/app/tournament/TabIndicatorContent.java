/*
 * Adapts a state holder into tab-row callbacks, in two modes chosen by caseId. In case 0 it is an
 * indicator slot: it reads the selected tab from a TournamentDetailUiState held in the state and
 * draws an indicator offset to that tab's position. In the default case the state holds a
 * three-argument function. invoke then unboxes a float, an Offset and a float and forwards them to
 * that function.
 */
package app.tournament;

import app.match.ui.TabPosition;
import app.match.ui.TabRowDefaults;

import app.ui.compose.ComposeFactory;

import base.Unit;

import composition.Composer;
import composition.MutableState;
import composition.State;

import geometry.Offset;

import modifiers.ModifierCompanion;

import screens.ResponseUtil;

import support.KotlinIntrinsics;

import theme.ThemeColors;

import java.util.List;

public final class TabIndicatorContent extends support.ContinuationBase implements functions.Function3 {

    public final int caseId;
    /**
     * Holds a TournamentDetailUiState for case 0 and a functions.Function3 otherwise. Each read
     * fetches the current value.
     */
    public final MutableState tabIndicatorPosition;

    public TabIndicatorContent(int i, MutableState mutableState) {
        super(3);
        this.caseId = i;
        this.tabIndicatorPosition = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseId) {
            case 0:
                List tabPositions = (List) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("tabPositions", tabPositions);
                State uiState = this.tabIndicatorPosition;
                // Draws nothing while there are fewer tab positions than the selected index needs.
                // For example, selectedTab 2 with two measured tabs skips the indicator instead of
                // throwing from get.
                if (((TournamentDetailUiState) uiState.getValue()).selectedTab < tabPositions.size()) {
                    TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    TabPosition tabPosition = (TabPosition) tabPositions.get(((TournamentDetailUiState) uiState.getValue()).selectedTab);
                    tabRowDefaults.Indicator(ResponseUtil.tabIndicatorOffset(companion, new ComposeFactory(3, tabPosition)), 2, ThemeColors.indicatorColor, composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                float floatValue = ((Number) obj).floatValue();
                // The Offset is rebuilt from its packed long before it is passed on.
                long j = ((Offset) obj2).packedValue;
                float floatValue2 = ((Number) obj3).floatValue();
                ((functions.Function3) this.tabIndicatorPosition.getValue()).invoke(Float.valueOf(floatValue), new Offset(j), Float.valueOf(floatValue2));
                return Unit.INSTANCE;
        }
    }

}
