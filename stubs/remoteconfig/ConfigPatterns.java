// Stand-in for a remote config SDK's patterns (not served here): a config key.
package remoteconfig;

import java.util.regex.Pattern;

public final class ConfigPatterns {
    public static final Pattern PATTERN = Pattern.compile("^[A-Za-z_][A-Za-z0-9_]*$");
}
