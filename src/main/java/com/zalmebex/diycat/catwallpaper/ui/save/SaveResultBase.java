/*
 * Empty abstract base type for save results, with no members.
 */
package com.zalmebex.diycat.catwallpaper.ui.save;

public abstract class SaveResultBase {}
