// Stand-in for the ads SDK's ad page request parameters.
package request;

import java.util.TreeMap;

public final class AdRequestParams {
    public String query;
    public String publisherId;
    public String appVersion;
    public final TreeMap<String, String> extras = new TreeMap<>();
}
