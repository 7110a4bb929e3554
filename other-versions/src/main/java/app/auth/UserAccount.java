/*
 * Immutable snapshot of a signed-in account: identity, five long unit counters, profile fields,
 * verification and KYC values, win and loss counts, and the session token. All fields are final,
 * so a change means building a new instance, as withProfileIncomplete does. Equality and hashing
 * cover all seventeen fields, including the token. A refreshed account whose counters differ
 * therefore compares unequal to the cached one.
 */
package app.auth;

import com.google.android.gms.internal.ads.d1_2;

import p1.a_2;

/**
 * Estado da conta autenticada.
 */
public final class UserAccount {
    public final String id;
    public final String username;
    public final long balanceUnits;
    public final long realBalanceUnits;
    public final long promoBalanceUnits;
    public final long withdrawableUnits;
    public final long turnoverUnits;
    public final String email;
    public final String fullName;
    public final String birthDate;
    public final String countryCode;
    public final boolean emailVerified;
    /**
     * Forced to false by withProfileIncomplete when the server reports PROFILE_INCOMPLETE.
     */
    public final boolean profileComplete;
    public final int kycLevel;
    public final int wins;
    public final int losses;
    /**
     * The token that FetchCurrentUserAction sends as a Bearer credential. It takes part in equals,
     * hashCode and toString.
     */
    public final String token;

    public UserAccount(String id, String username, long balanceUnits,
                       long realBalanceUnits, long promoBalanceUnits, long withdrawableUnits, long turnoverUnits,
                       String email, String fullName, String birthDate, String countryCode,
                       boolean emailVerified, boolean profileComplete, int kycLevel, int wins, int losses, String token) {
        // countryCode and token go through h3.i.e before assignment, but id is not checked.
        // hashCode calls id.hashCode() and token.hashCode() directly, so both must be non-null for
        // hashing to work.
        h3.i.e("countryCode", countryCode);
        h3.i.e("token", token);
        this.id = id;
        this.username = username;
        this.balanceUnits = balanceUnits;
        this.realBalanceUnits = realBalanceUnits;
        this.promoBalanceUnits = promoBalanceUnits;
        this.withdrawableUnits = withdrawableUnits;
        this.turnoverUnits = turnoverUnits;
        this.email = email;
        this.fullName = fullName;
        this.birthDate = birthDate;
        this.countryCode = countryCode;
        this.emailVerified = emailVerified;
        this.profileComplete = profileComplete;
        this.kycLevel = kycLevel;
        this.wins = wins;
        this.losses = losses;
        this.token = token;
    }

    /**
     * Copies every field unchanged, token included, except profileComplete, which becomes false.
     */
    public static UserAccount withProfileIncomplete(UserAccount account) {
        return new UserAccount(
                account.id,
                account.username,
                account.balanceUnits,
                account.realBalanceUnits,
                account.promoBalanceUnits,
                account.withdrawableUnits,
                account.turnoverUnits,
                account.email,
                account.fullName,
                account.birthDate,
                account.countryCode,
                account.emailVerified,
                false,
                account.kycLevel,
                account.wins,
                account.losses,
                account.token);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserAccount)) return false;
        UserAccount o = (UserAccount) other;
        // Reference fields are compared with h3.i.a and primitives with !=. The first difference
        // returns false.
        if (!h3.i.a(id, o.id)) return false;
        if (!h3.i.a(username, o.username)) return false;
        if (balanceUnits != o.balanceUnits) return false;
        if (realBalanceUnits != o.realBalanceUnits) return false;
        if (promoBalanceUnits != o.promoBalanceUnits) return false;
        if (withdrawableUnits != o.withdrawableUnits) return false;
        if (turnoverUnits != o.turnoverUnits) return false;
        if (!h3.i.a(email, o.email)) return false;
        if (!h3.i.a(fullName, o.fullName)) return false;
        if (!h3.i.a(birthDate, o.birthDate)) return false;
        if (!h3.i.a(countryCode, o.countryCode)) return false;
        if (emailVerified != o.emailVerified) return false;
        if (profileComplete != o.profileComplete) return false;
        if (kycLevel != o.kycLevel) return false;
        if (wins != o.wins) return false;
        if (losses != o.losses) return false;
        if (!h3.i.a(token, o.token)) return false;
        return true;
    }

    public final int hashCode() {
        // Each step folds one more field into a running value scaled by 31, in field order. For
        // example, if id.hashCode() is 2, the start value is 62.
        int result = id.hashCode() * 31;
        result = a_2.c(result, 31, username);
        result = d1_2.h(balanceUnits, result, 31);
        result = d1_2.h(realBalanceUnits, result, 31);
        result = d1_2.h(promoBalanceUnits, result, 31);
        result = d1_2.h(withdrawableUnits, result, 31);
        result = d1_2.h(turnoverUnits, result, 31);
        // email, fullName and birthDate may be null and then add 0, so a null field's step just
        // multiplies by 31. For example, a running value of 10 becomes 310.
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        result = (result + (fullName == null ? 0 : fullName.hashCode())) * 31;
        result = (result + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        result = a_2.c(result, 31, countryCode);
        result = d1_2.g(result, 31, emailVerified);
        result = d1_2.g(result, 31, profileComplete);
        result = a_2.b(kycLevel, result, 31);
        result = a_2.b(wins, result, 31);
        result = a_2.b(losses, result, 31);
        // The token hash is added last with no further multiply. Changing only the token therefore
        // shifts the result by the difference between the two token hashes.
        return token.hashCode() + result;
    }

    /**
     * Lists all seventeen fields in declaration order as name=value pairs, token included. The
     * builder, token and closing parenthesis are passed to d1_2.k for the final part.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAccount(id=");
        sb.append(id);
        sb.append(", username=");
        sb.append(username);
        sb.append(", balanceUnits=");
        sb.append(balanceUnits);
        sb.append(", realBalanceUnits=");
        sb.append(realBalanceUnits);
        sb.append(", promoBalanceUnits=");
        sb.append(promoBalanceUnits);
        sb.append(", withdrawableUnits=");
        sb.append(withdrawableUnits);
        sb.append(", turnoverUnits=");
        sb.append(turnoverUnits);
        sb.append(", email=");
        sb.append(email);
        sb.append(", fullName=");
        sb.append(fullName);
        sb.append(", birthDate=");
        sb.append(birthDate);
        sb.append(", countryCode=");
        sb.append(countryCode);
        sb.append(", emailVerified=");
        sb.append(emailVerified);
        sb.append(", profileComplete=");
        sb.append(profileComplete);
        sb.append(", kycLevel=");
        sb.append(kycLevel);
        sb.append(", wins=");
        sb.append(wins);
        sb.append(", losses=");
        sb.append(losses);
        sb.append(", token=");
        return d1_2.k(sb, token, ")");
    }
}
