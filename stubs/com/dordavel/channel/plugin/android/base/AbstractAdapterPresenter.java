// Stand-in for the bundled chat plugin: a presenter that also drives a list adapter (its view and model sides).
package com.dordavel.channel.plugin.android.base;

public abstract class AbstractAdapterPresenter<V, AV, AM> extends AbstractPresenter<V> {
    protected AV adapterView;
    protected AM adapterModel;

    public AbstractAdapterPresenter(V view, AV adapterView, AM adapterModel) {
        super(view);
        this.adapterView = adapterView;
        this.adapterModel = adapterModel;
    }
}
