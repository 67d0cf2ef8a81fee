/*
 * Connects a SeekBar to the player that an AMGPlayKitStandardControl holds. Touching the bar calls
 * a() on the player, dragging it calls d with the progress times 1000 and then g(), and releasing
 * it calls g(). The player is fetched again from the control in each callback, and each call is
 * skipped when the player is null.
 */
package app.bitrate;

import android.widget.SeekBar;

import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl;

import v2.c;

public final class SeekBarPlayerListener implements SeekBar.OnSeekBarChangeListener
{
    public final AMGPlayKitStandardControl control;

    public SeekBarPlayerListener(AMGPlayKitStandardControl control)
    {
        this.control = control;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // fromUser is false for progress set by code, so setProgress calls never reach the player;
        // for example, progress 5 passes 5000 to d.
        if (fromUser)
        {
            c player = this.control.getPlayer();
            if (player != null)
            {
                player.d(progress * 1000);
            }
            c player2 = this.control.getPlayer();
            if (player2 != null)
            {
                player2.g();
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
        c player = this.control.getPlayer();
        if (player != null)
        {
            player.a();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        c player = this.control.getPlayer();
        if (player != null)
        {
            player.g();
        }
    }
}
