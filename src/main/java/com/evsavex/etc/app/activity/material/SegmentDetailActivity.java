/*
 * Fetches the number runs of one order and shows them as text. initContentData picks the API call
 * from the "segment_type_key" extra and shows a loading dialog. The subscriber then either fills
 * tv_segments or shows the error, and hides the dialog in both cases.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;
import android.widget.TextView;

import com.base.library.TopBarBaseActivity;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.Segment;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the number runs of a material order ("segment_type_key" "matSegment") or of a goods
 * application ("goodApplySegment"), the one whose "id" is given.
 */
public class SegmentDetailActivity extends TopBarBaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_segment_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("物料段");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        String id = getIntentString("id");
        // Any key other than "goodApplySegment", including a missing one, falls back to the
        // material-order list.
        Observable<List<Segment>> segments = "goodApplySegment".equals(getIntentString("segment_type_key"))
                ? Api.getInstance(mContext).goodApplyFindMatNumList(id) : Api.getInstance(mContext).findMatNumList(id);
        showLoadingDialog();
        segments.subscribe(new FilterSubscriber<List<Segment>>(mContext) {
            @Override
            public void onNext(List<Segment> list) {
                hideLoadingDialog();
                // Each run becomes one "start - end" line. The final trim drops the last newline,
                // so runs 100–199 and 300–349 give exactly two lines; an empty list shows the
                // placeholder text instead.
                StringBuilder text = new StringBuilder();
                for (Segment segment : list) {
                    text.append(segment.startNo).append(" - ").append(segment.endNo).append('\n');
                }
                ((TextView) findViewById(R.id.tv_segments)).setText(list.isEmpty() ? "暂无物料段" : text.toString().trim());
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
