package com.draralio.sdk;

import com.draralio.sdk.entity.DomainEntity;

/** Reply of the init request: the domains the SDK talks to. */
public class InitEntity {
    private DomainEntity data;

    public DomainEntity getData() {
        return data;
    }
}
