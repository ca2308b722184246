/* Stand-in for Google Play services' place suggestion: its id is the address text it stands for. */
package unnamed;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String text;

    AutocompletePrediction(String text) {
        this.text = text;
    }

    public String getPlaceId() {
        return text;
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return text;
    }
}
