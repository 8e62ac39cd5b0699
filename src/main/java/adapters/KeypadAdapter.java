package adapters;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The dial pad: twelve keys in rows of three; a tap hands the key to the listener. */
public class KeypadAdapter extends RecyclerView.Adapter<KeypadAdapter.KeyHolder> {
    private static final char[] KEYS = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '0', '#'};

    public interface OnKeyClickListener {
        void onKeyClick(char key);
    }

    private OnKeyClickListener listener;

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public KeyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView key = new TextView(parent.getContext());
        key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        key.setGravity(Gravity.CENTER);
        key.setTextSize(28);
        key.setTextColor(Color.parseColor("#7A8699"));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        key.setPadding(padding, padding, padding, padding);
        return new KeyHolder(key);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyHolder holder, int position) {
        char key = KEYS[position];
        holder.key.setText(String.valueOf(key));
        holder.key.setOnClickListener(v -> {
            if (listener != null) listener.onKeyClick(key);
        });
    }

    @Override
    public int getItemCount() {
        return KEYS.length;
    }

    static class KeyHolder extends RecyclerView.ViewHolder {
        final TextView key;

        KeyHolder(TextView key) {
            super(key);
            this.key = key;
        }
    }
}
