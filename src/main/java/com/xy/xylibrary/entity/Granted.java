package com.xy.xylibrary.entity;

/**
 * Event: the calendar permission was granted, so the sign-in reminder can be written.
 */
public class Granted {
}
