package com.xy.xylibrary.entity;

/**
 * Event: the user logged in or bound a phone number, so the user info is to be loaded again.
 */
public class Phone {
}
