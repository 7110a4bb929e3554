/*
 * An immutable value describing a table tier: id, name, stakeCoins, prizeCoins, rakeBp, a funding
 * label and a casual flag. The constructor reads defaultsMask: bit 16 replaces rakeBp with 2000,
 * and bit 64 forces isCasual to false. funding is always "REAL". equals, hashCode and toString all
 * cover the same seven fields.
 */
package app.game;

import hashing.HashHelpers;

public final class TableTierOption {
    public final int prizeCoins;
    public final boolean isCasual;
    public final String funding;
    public final int stakeCoins;
    public final String name;
    public final int rakeBp;
    public final String id;

    public TableTierOption(String id, String name, int stakeCoins, int prizeCoins, int rakeBp, boolean isCasual, int defaultsMask) {
        // Example: rakeBp 500 with defaultsMask 16 stores 2000; with mask 0 it stores 500. Other
        // bits of the mask are ignored.
        int i = (defaultsMask & 16) != 0 ? 2000 : rakeBp;
        this.isCasual = (defaultsMask & 64) != 0 ? false : isCasual;
        this.id = id;
        this.name = name;
        this.stakeCoins = stakeCoins;
        this.prizeCoins = prizeCoins;
        this.rakeBp = i;
        // funding is never taken from the caller, so every instance carries the same value.
        this.funding = "REAL";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableTierOption)) {
            return false;
        }
        TableTierOption that = (TableTierOption) other;
        if (!this.id.equals(that.id)) {
            return false;
        }
        if (!this.name.equals(that.name)) {
            return false;
        }
        if (this.stakeCoins != that.stakeCoins) {
            return false;
        }
        if (this.prizeCoins != that.prizeCoins) {
            return false;
        }
        if (this.rakeBp != that.rakeBp) {
            return false;
        }
        // Reached only when the five earlier fields match; funding is compared next, then
        // isCasual.
        return (this.funding.equals(that.funding) ? 1 : 0) != 0 ? this.isCasual == that.isCasual : false;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, stakeCoins, prizeCoins, rakeBp and funding with multiplier 31, then adds
        // 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        return ((HashHelpers.mixString(HashHelpers.mixInt(this.rakeBp, HashHelpers.mixInt(this.prizeCoins, HashHelpers.mixInt(this.stakeCoins, HashHelpers.mixString(this.id.hashCode() * 31, 31, this.name), 31), 31), 31), 31, this.funding) + (this.isCasual ? 1231 : 1237)));
    }

    @Override
    public final String toString() {
        return "TableTierOption(id=" + this.id + ", name=" + this.name + ", stakeCoins=" + this.stakeCoins + ", prizeCoins=" + this.prizeCoins
                + ", rakeBp=" + this.rakeBp + ", funding=" + this.funding + ", isCasual=" + this.isCasual + ")";
    }
}
