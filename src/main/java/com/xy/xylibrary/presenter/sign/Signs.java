/*
 * Plain data holder for one sign-in record with int creation time, gold, doubling number and
 * doubled flag, each with a getter and setter and no checks on the values stored.
 */
package com.xy.xylibrary.presenter.sign;

public class Signs {
    private int createTime;

    private int gold;

    private int doublenumber;
    private int isDouble;

    public int getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getGold() {
        return this.gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getDoublenumber() {
        return this.doublenumber;
    }

    public void setDoublenumber(int doublenumber) {
        this.doublenumber = doublenumber;
    }

    public int getIsDouble() {
        return this.isDouble;
    }

    public void setIsDouble(int isDouble) {
        this.isDouble = isDouble;
    }

}
