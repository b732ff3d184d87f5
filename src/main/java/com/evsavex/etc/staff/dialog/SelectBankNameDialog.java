/*
 * Bottom-sheet dialog listing banks in a RecyclerView. onCreate inflates the shared list layout,
 * titles it and attaches BankAdapter. It then stretches the sheet to screen width and anchors it
 * to the bottom. BankAdapter reads the list, the current bank name and the listener from the
 * dialog's fields. Tapping a row passes that BankBean to the listener and then dismisses the
 * dialog.
 */
package com.evsavex.etc.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.BankBean;
import com.evsavex.etc.staff.databinding.DialogListBinding;
import com.evsavex.etc.staff.databinding.LayoutSelectBankNameBinding;

import java.util.List;

/**
 * Bottom list of the banks the order can sign with. The bank whose name equals the current text
 * is ticked; tapping a row reports that bank and closes the list.
 */
public class SelectBankNameDialog extends Dialog {

    /**
     * Set once in the constructor and read later by BankAdapter, which is an inner class so it can
     * reach them and dismiss().
     */
    private final Context mContext;
    private final String current;
    private final List<BankBean> banks;
    private final IOnClickListener listener;

    public SelectBankNameDialog(Context context, String current, List<BankBean> banks, IOnClickListener listener) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.current = current;
        this.banks = banks;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root has no layout params until setContentView attaches
        // it.
        DialogListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_list, null, false);
        setContentView(binding.getRoot());
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("选择银行");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(new BankAdapter());

        // Must follow setContentView; before that getLayoutParams would be null and the width
        // change would fail.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = DensityUtil.getScreenWidth(mContext);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(params);
        // Bottom gravity together with the screen-wide width makes the dialog a full-width sheet.
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    public interface IOnClickListener {
        void onSelect(BankBean bankBean);
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches name and imgCheck without looking them up.
     */
    static class BankHolder extends RecyclerView.ViewHolder {
        final LayoutSelectBankNameBinding binding;

        BankHolder(LayoutSelectBankNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class BankAdapter extends RecyclerView.Adapter<BankHolder> {

        @Override
        public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, as RecyclerView requires for row
            // views.
            LayoutSelectBankNameBinding row = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_select_bank_name, parent, false);
            return new BankHolder(row);
        }

        @Override
        public void onBindViewHolder(BankHolder holder, int position) {
            BankBean bank = banks.get(position);
            holder.binding.name.setText(bank.name);
            holder.binding.imgCheck.setImageResource(R.mipmap.listcheck_f);
            // Ticked only when current is non-empty and equals the bank's name; for example,
            // current "X" ticks only the row named "X". INVISIBLE rather than GONE keeps the
            // space, so the names stay aligned.
            holder.binding.imgCheck.setVisibility(!TextUtils.isEmpty(current) && current.equals(bank.name) ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(bank);
                }
                // Dismisses even when the listener is null, so any tap closes the sheet.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // A null bank list shows zero rows instead of failing.
            return banks == null ? 0 : banks.size();
        }
    }
}
