/*
 * Binds each notice to a data-bound row with its title, a reformatted creation date and a body
 * that starts hidden. A click on the header flips the body and the open and close icons through
 * showBody. The list passed in is stored as given, not copied.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateNoticeDataObject;

import java.util.List;

import app.databinding.NoticeBinding;
import app.util.AppUtils;

/**
 * Notice rows: title and date as header; tapping it opens or closes the text.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    public final List<VplateNoticeDataObject.Notice> notices;

    public NoticeAdapter(List<VplateNoticeDataObject.Notice> notices) {
        this.notices = notices;
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        NoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vplate_item_setting_notice, parent, false);
        return new NoticeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        VplateNoticeDataObject.Notice notice = notices.get(position);
        NoticeBinding binding = holder.binding;
        binding.noticeHeaderTitle.setText(notice.noticeTitle);
        // A value that ISO_DATE_FORMAT accepts is parsed and printed again with DOT_DATE_FORMAT. A
        // null or malformed value makes the call throw, and the catch leaves createdAt as it was.
        String createdAt = notice.createdAt;
        try {
            // If parsing fails, the raw server string is shown unchanged.
            createdAt = AppUtils.DOT_DATE_FORMAT.format(AppUtils.ISO_DATE_FORMAT.parse(createdAt));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.noticeHeaderDate.setText(createdAt);
        binding.noticeBodyDesc.setText(notice.noticeContent);
        // A recycled row starts closed.
        showBody(binding, false);
        // Visibility is read on each click, so no open flag survives recycling, and the showBody
        // call above resets every rebound row to closed.
        binding.noticeHeader.setOnClickListener(v -> showBody(binding, binding.noticeBody.getVisibility() != View.VISIBLE));
    }

    /**
     * Open shows the body and the close icon and hides the open icon, and closed reverses all
     * three. GONE makes a closed row only as tall as its header.
     */
    static void showBody(NoticeBinding binding, boolean open) {
        binding.noticeBody.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.noticeHeaderOpen.setVisibility(open ? View.GONE : View.VISIBLE);
        binding.noticeHeaderClose.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        public final NoticeBinding binding;

        public NoticeViewHolder(NoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
