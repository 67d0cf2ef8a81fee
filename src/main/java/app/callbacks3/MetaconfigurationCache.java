package app.callbacks3;

import android.content.Context;

/**
 * <p> Cache class for Metaconfiguration data.
 */
public class MetaconfigurationCache extends ExpiringCache
{
   /**
    * Both start null; the constructor sets neither field.
    */
   public String metaconfigId;
   public String metaconfigVersion;

   public MetaconfigurationCache(final Context context)
   {
      super(context);
   }
}
