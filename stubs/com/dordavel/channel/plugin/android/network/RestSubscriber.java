// Stand-in for the bundled chat plugin: the callback of one chat server call, run on the main thread.
package com.dordavel.channel.plugin.android.network;

public abstract class RestSubscriber<T> {
    public abstract void onSuccess(T data);

    public void onError(RetrofitException e) {
    }
}
