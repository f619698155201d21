package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one notice: a header with title, date and open and close icons, and a body
 * with the detail text.
 */
public abstract class NoticeBinding extends ViewDataBinding {

    /** Layout showing detail content of notice.*/
    public final LinearLayout noticeBody;

    /** Detail content of notice.*/
    public final TextView noticeBodyDesc;

    /** Header layout of notice.*/
    public final LinearLayout noticeHeader;

    /** Close icon of the notice header.*/
    public final ImageView noticeHeaderClose;

    /** Date of notice.*/
    public final TextView noticeHeaderDate;

    /** Open icon of the notice header.*/
    public final ImageView noticeHeaderOpen;

    /** Title of notice.*/
    public final TextView noticeHeaderTitle;

    /**
     * Both layouts share a type, and so do the three TextView arguments, so argument order alone
     * decides which view each field gets.
     */
    public NoticeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout noticeBody, TextView noticeBodyDesc,
                            LinearLayout noticeHeader, ImageView noticeHeaderClose, TextView noticeHeaderDate,
                            ImageView noticeHeaderOpen, TextView noticeHeaderTitle) {
        super(bindingComponent, root, localFieldCount);

        this.noticeBody = noticeBody;
        this.noticeBodyDesc = noticeBodyDesc;
        this.noticeHeader = noticeHeader;
        this.noticeHeaderClose = noticeHeaderClose;
        this.noticeHeaderDate = noticeHeaderDate;
        this.noticeHeaderOpen = noticeHeaderOpen;
        this.noticeHeaderTitle = noticeHeaderTitle;
    }
}
