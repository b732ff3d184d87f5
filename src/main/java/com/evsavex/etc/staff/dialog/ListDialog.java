/*
 * Shows a bottom-anchored list with an optional title and a cancel row; a caller-supplied
 * StringAdapter provides the rows, their labels and the click handling. The views are built in
 * onCreate, so the title and adapter in use are those set by the constructor. ItemAdapter reads
 * the count and labels from the StringAdapter, and a row tap reports its position and then cancels
 * the dialog.
 */
package com.evsavex.etc.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.DialogListBinding;

public class ListDialog extends Dialog {
    private Context mContext;
    private DialogListBinding binding;
    private StringAdapter stringAdapter;
    private String title;

    public ListDialog(Context context, StringAdapter adapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = adapter;
    }

    public ListDialog(Context context, String title, StringAdapter adapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = adapter;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_list, null, false);
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null or empty title leaves tvTitle with whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(manager);
        binding.rvData.setAdapter(new ItemAdapter());

        // After setContentView, the root has layout params from the window's content container.
        // Setting their width to the screen width makes the sheet as wide as the display.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = DensityUtil.getScreenWidth(mContext);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(params);

        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * Callers supply the row count, each row's text and the handler for a tapped position.
     * Positions run from 0 to getCount() minus 1.
     */
    public interface StringAdapter {
        int getCount();

        CharSequence getItemString(int position);

        void onClick(int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View view) {
            super(view);
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.black1));
            textView.setBackgroundColor(Color.WHITE);
            textView.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
            // The 55 dp minimum is converted to pixels for the device density, so a short label
            // still gives a tall row.
            textView.setMinHeight(DensityUtil.dip2px(getContext(), 55));
            return new ItemHolder(textView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
            if (stringAdapter != null) {
                CharSequence string = stringAdapter.getItemString(i);
                // The position is stored on the row and read back on click, so a recycled row
                // reports the position it was last bound to. A null label shows as empty text.
                viewholder.itemView.setTag(i);
                ((TextView) viewholder.itemView).setText(string == null ? "" : string);
                viewholder.itemView.setOnClickListener((view) -> {
                    int index = ((Integer) view.getTag()).intValue();
                    stringAdapter.onClick(index);
                    // cancel runs after the callback, so any cancel listener fires and the dialog
                    // closes after each row tap.
                    cancel();
                });
            }
        }

        @Override
        public int getItemCount() {
            // Without an adapter the list has no rows, matching the null check in
            // onBindViewHolder.
            if (stringAdapter == null) {
                return 0;
            } else {
                return stringAdapter.getCount();
            }
        }
    }
}
