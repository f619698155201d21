/*
 * Implements AnimationManager.ValueListener. The constructor makes a CacheHolder and then a
 * ClientWrapper fed by a(), which creates the holder's StateCache on first call. b(Measurable)
 * stores the value in the holder's controller and, if c is set, invalidates it as a
 * PageIndicatorView.
 */
package com.rd;

import animation.AnimationManager;
import app.bridge.ClientWrapper;
import com.pageindicator.PageIndicatorView;
import cache.CacheHolder;
import measure.Measurable;
import state.StateCache;

public class a_2 implements AnimationManager.ValueListener {

    public a_3 c;

    public CacheHolder a;

    public ClientWrapper b;

    public a_2(a_3 c){
        this.c = c;
        a = new CacheHolder();
        b = new ClientWrapper(a(), this);
    }

    public StateCache a(){
        if (null == a.state){
            a.state = new StateCache();
        }

        return a.state;
    }

    public void b(Measurable state){
        a.controller.client = state;

        if (null != c) {
            ((PageIndicatorView) c).invalidate();
        }
    }

    public interface a_3 {
    }
}
