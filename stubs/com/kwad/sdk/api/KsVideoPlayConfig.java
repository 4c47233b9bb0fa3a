// Stand-in for the Kuaishou (kwad) ad SDK, which no registry serves: plain, it loads no ad.
package com.kwad.sdk.api;

/**
 * Builder starts with sound on and landscape off; build copies both flags into a fixed config.
 */
public class KsVideoPlayConfig {
    private final boolean videoSoundEnable;
    private final boolean showLandscape;

    KsVideoPlayConfig(boolean videoSoundEnable, boolean showLandscape) {
        this.videoSoundEnable = videoSoundEnable;
        this.showLandscape = showLandscape;
    }

    public static class Builder {
        private boolean videoSoundEnable = true;
        private boolean showLandscape;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(videoSoundEnable, showLandscape);
        }
    }
}
