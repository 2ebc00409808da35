/*
 * Full-screen viewer for one image, with no title bar. initView loads the URL of the ImageEntity
 * passed under key_imageentity, as PledgeImageItemListener sends it. When the intent has no extras
 * at all, it loads the getGuanzhu URL from InitData's init info instead. The back view closes the
 * screen through BigImageCloseClickListener.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.ImageLoader;
import cn.syvavik.app.R;
import cn.sylelio.data.InitData;
import cn.sylelio.entity.ImageEntity;

/**
 * 查看大图 Activity
 */
public class ShowBigImageActivity extends BaseActivity {
    // 图片
    private ImageView imageView;
    private ImageEntity imageEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreateWithFeature(savedInstanceState, Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
        setContentView(R.layout.show_big_image);
    }

    @Override
    protected void initView() {
        imageView = findViewById(R.id.show_big_image);
        findViewById(R.id.big_image_back).setOnClickListener(new BigImageCloseClickListener(this));
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ImageLoader.getInstance().loadImage(imageView, InitData.getInstance().getInitInfo().getGuanzhu());
        } else {
            // Any non-null extras are taken to carry the entity; its image URL is loaded into the
            // full-screen view.
            imageEntity = extras.getParcelable("key_imageentity");
            ImageLoader.getInstance().loadImage(imageView, imageEntity.getImgUrl());
        }
    }
}
