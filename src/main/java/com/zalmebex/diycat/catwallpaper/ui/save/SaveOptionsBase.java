/*
 * Empty abstract base type for save options, with no members.
 */
package com.zalmebex.diycat.catwallpaper.ui.save;

public abstract class SaveOptionsBase {}
