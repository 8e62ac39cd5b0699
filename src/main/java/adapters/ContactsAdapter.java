package adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitra.model.ContactItem;

import java.util.Collections;
import java.util.List;

/** The shortcuts of the call-end screen; a null list shows none. */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onClick(ContactItem item);
    }

    private final List<ContactItem> items;
    private final OnItemClickListener listener;

    public ContactsAdapter(List<ContactItem> items, OnItemClickListener listener) {
        this.items = items == null ? Collections.emptyList() : items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ContactItem item = items.get(position);
        holder.view.setText(item.getTitle());
        holder.view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
        holder.view.setOnClickListener(v -> listener.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView view;

        ItemHolder(TextView view) {
            super(view);
            this.view = view;
        }
    }
}
