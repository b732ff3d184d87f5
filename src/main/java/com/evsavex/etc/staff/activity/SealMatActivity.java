/*
 * Shows one sealing box and the orders in it, and lets staff add material to it or seal it.
 * initContentData sets up the list and buttons, then getBox loads the box by the "boxId" extra;
 * once box is set, getBox fills the header and loads the first page of orders. The box, page and
 * pageSize fields are shared by the list callbacks and buttons, and every handler that needs the
 * box returns early while it is still null. Sealing first asks the server whether the box can be
 * finished, then calls finishBox, which closes the screen on success.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.Box;
import com.evsavex.etc.staff.bean.BoxOrder;
import com.evsavex.etc.staff.bean.Finish;
import com.evsavex.etc.staff.databinding.ActivitySealMatBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.item.SealMatItem;

import java.util.ArrayList;
import java.util.List;

public class SealMatActivity extends StaffTopBarBaseActivity {
    private ActivitySealMatBinding binding;
    /**
     * The 1-based page of orders last requested: reset to 1 on refresh, raised before each
     * load-more, and lowered again if that load fails.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set only by getBox on success and null until then, which is why the refresh, seal and
     * confirm handlers check it first.
     */
    private Box box;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySealMatBinding) getContentViewBinding();
        setTitle("封箱物料管理");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, .5f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onLoadMoreData() {
                // Page is raised before the request so getOrderList asks for the next one. If that
                // fails, onError lowers it back: page 2 failing leaves page at 1, and the next
                // load-more asks for 2 again.
                page++;
                getOrderList(true);
            }

            @Override
            public void onRefreshData() {
                page = 1;
                // A pull-to-refresh before getBox has finished has no box id to query, so only the
                // refresh indicator is stopped.
                if (box == null) {
                    binding.recyclerView.finish();
                    return;
                }
                getOrderList(false);
            }

            @Override
            public void onItemClick(int position) {
            }
        });

        binding.seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box == null) {
                    return;
                }
                // The box's volume, batch id and box id go out under the keys
                // SelectBatchTwoActivity reads to list counties and to build its update, and 100
                // is passed along with them.
                Bundle bundle = new Bundle();
                bundle.putInt("volume", box.volume);
                bundle.putString("batchId", box.batchId);
                bundle.putString("boxId", box.id);
                RouterManager.next(mContext, SelectBatchTwoActivity.class, bundle, 100);
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box == null) {
                    return;
                }
                showLoadingDialog();
                // The server decides whether the box can be sealed. canFinish seals at once;
                // otherwise the returned remark is shown in a yes/no dialog and only the positive
                // button seals. A null reply just closes the loading dialog.
                Api.getInstance(mContext)
                        .getFinish(box.id)
                        .subscribe(new FilterSubscriber<Finish>(mContext) {
                            @Override
                            public void onNext(Finish finish) {
                                hideLoadingDialog();
                                if (finish != null) {
                                    if (finish.canFinish) {
                                        finishBox();

                                    } else {
                                        DialogBaseManager.showTitleYesNoDialog(mContext, "该箱状态描述：", finish.remark, "确认封箱", "暂不封箱", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    finishBox();
                                                }
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });
            }
        });

        // The box must load before any order page, because getOrderList reads box.id; getBox
        // starts that first page itself.
        getBox();
    }

    private void getBox() {
        showLoadingDialog();
        Api.getInstance(mContext)
                .queryBox(getIntentString("boxId"))
                .subscribe(new FilterSubscriber<Box>(mContext) {
                    @Override
                    public void onNext(Box data) {
                        hideLoadingDialog();
                        box = data;
                        // A box that has no code yet shows a placeholder instead of a blank
                        // number.
                        if (StringUtils.isEmpty(box.code)) {
                            binding.orderNum.setText("编号待生成");
                        } else {
                            binding.orderNum.setText("编号：" + box.code);
                        }
                        binding.total.setText("已激活" + box.assigned + "，待激活" + box.toAssign);
                        binding.status.setText(getStatus());
                        binding.tvDatetime.setText(DateUtils.getShortChStr(box.createTime));
                        getOrderList(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * A successful seal closes this screen. On failure the screen stays open and shows the error,
     * so the user can try again.
     */
    private void finishBox() {
        if (box != null) {
            showLoadingDialog();
            Api.getInstance(mContext)
                    .finishBox(box.id)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object o) {
                            hideLoadingDialog();
                            showMessage("封箱成功");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
        }
    }

    /**
     * With more true, the fetched page is appended to the list; with more false it replaces the
     * list. The page asked for is the current value of page.
     */
    private void getOrderList(boolean more) {
        Api.getInstance(mContext)
                .listBoxOrder(box.id, page, pageSize)
                .subscribe(new FilterSubscriber<List<BoxOrder>>(mContext) {
                    @Override
                    public void onNext(List<BoxOrder> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                            for (BoxOrder order : data) {
                                items.add(new SealMatItem(mContext, order));
                            }
                            binding.recyclerView.addNormal(more, items);
                            // Load-more stays on only after a full page: 20 rows turns it on,
                            // while 13 rows marks the last page and turns it off.
                            binding.recyclerView.setEnableLoadMore(data.size() == pageSize);
                        } else {
                            // An empty page stops the loading indicator. The no-data view appears
                            // when the list holds no rows, or when this was a first-page load.
                            binding.recyclerView.finish();
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                            if (!more) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (more) {
                            page--;
                        }
                        binding.recyclerView.finish();
                        showMessage(error);
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_seal_mat;
    }

    /**
     * Turns the status code into a label: 1, 5, 10 and 15 each have one, and any other value gives
     * an empty string. It reads box, so it runs only after getBox has set it.
     */
    public String getStatus() {
        switch (box.status) {
            case 1:
                return "待封装";
            case 5:
                return "待邮寄";
            case 10:
                return "已邮寄";
            case 15:
                return "已收货";
        }
        return "";
    }

}
