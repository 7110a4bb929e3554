/*
 * Account action chosen by kind. Kind 0 returns the current user's token, or null when no account
 * is loaded. Any other kind wipes stored preferences and then passes null to the session holder.
 */
package app.game.state;

import app.auth.AuthRepository;
import app.auth.UserAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import t3.I_2;

public final class StorageResetAction extends Lambda implements Function0 {
   public final int kind;
   public final AuthRepository repository;

   public StorageResetAction(AuthRepository repository, int kind) {
      super(0);
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         UserAccount account = (UserAccount)((I_2)this.repository.userSource.l).getValue();
         return account != null ? account.token : null;
      }
      default: {
         AuthRepository repo = this.repository;
         // apply updates the in-memory preferences at once and writes the cleared file to disk in
         // the background.
         repo.prefs.edit().clear().apply();
         repo.session.i(null);
         return Unit.INSTANCE;
      }
      }
   }
}
