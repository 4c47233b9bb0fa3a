package com.zt.weather.entity.login;

/**
 * Answer to the phone number check made before a code is sent.
 */
public class QueryRegiste {
}
