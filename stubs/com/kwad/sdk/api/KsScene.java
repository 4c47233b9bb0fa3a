// Stand-in for the Kuaishou (kwad) ad SDK, which no registry serves: plain, it loads no ad.
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
