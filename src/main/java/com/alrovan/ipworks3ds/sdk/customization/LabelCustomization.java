/*
 * Describes label text and colors for a screen, plus five optional maps keyed by
 * UiCustomization.LabelType that hold text labels, hint labels, error labels, font sizes and int[]
 * insets. The Parcel constructor and writeToParcel move the base fields, then seven scalar fields,
 * then the five maps in a fixed order, each map as a count followed by key and value pairs. equals
 * and hashCode cover every field, using insetsEqual and insetsHash for insets because its values
 * are arrays. getLabel reads from the text label map.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import android.graphics.Color;
import android.os.Parcel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Customization of label text. The maps are keyed by
 * UiCustomization.LabelType.
 */
public final class LabelCustomization extends Customization {
    public String headerText;
    public String footerText;
    public int titleColor = Color.WHITE;
    public int bodyColor = Color.WHITE;
    public int buttonColor = Color.WHITE;
    public String bodyText;
    public String buttonText;
    /**
     * The maps are raw HashMaps, and the parceling code casts their keys to
     * UiCustomization.LabelType, the textLabels, hintLabels and errorLabels values to String, and
     * the insets values to int[], so entries of other types fail with ClassCastException when
     * parceled.
     */
    public HashMap textLabels = null;
    public HashMap hintLabels = null;
    public HashMap errorLabels = null;
    public HashMap fontSizes = null;
    public HashMap insets = null;

    // Returns the text label for the given type, or null if no text labels are set.
    public String getLabel(UiCustomization.LabelType labelType) {
        // A null map yields null, and so does a map without this type, so callers cannot tell the
        // two apart from the result.
        if (textLabels == null) return null;
        return (String) textLabels.get(labelType);
    }

    public LabelCustomization() {}

    public LabelCustomization(Parcel in) {
        super(in);

        headerText = in.readString();
        footerText = in.readString();
        titleColor = in.readInt();
        bodyColor = in.readInt();
        buttonColor = in.readInt();
        bodyText = in.readString();
        buttonText = in.readString();

        // Each map is read as a count and then that many key and value pairs. A count of 0 leaves
        // the map null, so an empty map written by writeToParcel comes back as null rather than
        // empty.
        int size = in.readInt();
        if (size > 0) {
            textLabels = new HashMap(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                // Keys arrive as LabelType ordinals, with -1 for a null key; for example, an entry
                // written with ordinal 2 is restored under LabelType.values()[2]. Reordering the
                // LabelType constants therefore changes which type earlier parcels map to.
                textLabels.put(key == -1 ? null : UiCustomization.LabelType.values()[key], in.readString());
            }
        } else {
            textLabels = null;
        }

        size = in.readInt();
        if (size > 0) {
            hintLabels = new HashMap(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                hintLabels.put(key == -1 ? null : UiCustomization.LabelType.values()[key], in.readString());
            }
        } else {
            hintLabels = null;
        }

        size = in.readInt();
        if (size > 0) {
            errorLabels = new HashMap(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                errorLabels.put(key == -1 ? null : UiCustomization.LabelType.values()[key], in.readString());
            }
        } else {
            errorLabels = null;
        }

        size = in.readInt();
        if (size > 0) {
            fontSizes = new HashMap(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                // Font sizes go through readValue, which matches writeValue on the writing side
                // and can restore a null Integer.
                fontSizes.put(key == -1 ? null : UiCustomization.LabelType.values()[key], (Integer) in.readValue(Integer.class.getClassLoader()));
            }
        } else {
            fontSizes = null;
        }

        size = in.readInt();
        if (size > 0) {
            insets = new HashMap(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                // createIntArray matches writeIntArray and returns null for an array that was
                // written as null.
                insets.put(key == -1 ? null : UiCustomization.LabelType.values()[key], in.createIntArray());
            }
        } else {
            insets = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that the Parcel constructor's super(in) call reads them
        // before the fields of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(headerText);
        dest.writeString(footerText);
        dest.writeInt(titleColor);
        dest.writeInt(bodyColor);
        dest.writeInt(buttonColor);
        dest.writeString(bodyText);
        dest.writeString(buttonText);

        // Each map write must mirror its read block above, with the same map order, the same
        // count-then-pairs layout and the same key encoding.
        if (textLabels == null) dest.writeInt(0);
        else {
            Set entrySet = textLabels.entrySet();
            dest.writeInt(entrySet.size());
            for (Object o : entrySet) {
                Map.Entry entry = (Map.Entry) o;
                // A null key is written as -1 and any other key as its ordinal; the read side
                // turns -1 back into a null key.
                dest.writeInt(entry.getKey() == null ? -1 :
                        ((UiCustomization.LabelType) entry.getKey()).ordinal());
                dest.writeString((String) entry.getValue());
            }
        }

        if (hintLabels == null) dest.writeInt(0);
        else {
            Set entrySet = hintLabels.entrySet();
            dest.writeInt(entrySet.size());
            for (Object o : entrySet) {
                Map.Entry entry = (Map.Entry) o;
                dest.writeInt(entry.getKey() == null ? -1 :
                        ((UiCustomization.LabelType) entry.getKey()).ordinal());
                dest.writeString((String) entry.getValue());
            }
        }

        if (errorLabels == null) dest.writeInt(0);
        else {
            Set entrySet = errorLabels.entrySet();
            dest.writeInt(entrySet.size());
            for (Object o : entrySet) {
                Map.Entry entry = (Map.Entry) o;
                dest.writeInt(entry.getKey() == null ? -1 :
                        ((UiCustomization.LabelType) entry.getKey()).ordinal());
                dest.writeString((String) entry.getValue());
            }
        }

        if (fontSizes == null) dest.writeInt(0);
        else {
            Set entrySet = fontSizes.entrySet();
            dest.writeInt(entrySet.size());
            for (Object o : entrySet) {
                Map.Entry entry = (Map.Entry) o;
                dest.writeInt(entry.getKey() == null ? -1 :
                        ((UiCustomization.LabelType) entry.getKey()).ordinal());
                // writeValue tags the value with its type, which readValue needs in order to
                // rebuild the Integer.
                dest.writeValue(entry.getValue());
            }
        }

        if (insets == null) dest.writeInt(0);
        else {
            Set entrySet = insets.entrySet();
            dest.writeInt(entrySet.size());
            for (Object o : entrySet) {
                Map.Entry entry = (Map.Entry) o;
                dest.writeInt(entry.getKey() == null ? -1 :
                        ((UiCustomization.LabelType) entry.getKey()).ordinal());
                dest.writeIntArray((int[]) entry.getValue());
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LabelCustomization that = (LabelCustomization) o;

        if (titleColor != that.titleColor) return false;
        if (bodyColor != that.bodyColor) return false;
        if (buttonColor != that.buttonColor) return false;
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)
            return false;
        if (footerText != null ? !footerText.equals(that.footerText) : that.footerText != null)
            return false;
        if (bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null)
            return false;
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)
            return false;
        // HashMap.equals compares values with equals, which is content equality for the String and
        // Integer values in these four maps.
        if (textLabels != null ? !textLabels.equals(that.textLabels) :
                that.textLabels != null) return false;
        if (hintLabels != null ? !hintLabels.equals(that.hintLabels) :
                that.hintLabels != null) return false;
        if (errorLabels != null ? !errorLabels.equals(that.errorLabels) :
                that.errorLabels != null) return false;
        if (fontSizes != null ? !fontSizes.equals(that.fontSizes) :
                that.fontSizes != null) return false;

        // insets holds int[] values, whose equals is identity, so HashMap.equals would reject
        // arrays with equal contents; insetsEqual compares them with Arrays.equals instead.
        return insets != null ? that.insets != null && insetsEqual(insets, that.insets) : that.insets == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        result = 31 * result + (footerText != null ? footerText.hashCode() : 0);
        result = 31 * result + titleColor;
        result = 31 * result + bodyColor;
        result = 31 * result + buttonColor;
        result = 31 * result + (bodyText != null ? bodyText.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (textLabels != null ? textLabels.hashCode() : 0);
        result = 31 * result + (hintLabels != null ? hintLabels.hashCode() : 0);
        result = 31 * result + (errorLabels != null ? errorLabels.hashCode() : 0);
        result = 31 * result + (fontSizes != null ? fontSizes.hashCode() : 0);
        // insetsHash hashes array contents, so maps that insetsEqual judges equal also get equal
        // hash codes.
        result = 31 * result + (insets != null ? insetsHash(insets) : 0);
        return result;
    }

    // Compares two insets maps, comparing int[] values by content.
    private static boolean insetsEqual(HashMap a, HashMap b) {
        // Differing sizes settle the result early; with equal sizes, finding every entry of a in b
        // with an equal value means the maps match.
        if (a.size() != b.size()) return false;
        for (Object o : a.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // containsKey is needed because get returns null both for a missing key and for a key
            // mapped to null.
            if (!b.containsKey(entry.getKey())) return false;
            Object v = entry.getValue();
            Object w = b.get(entry.getKey());
            // Arrays compare by content, so {4, 8, 4, 8} and a separate {4, 8, 4, 8} are equal
            // here. Any other pair of values falls back to equals, with two nulls counting as
            // equal.
            if (v instanceof int[] && w instanceof int[]) {
                if (!Arrays.equals((int[]) v, (int[]) w)) return false;
            } else if (v != null ? !v.equals(w) : w != null) return false;
        }
        return true;
    }

    // Hashes an insets map, hashing int[] values by content.
    private static int insetsHash(HashMap m) {
        int h = 0;
        for (Object o : m.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object k = entry.getKey();
            Object v = entry.getValue();
            int vh = v instanceof int[] ? Arrays.hashCode((int[]) v) : (v != null ? v.hashCode() : 0);
            // As in Map.hashCode, each entry adds its key hash XOR its value hash, and the sum
            // does not depend on iteration order, so two equal maps hash alike.
            h += (k != null ? k.hashCode() : 0) ^ vh;
        }
        return h;
    }

    /**
     * CREATOR is how Parcel finds the Parcel constructor when it reads a LabelCustomization.
     */
    public static final Creator<LabelCustomization> CREATOR = new Creator<LabelCustomization>() {
        @Override
        public LabelCustomization createFromParcel(Parcel in) {
            return new LabelCustomization(in);
        }

        @Override
        public LabelCustomization[] newArray(int size) {
            return new LabelCustomization[size];
        }
    };
}
