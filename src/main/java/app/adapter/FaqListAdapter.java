/*
 * Binds each FAQ entry to a data-bound row whose answer starts hidden. A click on the header flips
 * the answer and swaps the open and close icons through showBody. The list passed in is stored as
 * given, not copied.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateFaqDataObject;

import java.util.List;

import app.databinding.FaqItemBaseBinding;

/**
 * FAQ rows: the question as header; tapping it opens or closes the answer.
 */
public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.FaqViewHolder> {
    public final List<VplateFaqDataObject.Faq> faqs;

    public FaqListAdapter(List<VplateFaqDataObject.Faq> faqs) {
        this.faqs = faqs;
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        FaqItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vplate_item_setting_faq, parent, false);
        return new FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        VplateFaqDataObject.Faq faq = faqs.get(position);
        FaqItemBaseBinding binding = holder.binding;
        binding.faqHeaderTitle.setText(faq.faqTitle);
        binding.faqBodyDesc.setText(faq.faqContent);
        // A recycled row starts closed.
        showBody(binding, false);
        // Visibility is read at click time instead of being kept in a flag, so the open state
        // lives only in the views and the rebind above closes it again.
        binding.faqHeader.setOnClickListener(v -> showBody(binding, binding.faqBody.getVisibility() != View.VISIBLE));
    }

    /**
     * Open shows the body and the close icon and hides the open icon, and closed reverses all
     * three. GONE takes the body out of layout, so a closed row is only as tall as its header.
     */
    static void showBody(FaqItemBaseBinding binding, boolean open) {
        binding.faqBody.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.faqHeaderOpen.setVisibility(open ? View.GONE : View.VISIBLE);
        binding.faqHeaderClose.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        public final FaqItemBaseBinding binding;

        public FaqViewHolder(FaqItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
