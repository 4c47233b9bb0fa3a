package com.xy.xylibrary.ui.fragment.task;

/**
 * Event: the user started a task; the task page's host (TaskFragment) carries it out by tasktype.
 */
public class TaskType {
    public String taskId;
    public boolean IsDouble;
    public int type;
    public int tasktype;
    public String link;
    public String name;
    public String image;
    public String dese;
    public int gold;
    public long CompleteMinTime;
}
