package com.fenvanor.chat.holder.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elbeza.common.image.ImageLoader;
import com.fenvanor.chat.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Base of the picture and video message holders: the content shows a thumbnail (R.id.thumb) and
 * a play icon (R.id.ivPlay), hidden here; the video holder turns it on. A local file is shown
 * through the thumbnail subclasses make from it, otherwise the attachment's url is loaded.
 */
public abstract class MsgThumbViewHolderBase extends MsgViewHolderBase {
    private ImageView thumbnailIv;
    private ImageView playIv;

    public MsgThumbViewHolderBase(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        thumbnailIv = findViewById(R.id.thumb);
        playIv = findViewById(R.id.ivPlay);
        if (playIv != null) {
            playIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindContentView() {
        IMMessage message = getMsg();
        if (thumbnailIv == null || message == null || !(message.getAttachment() instanceof FileAttachment)) {
            return;
        }
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();
        String source = null;
        if (!TextUtils.isEmpty(path)) {
            source = thumbFromSourceFile(path);
        }
        if (TextUtils.isEmpty(source)) {
            source = attachment.getUrl();
        }
        ImageLoader.loadImagePlain(thumbnailIv, source);
    }

    protected ImageView getPlayIv() {
        return playIv;
    }

    protected ImageView getThumbnailIv() {
        return thumbnailIv;
    }

    /**
     * The thumbnail file for a local source file, or null when none can be made.
     */
    protected abstract String thumbFromSourceFile(String path);
}
