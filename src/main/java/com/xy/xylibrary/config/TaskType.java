/*
 * Declares an empty class with no fields or methods.
 */
package com.xy.xylibrary.config;

public class TaskType {
}
