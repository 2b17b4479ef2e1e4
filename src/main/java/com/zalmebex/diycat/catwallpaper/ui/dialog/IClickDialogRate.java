/*
 * Listener contract of three no-argument callbacks, one per dialog choice.
 */
package com.zalmebex.diycat.catwallpaper.ui.dialog;

public interface IClickDialogRate {
    void later();
    void send();
    void rate();
}
