/*
 * Zero-argument callbacks whose action is fixed by variant, and each returns Unit. Variants 0
 * through 7 do nothing. Variant 8 switches the application locales to English, 9 to Brazilian
 * Portuguese and any other value to French. The public constants are shared, pre-built instances,
 * one for each variant from 0 to 10.
 */
package app.billing;

import functions.Function0;
import intrinsics.ContinuationBase;
import locale.AppLocale;
import localization.LocaleList;
import core.Unit;

public final class LanguageSetter extends ContinuationBase implements Function0 {
   public static final LanguageSetter noOpFirst = new LanguageSetter(0, 0);
   public static final LanguageSetter noOpSecond = new LanguageSetter(0, 1);
   public static final LanguageSetter noOpThird = new LanguageSetter(0, 2);
   public static final LanguageSetter noOpFourth = new LanguageSetter(0, 3);
   public static final LanguageSetter noOpFifth = new LanguageSetter(0, 4);
   public static final LanguageSetter noOpSixth = new LanguageSetter(0, 5);
   public static final LanguageSetter noOpSeventh = new LanguageSetter(0, 6);
   public static final LanguageSetter noOpEighth = new LanguageSetter(0, 7);
   public static final LanguageSetter setLanguageEnglish = new LanguageSetter(0, 8);
   public static final LanguageSetter setLanguagePortuguese = new LanguageSetter(0, 9);
   public static final LanguageSetter setLanguageFrench = new LanguageSetter(0, 10);
   /**
    * Picks the branch in invoke; it is final, so an instance always performs the same action.
    */
   public final int variant;

   /**
    * All the constants pass arity 0 to the base class, matching the no-argument invoke.
    */
   public LanguageSetter(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   public final Object invoke() {
      switch(this.variant) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            return Unit.INSTANCE;
         case 8:
            AppLocale.setApplicationLocales(LocaleList.forLanguageTags("en"));
            return Unit.INSTANCE;
         case 9:
            AppLocale.setApplicationLocales(LocaleList.forLanguageTags("pt-BR"));
            return Unit.INSTANCE;
         // Reached for 10 and for any value outside 0 to 9, negatives included, so an unexpected
         // variant sets French.
         default:
            AppLocale.setApplicationLocales(LocaleList.forLanguageTags("fr"));
            return Unit.INSTANCE;
      }
   }
}
