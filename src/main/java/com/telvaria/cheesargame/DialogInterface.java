/*
 * Declares actions the game asks its host platform to perform: showing or hiding dialogs, banners
 * and full-screen views.
 */
package com.telvaria.cheesargame;

public interface DialogInterface {
    public void ShowDialog();
    public void HideDialog();
    public void ShowChartBoost();
    public void MoreDialog();
   public void HideBanner();
    public void Banner();
    public void FullScreen();

    public void showStickeezWhenReady();
}
