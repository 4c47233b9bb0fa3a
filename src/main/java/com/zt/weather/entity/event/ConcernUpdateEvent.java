package com.zt.weather.entity.event;

/**
 * A care was added or edited: the care list must be reloaded.
 */
public class ConcernUpdateEvent {
}
