package com.xy.xylibrary.signin;

/**
 * Answer to finishing (or doubling) a task: the gold it gave (0 for none) and a message.
 */
public class FinishTask {
    private int data;
    private String message;

    public int getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
