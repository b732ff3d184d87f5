/*
 * Describes one step of the OBU activation guide as text plus an image resource, optionally with a
 * video link that getVideoVisibility shows or hides.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.utils.LaunchUtil;

public class OBUActivationProcessItem extends BaseItem {
  public String text;
  public int image;
  /**
   * Defaults to false, so the two-argument constructor always leaves the video link hidden.
   */
  boolean isShowVideo = false;

  public OBUActivationProcessItem(String text, int image) {
    this.text = text;
    this.image = image;
  }

  public OBUActivationProcessItem(String text, int image, boolean isShow) {
    this.text = text;
    this.image = image;
    this.isShowVideo = isShow;
  }

  public int getVideoVisibility() {
    return isShowVideo ? View.VISIBLE : View.GONE;
  }

  /**
   * Requires the view's context to be an Activity; the video address is fixed.
   */
  public void onVideoClick(View view) {
    LaunchUtil.launchVideoByUrl(((Activity) view.getContext()), "https://media.example/yuangongbanappanzhuangjihuo.mp4");
  }

  @Override
  public int getLayout() {
    return R.layout.item_activity_obu_activation;
  }
}
