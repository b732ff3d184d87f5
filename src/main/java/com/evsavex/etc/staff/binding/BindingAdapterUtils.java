/*
 * Supplies static data-binding adapters, so that layout XML attributes such as img, loadImage,
 * banner and widgetTextGravity call Glide, GlideImageManager or widget setters when bound values
 * change. Overloads that share an attribute name are chosen by the bound value's type, so an int
 * resource id and a String path reach different methods. The adapters keep no state, and each call
 * works only on the view it is given.
 */
package com.evsavex.etc.staff.binding;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.base.library.manager.GlideImageManager;
import com.base.library.widget.HeadInfoView;
import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.staff.view.Banner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BindingAdapterUtils {


        @BindingAdapter("head")
        public static void setUserHead(HeadInfoView headInfoView, String text) {
            headInfoView.setUserHead(text);
        }


        @BindingAdapter("img")
        public static void setImg(ImageViewBase imageView, String url) {
            // Placeholder handling is left to GlideImageManager; the int overload below does the
            // same for resource ids.
            GlideImageManager.getInstance(imageView.getContext()).displayImagePlaceDefault(url,imageView);
        }
    @BindingAdapter("img")
    public static void setImg(ImageViewBase imageView, int url) {
        GlideImageManager.getInstance(imageView.getContext()).displayImagePlaceDefault(url,imageView);
    }

    @BindingAdapter("banner")
    public static void setBanner(Banner banner, List<String> url) {
        // Loads the list and shows it in one chain; how a null or empty list behaves depends on
        // Banner.
        banner.loadData(url).display();
    }

    /**
     * 设置图片
     *
     * @param imageView
     * @param imageRes
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, int imageRes) {
        // A resource id of 0 means no image, so the view keeps whatever it already shows.
        if(imageRes==0)return;
        Glide.with(imageView.getContext())
                .load(imageRes)
                .into(imageView);
    }
    /**
     * 设置图片
     *
     * @param imageView
     * @param path
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, String path) {
        // Unlike the int overload, this one has no empty check, so a null or empty path is still
        // handed to Glide.
        Glide.with(imageView.getContext())
                .load(path)
                .into(imageView);
    }

    @BindingAdapter(value = {"imageUrl", "imageRes", "glide"})
    public static void loadImageResOrUrl(ImageView imageView, String imageUrl, int imageRes, boolean glide) {
        // With glide true, a non-zero imageRes wins, and otherwise imageUrl is loaded even if
        // empty. With glide false, a non-empty imageUrl wins and imageRes is the fallback. For
        // example, with url "a.png" and res 5, glide true loads 5 and glide false loads "a.png".
        // With glide false and both values empty, the view is left untouched.
        if (glide) {
            if (imageRes == 0) {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(imageRes)
                        .into(imageView);
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .into(imageView);
            } else if (imageRes != 0) {
                Glide.with(imageView.getContext())
                        .load(imageRes)
                        .into(imageView);
            }
        }
    }

    @BindingAdapter("widgetTextGravity")
    public static void textGravity(TextView textView, String widgetTextGravity) {
        // Matches exact lowercase names only; any other string leaves the gravity unchanged, and a
        // null value throws on equals.
        if (widgetTextGravity.equals("start")) {
            textView.setGravity(Gravity.START);
        } else if (widgetTextGravity.equals("top")) {
            textView.setGravity(Gravity.TOP);
        } else if (widgetTextGravity.equals("end")) {
            textView.setGravity(Gravity.END);
        } else if (widgetTextGravity.equals("bottom")) {
            textView.setGravity(Gravity.BOTTOM);
        } else if (widgetTextGravity.equals("center")) {
            textView.setGravity(Gravity.CENTER);
        } else if (widgetTextGravity.equals("center_horizontal")) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (widgetTextGravity.equals("center_vertical")) {
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }

    }
    @BindingAdapter({"loadImageCrop","errorRes"})
    public static void loadImageCrop(ImageView imageView,String loadImageCrop,int errorRes) {
        // errorRes serves as the placeholder while loading, and circleCrop clips the decoded
        // bitmap to a circle.
        RequestOptions options = new RequestOptions();
        Glide.with(imageView.getContext()).asBitmap().load(loadImageCrop).placeholder(errorRes).apply(options).circleCrop().into(imageView);
    }
}
