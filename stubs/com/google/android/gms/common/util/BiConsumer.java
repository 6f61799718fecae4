// Stand-in for Google Play services' BiConsumer (served only as an AAR outside Maven Central).
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
