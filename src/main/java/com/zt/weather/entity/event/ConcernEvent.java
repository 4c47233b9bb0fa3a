package com.zt.weather.entity.event;

/**
 * The cares must be reloaded (the account changed).
 */
public class ConcernEvent {
}
