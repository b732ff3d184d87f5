package com.base.library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.library.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Round avatar of the signed-in user.
 */
public class HeadInfoView extends AppCompatImageView {

    public HeadInfoView(Context context) {
        super(context);
    }

    public HeadInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the avatar at url, cropped to a circle; with no url (or a failed load) the default avatar shows. */
    public void setUserHead(String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(this).clear(this);
            setImageResource(R.drawable.base_widget_default_head);
            return;
        }
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.base_widget_default_head)
                        .error(R.drawable.base_widget_default_head))
                .into(this);
    }
}
