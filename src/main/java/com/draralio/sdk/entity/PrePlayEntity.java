/*
 * A reply carrying only BaseEntity's code and message; it adds no fields of its own.
 */
package com.draralio.sdk.entity;

public class PrePlayEntity extends BaseEntity {
}
