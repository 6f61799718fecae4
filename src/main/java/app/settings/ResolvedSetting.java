/*
 * Stores one public string, set at construction by passing a fixed tag and the given value to
 * a0_2.a.
 */
package app.settings;

import com.ironsource.mediationsdk.a0_2;

public class ResolvedSetting {
    public String resolvedValue;

    public ResolvedSetting(String value) {
        resolvedValue = a0_2.a("UnityScar", value);
    }
}
