/*
 * Defines a zero default code and, when the class loads, runs Uri.parse on two literals without
 * keeping either result.
 */
package app.constants;

import android.net.Uri;

public abstract class UriPatterns {

   public static final int DEFAULT_CODE = 0;

   static {
      Uri.parse("*");
      Uri.parse("");
   }
}
