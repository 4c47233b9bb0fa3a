package com.xy.xylibrary.entity;

import java.util.List;

/**
 * The treasure boxes' thresholds (tasks or games to finish for each box); also posted as an event
 * carrying a progress value in total.
 */
public class YouXiZhuanBaoXiang {
    private List<Integer> data;
    private int total;

    public List<Integer> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
