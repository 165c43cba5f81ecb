/*
 * Shows one product for sharing. onCreate reads the product map from the intent, lists its images
 * horizontally with a check per image, and fills the title, prices and share text. The list picked
 * holds the chosen image URLs; tapping an image toggles it and refresh() redraws the checks. A
 * share button copies picked and saves those images to the app's external pictures folder on a
 * worker thread. Back on the main thread it either reports the save count or opens a share chooser
 * with the text and files. Subclasses change the layout, shown fields and share text through
 * layoutId, show, refresh and shareText.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shares a product (extra "goods", the product map): its images to pick, its text; WeChat, moments,
 * QQ and Qzone go through Android's share intent, save stores the picked images in the app's pictures folder.
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.fuzhi)
    public TextView fuzhi;
    @BindView(R.id.from_logo)
    public ImageView from_logo;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    public TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    public TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    public TextView tishi;

    protected HashMap goods;
    /**
     * All image URLs of the product in the order the map gives; their indexes also name the saved
     * files.
     */
    protected final ArrayList<String> images = new ArrayList<>();
    /**
     * Chosen image URLs in the order they were tapped, starting with the first image.
     */
    protected final ArrayList<String> picked = new ArrayList<>();
    /**
     * Posts results of the save thread back to the main thread for toasts and the chooser.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        // The extra must be present with an "images" list holding at least one URL, since the
        // first image is pre-picked below.
        goods = (HashMap) getIntent().getSerializableExtra("goods");
        images.addAll((List<String>) goods.get("images"));
        picked.add(images.get(0));
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new MyCommonAdapter(this, R.layout.share_image_item, images, (holder, url, i) -> {
            Glide.with(this).load(url).into((ImageView) holder.getView(R.id.share_image));
            ((CheckBox) holder.getView(R.id.share_check)).setChecked(picked.contains(url));
            holder.itemView.setTag(url);
            // The URL in the tag is what onClick toggles, so tag and listener are set on each
            // bind.
            holder.itemView.setOnClickListener(this);
        }));
        show();
        refresh();
    }

    protected int layoutId() {
        return R.layout.shareactivity_layout;
    }

    protected String str(String key) {
        Object value = goods.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    protected void show() {
        title.setText(str("title"));
        tv_before_price.setText("原价¥" + str("price"));
        tv_before_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_after_price.setText(str("coupon").isEmpty() ? "到手价" : "券后价");
        // Only layouts that bind from_logo get the logo, final price and preview text; "type" must
        // hold an integer or parseInt throws.
        if (from_logo != null) {
            from_logo.setImageResource(ShopBaseActivity.logo(Integer.parseInt(str("type"))));
            home_tuijian_jiage.setText(str("final_price"));
            tishi.setText(shareText());
        }
    }

    /** The picked images changed. */
    protected void refresh() {
        listView.getAdapter().notifyDataSetChanged();
    }

    protected String shareText() {
        // The coupon link is used when present, otherwise the plain product link.
        return str("title") + "\n【原价】¥" + str("price") + "\n【券后价】¥" + str("final_price")
                + "\n【购买链接】" + (str("coupon_url").isEmpty() ? str("url") : str("coupon_url"));
    }

    /** An image of the list: picks it or puts it back. */
    @Override
    public void onClick(View v) {
        // remove returns false when the URL was not picked, so one tap toggles: picked images are
        // dropped, others are appended at the end.
        if (!picked.remove(v.getTag())) {
            picked.add((String) v.getTag());
        }
        refresh();
    }

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        ShopBaseActivity.copy(this, shareText());
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
        final int id = view.getId();
        final String text = shareText();
        // Snapshot taken on the main thread, so taps during the download don't change the worker's
        // list.
        final ArrayList<String> urls = new ArrayList<>(picked);
        new Thread(() -> {
            ArrayList<Uri> files = new ArrayList<>();
            try {
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                for (int i = 0; i < urls.size(); i++) {
                    // Named by product id and the image's position in images, e.g. id 88 and the
                    // third image give 88_2.png, so sharing the same image again overwrites the
                    // same file.
                    File file = new File(dir, str("id") + "_" + images.indexOf(urls.get(i)) + ".png");
                    save(urls.get(i), file);
                    files.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                }
            } catch (IOException e) {
                handler.post(() -> ToastUtils.showCenter(this, "图片保存失败"));
                return;
            }
            handler.post(() -> {
                if (id == R.id.bc_layout) {
                    ToastUtils.showCenter(this, files.isEmpty() ? "请选择图片" : "已保存" + files.size() + "张图片");
                    return;
                }
                // No files gives a plain text send, one file a single EXTRA_STREAM, and two or
                // more ACTION_SEND_MULTIPLE with the URI list.
                Intent intent = new Intent(files.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
                intent.setType(files.isEmpty() ? "text/plain" : "image/*");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                if (files.size() == 1) {
                    intent.putExtra(Intent.EXTRA_STREAM, files.get(0));
                } else if (files.size() > 1) {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Any id other than WeChat, moments or QQ gets the Qzone title.
                String to = id == R.id.weinxin_layout ? "微信" : id == R.id.pyq_layout ? "朋友圈" : id == R.id.qq_layout ? "QQ" : "QQ空间";
                ShopBaseActivity.copy(this, text);
                startActivity(Intent.createChooser(intent, "分享到" + to));
            });
        }).start();
    }

    /** Writes the image at url (http(s) or data:) to file. */
    private static void save(String url, File file) throws IOException {
        byte[] bytes;
        if (url.startsWith("data:")) {
            // Everything after the first comma is treated as Base64 data; the header before it is
            // ignored.
            bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
        } else {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = new URL(url).openStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    buffer.write(buf, 0, n);
                }
            }
            bytes = buffer.toByteArray();
        }
        // Bytes are fully read before the file is opened, so a failed download leaves any existing
        // file untouched.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
