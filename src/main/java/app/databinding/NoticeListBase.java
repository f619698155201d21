/*
 * Abstract binding base that keeps two non-null final references, a RecyclerView and a custom
 * no-list view, so that both can be reached from one binding object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeListBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView noticeList;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateNoListNoButtonView noticeNoList;

    public NoticeListBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView noticeList
        , com.solsaza.vplate.app.component.VplateNoListNoButtonView noticeNoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeList = noticeList;
        this.noticeNoList = noticeNoList;
    }

}
