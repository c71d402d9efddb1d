/*
 * Plain mutable holder with a getter and setter for each field and no checks, so any width or
 * status string is stored as given; until a setter runs, the widths are 0, status is null and
 * pause is false.
 */
package com.cyratra.music.remote.controlclient.smart;

/**
 * 窗帘界面的状态：左右两片窗帘的当前宽度、最近一次的方向（"OPEN" / "CLOSE"）及是否暂停。
 * Kept by ControllerUIFactory so the state outlives one CurtainController. The status is null
 * until a direction has been chosen.
 */
public class CurtainStatus {

    private int leftWidth;

    private int rightWidth;

    private String status;

    private boolean pause;

    public int getLeftWidth() {
        return leftWidth;
    }

    public void setLeftWidth(int leftWidth) {
        this.leftWidth = leftWidth;
    }

    public int getRightWidth() {
        return rightWidth;
    }

    public void setRightWidth(int rightWidth) {
        this.rightWidth = rightWidth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }
}
