/*
 * Domains carried by the init reply (InitEntity.getData): four service bases in ServiceDomain,
 * plus a report base, an ad base and a list of init domains.
 */
package com.draralio.sdk.entity;

public class DomainEntity {
    private ServiceDomain service_domain;
    private String report_domain;
    private String ad_domain;
    /**
     * Null when the reply omits it; check before reading its length.
     */
    private String[] init_domain;

    public ServiceDomain getService_domain() {
        return service_domain;
    }

    public String getReport_domain() {
        return report_domain;
    }

    public String getAd_domain() {
        return ad_domain;
    }

    public String[] getInit_domain() {
        return init_domain;
    }

    /**
     * Field names match the reply's JSON keys, which Gson maps by field name, so renaming a field
     * stops it from being filled.
     */
    public static class ServiceDomain {
        private String common;
        private String core;
        private String comment;
        private String stati;

        public String getCommon() {
            return common;
        }

        public String getCore() {
            return core;
        }

        public String getComment() {
            return comment;
        }

        public String getStati() {
            return stati;
        }
    }
}
