package com.xy.xylibrary.entity;

/**
 * Event: the task list of page {@link #type} changed and is to be loaded again.
 */
public class Service {
    public int type;
}
