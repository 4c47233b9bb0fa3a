package com.xy.xylibrary.entity;

import java.io.Serializable;

/**
 * A task tab: the page type id and its title.
 */
public class IconsBean implements Serializable {
    private int icon_id;
    private String title;

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
