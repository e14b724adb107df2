/*
 * Holds one action that is tied to a PendingIntent. It has a title passed through m_2.b, an empty
 * extras Bundle, visibility and availability flags set to true, and an icon built from a fixed
 * resource id.
 */
package action;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import v.m_2;

/**
 * The icon, isVisible and iconResId fields stay mutable after construction, while the title,
 * intent, extras and availability are final.
 */
public final class ActionInfo {   public final PendingIntent actionIntent; public final CharSequence title; public final Bundle extras; public IconCompat icon; public boolean isVisible; public final boolean available; public int iconResId;
   /**
    * iconResId stays 0 unless the icon's getType() returns TYPE_RESOURCE, in which case it takes
    * getResId().
    */
   public ActionInfo(String title, PendingIntent pendingIntent) {      this.isVisible = true;      IconCompat iconCompat = IconCompat.createWithResource(null, "", 2131165286); icon = iconCompat;      if(iconCompat.getType() == IconCompat.TYPE_RESOURCE) {         this.iconResId = iconCompat.getResId();      }
      this.title = m_2.b(title); actionIntent = pendingIntent;      this.extras = new Bundle();      this.available = true;   this.isVisible = true; }
}
