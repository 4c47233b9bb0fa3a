// Stand-in for the XianWan offer-wall SDK, which no registry serves: plain, it opens no offer wall.
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    final int pageType;

    XWADPageConfig(Builder b) {
        pageType = b.pageType;
    }

    public static class Builder {
        private int pageType;

        public Builder(String userId) {
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder msaOAID(String msaOAID) {
            return this;
        }

        public Builder advertID(String advertID) {
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(this);
        }
    }
}
