package com.zt.weather.entity.event;

import com.zt.weather.entity.original.CitysEntity;

/**
 * The city picked for a care (city search in concern mode).
 */
public class ConcernCityEvent {

    public CitysEntity citysEntity;

    public ConcernCityEvent(CitysEntity citysEntity) {
        this.citysEntity = citysEntity;
    }
}
