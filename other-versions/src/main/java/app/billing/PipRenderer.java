/*
 * Single-argument callbacks selected by variant. Variants 0 and 1 turn a Number into an int, and
 * variant 2 strokes a left-pointing chevron on a Compose canvas DrawScope. Any other variant fills
 * a diamond whose corners touch the midpoints of the canvas edges.
 */
package app.billing;

import intrinsics.ContinuationBase;
import functions.Function1;
import intrinsics.KotlinIntrinsics;
import core.Unit;
import drawing.DrawScope;
import widgets.MediaTypeCompanion;
import geometry.SizeUtils;
import theme.ColorPalette;
import graphics.Path;
import graphics.PathFactory;

public final class PipRenderer extends ContinuationBase implements Function1 {
   public static final PipRenderer toIntIdentity = new PipRenderer(1, 0);
   public static final PipRenderer toIntIdentityAlt = new PipRenderer(1, 1);
   public static final PipRenderer pipCanvasDrawer = new PipRenderer(1, 2);
   public static final PipRenderer diamondCanvasDrawer = new PipRenderer(1, 3);
   public final int variant;

   public PipRenderer(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   public final Object invoke(Object arg) {
      switch(this.variant) {
         case 0:
         case 1:
            // Both identity variants unbox the Number; an argument that is not a Number throws
            // ClassCastException.
            return ((Number)arg).intValue();
         case 2:
            DrawScope checkScope = (DrawScope)arg;
            KotlinIntrinsics.checkNotNullParameter("$this$Canvas", checkScope);
            // The stroke width is 1.5 dp converted to pixels for the current density.
            float strokeWidth = checkScope.toPx((float)1.5D);
            long color = ColorPalette.titleColor;
            // The two segments meet at 25% width and 50% height; on a 100 by 100 px canvas they
            // run from (65,15) to (25,50) and from (25,50) to (65,85).
            DrawScope.drawLine$default(checkScope, color, MediaTypeCompanion.offset(SizeUtils.width(checkScope.getSize()) * 0.65F, SizeUtils.height(checkScope.getSize()) * 0.15F), MediaTypeCompanion.offset(SizeUtils.width(checkScope.getSize()) * 0.25F, SizeUtils.height(checkScope.getSize()) * 0.5F), strokeWidth, 0, 0.0F, 496);
            DrawScope.drawLine$default(checkScope, color, MediaTypeCompanion.offset(SizeUtils.width(checkScope.getSize()) * 0.25F, SizeUtils.height(checkScope.getSize()) * 0.5F), MediaTypeCompanion.offset(SizeUtils.width(checkScope.getSize()) * 0.65F, SizeUtils.height(checkScope.getSize()) * 0.85F), strokeWidth, 0, 0.0F, 496);
            return Unit.INSTANCE;
         default:
            DrawScope diamondScope = (DrawScope)arg;
            KotlinIntrinsics.checkNotNullParameter("$this$Canvas", diamondScope);
            Path path = PathFactory.create();
            // The path visits the top, right, bottom and left edge midpoints; on a 40 by 40 px
            // canvas that is (20,0), (40,20), (20,40), (0,20), and close then joins back to the
            // start.
            path.moveTo(SizeUtils.width(diamondScope.getSize()) / 2.0F, 0.0F);
            path.lineTo(SizeUtils.width(diamondScope.getSize()), SizeUtils.height(diamondScope.getSize()) / 2.0F);
            path.lineTo(SizeUtils.width(diamondScope.getSize()) / 2.0F, SizeUtils.height(diamondScope.getSize()));
            path.lineTo(0.0F, SizeUtils.height(diamondScope.getSize()) / 2.0F);
            path.internalPath.close();
            // The closed path is filled with ColorPalette.diamondColor.
            DrawScope.drawPath$default(diamondScope, path, ColorPalette.diamondColor, null, 60);
            return Unit.INSTANCE;
      }
   }
}
