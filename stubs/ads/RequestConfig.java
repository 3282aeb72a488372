// Stand-in for the ads SDK's AdRequest, built from its builder.
package ads;

import builders.ConfigBuilder;

public final class RequestConfig {
    public final ConfigBuilder builder;

    public RequestConfig(ConfigBuilder builder) {
        this.builder = builder;
    }
}
