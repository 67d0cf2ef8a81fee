/*
 * On any tap, opens one fixed video packages web address through a LinkOpener built with the
 * adapter's context. The tapped view itself is ignored.
 */
package media.other.scafc.ui.video;

import android.view.View;

import app.link.LinkOpener;

public final class PackagesClickListener implements View.OnClickListener
{
    public final VideoListAdapter adapter;

    public PackagesClickListener(final VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        new LinkOpener(this.adapter.context).openLink("https://www.footballclub.example/video/packages");
    }
}
