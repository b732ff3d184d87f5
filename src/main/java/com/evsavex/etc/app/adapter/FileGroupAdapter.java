/*
 * Shows a grid of upload entries as square images, optionally followed by a "+" cell. Both the
 * item count and the view types come from the list size and showAdd. Positions below list.size()
 * are files, and the single position after them is the add cell. Cells are built in code at
 * imageWidth square. Taps go to the OnOperateListener and are ignored while none is set. Of the
 * setters, only setUplaod refreshes the grid.
 */
package com.evsavex.etc.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.GlideApp;
import com.evsavex.etc.common.bean.UploadFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of uploaded pictures: a tap on one previews it. While uploading is on and fewer than the
 * maximum are there, a last "+" cell asks for another. The list is the caller's own, shown as it
 * stands; the caller notifies changes.
 */
public class FileGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FILE = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    /**
     * setList replaces this reference rather than copying the list, so later edits by the caller
     * show up once the caller notifies.
     */
    private List<UploadFileInfo> list = new ArrayList<>();
    private int imageWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Starts at 0, so no "+" cell appears until a maximum is set.
     */
    private int maxUploadNum;
    private boolean upload;
    private OnOperateListener onOperateListener;

    public FileGroupAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<UploadFileInfo> list) {
        this.list = list;
    }

    /**
     * Only cells created after this call use the new width; cells that already exist keep theirs
     * until they are recreated.
     */
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setMaxUploadNum(int maxUploadNum) {
        this.maxUploadNum = maxUploadNum;
    }

    public void setUplaod(boolean upload) {
        this.upload = upload;
        notifyDataSetChanged();
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    private boolean showAdd() {
        // Example: with upload on and a maximum of 9, eight files give a count of 9 with the last
        // cell as "+", while nine files give 9 with no "+".
        return upload && list.size() < maxUploadNum;
    }

    @Override
    public int getItemCount() {
        return list.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_FILE : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(30);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            view = add;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        }
        // Both kinds of cell get the same square size. The WRAP_CONTENT default leaves each cell
        // sized by its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(imageWidth, imageWidth));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The listener is read at tap time, so one set after binding still receives the tap.
            holder.itemView.setOnClickListener(v -> {
                if (onOperateListener != null) {
                    onOperateListener.onAddFile();
                }
            });
            return;
        }
        UploadFileInfo info = list.get(position);
        // A picture taken here shows from its file; one the server holds from its address.
        GlideApp.with(context).load(info.localPath != null ? info.localPath : info.uploadPath).into((ImageView) holder.itemView);
        // info is the entry bound at this position, so each preview gets its own file.
        holder.itemView.setOnClickListener(v -> {
            if (onOperateListener != null) {
                onOperateListener.onPreview(info);
            }
        });
    }

    public interface OnOperateListener {
        void onAddFile();

        void onPreview(UploadFileInfo uploadInfo);
    }
}
