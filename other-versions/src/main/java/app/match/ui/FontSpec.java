package app.match.ui;

import com.google.android.gms.internal.ads.d1_2;

public final class FontSpec {
    public final String name;
    public final String tag;
    public final boolean italic;
    public final int weight;

    public FontSpec(String name, int weight, String tag, boolean italic) {
        this.name = name;
        this.tag = tag;
        this.italic = italic;
        this.weight = weight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != FontSpec.class) {
            return false;
        }
        FontSpec spec = (FontSpec) other;
        if (!h3.i.a(name, spec.name)) {
            return false;
        }
        if (!h3.i.a(tag, spec.tag)) {
            return false;
        }
        if (italic != spec.italic) {
            return false;
        }
        return weight == spec.weight;
    }

    public int hashCode() {
        int result = name.hashCode() * 31;
        result = d1_2.g((result + (tag != null ? tag.hashCode() : 0)) * 31, 31, italic);
        return s.i.a(weight) + result;
    }
}
