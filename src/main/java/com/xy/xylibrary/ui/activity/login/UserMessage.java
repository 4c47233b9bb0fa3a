package com.xy.xylibrary.ui.activity.login;

import org.litepal.crud.LitePalSupport;

/**
 * The logged-in user's task-centre state as last loaded (kept by LitePal): gold, name, level and
 * bound phone number (0 for none). Also posted as an event that asks the host to open the login.
 */
public class UserMessage extends LitePalSupport {
    public int gold;
    public String name;
    public String dengJi;
    public long mobile;
}
