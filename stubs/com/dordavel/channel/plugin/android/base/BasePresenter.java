// Stand-in for the bundled chat plugin: what a screen starts and ends on its presenter.
package com.dordavel.channel.plugin.android.base;

public interface BasePresenter {
    void init();

    void release();
}
