package com.zt.lib_basic.config;

/**
 * Server addresses. Both come from the system property zt.api.endpoint, which points at the
 * server on this machine; it is read on every call, so a changed setting applies to the next
 * request.
 */
public class AppConfig {

    public static final String ENDPOINT_PROPERTY = "zt.api.endpoint";
    public static final String DEFAULT_ENDPOINT = "http://localhost:8090/";

    /**
     * API base URL, ending in "/".
     */
    public String apiEndPoint;

    public Feed feed = new Feed();

    public static class Feed {
        /**
         * Web page base URL, ending in "/".
         */
        public String feedEndPoint;
    }

    public static AppConfig getConfig() {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT);
        if (!endpoint.endsWith("/")) {
            endpoint = endpoint + "/";
        }
        AppConfig config = new AppConfig();
        config.apiEndPoint = endpoint;
        config.feed.feedEndPoint = endpoint;
        return config;
    }
}
