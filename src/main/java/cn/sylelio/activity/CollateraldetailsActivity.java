/*
 * Shows one pledged asset and the photos stored for it, and lets the user add photos with the
 * camera or delete them. initView first reads the pledge, the asset id and the initial image list
 * from the launching intent. To add a photo, onClick creates the target file and starts the camera
 * with request code 110. onActivityResult then uploads that same file through ImageUploadUtil,
 * together with the main-thread handler. Deletion is confirmed in a dialog, sent as a
 * DelPledgeImgCmd, and on a success status onSuccess drops the matching image from imageResponse
 * and redraws the adapter.
 */
package cn.sylelio.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.functionUtil.ImageUploadUtil;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.dalleto.finance.protocol.UpdatepledgeimgCmd;
import cn.syvavik.app.R;
import cn.sylelio.adapter.CollateralAdapter;
import cn.sylelio.adapter.CollateralDetailsImageAdapter;
import cn.sylelio.baseUtil.PhoneCallUtil;
import cn.sylelio.entity.AssetPledgeInfo;
import cn.sylelio.entity.ImageEntity;
import cn.sylelio.protocol.DelPledgeImgCmd;
import cn.sylelio.response.DelpledgeimgRespon;
import cn.sylelio.response.PledgeimgRespon;
import cn.sylelio.ui.SpaceItemDecoration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CollateraldetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView addButton;
    private ImageView detailsImage;
    private RecyclerView statusRecycler;
    private ListView topList;
    CollateralDetailsImageAdapter imageAdapter;
    private AssetPledgeInfo pledgeInfo;
    private String assetId;
    /**
     * Holds the image list from the intent. onSuccess edits this list in place after a delete, so
     * it stays the source the adapter is redrawn from.
     */
    PledgeimgRespon imageResponse;//服务器返回的图片数据

    /**
     * Set in onClick and read again in onActivityResult. It is the only link between the camera
     * launch and the upload.
     */
    private File imageFile;
    private String imagePath;

    /**
     * Bound to the main looper, so messages it receives are handled on the UI thread.
     */
    private final Handler mainHandler = new PledgeHandler(this, Looper.getMainLooper());

    @Override
    protected void initView() {
        // Must run before the views are built: pledgeInfo fills the top list and imageResponse
        // fills the photo list.
        loadIntentExtras();
        setTitle("抵押物详情");
        addButton = findViewById(R.id.collateral_details_add);
        addButton.setOnClickListener(this);

        detailsImage = findViewById(R.id.collateral_details_image);
        statusRecycler = findViewById(R.id.assect_status_recycler);

        topList = findViewById(R.id.collateral_details_top);
        // The top ListView shows the single pledge as a one-item list. If the intent carried no
        // extras, that item is null.
        List<AssetPledgeInfo> data = new ArrayList<AssetPledgeInfo>();
        data.add(pledgeInfo);
        CollateralAdapter collateralAdapter = new CollateralAdapter(this,data,R.layout.item_collateral);
        topList.setAdapter(collateralAdapter);

        // The adapter starts empty and is filled only when the intent carried an image list.
        imageAdapter = new CollateralDetailsImageAdapter(this,null,R.layout.item_collater_details_image);
        statusRecycler.setAdapter(imageAdapter);
        if (imageResponse != null) {
            imageAdapter.setItems(imageResponse.getPledgeImg());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        statusRecycler.setLayoutManager(layoutManager);
        // The 8dp dimension resource is converted to pixels and truncated to an int.
        int space = (int)JApplication.getInstance().getResources().getDimension(R.dimen.dimen8dp);
        statusRecycler.addItemDecoration(new SpaceItemDecoration(space));

        imageAdapter.setOnItemClickListener(new PledgeImageItemListener(this));
    }

    @Override
    public void onSuccess(BaseCmd cmd) {
        if (cmd != null) {
            if (cmd instanceof DelPledgeImgCmd) {
                DelPledgeImgCmd delCmd = (DelPledgeImgCmd)cmd;
                DelpledgeimgRespon respon = delCmd.getResponse();
                // "0" is the success status. The imgId in the reply selects the entry to remove,
                // so a reply for an image no longer in the list changes nothing.
                if ("0".equals(respon.getOptStatus())) {//删除成功
                    for (int i = 0;i < imageResponse.getPledgeImg().size(); i ++) {//删除对应的图片数据
                        ImageEntity imageEntity = imageResponse.getPledgeImg().get(i);
                        if (respon.getImgId().equals(imageEntity.getImgId())) {
                            imageResponse.getPledgeImg().remove(imageEntity);
                            imageAdapter.setItems(imageResponse.getPledgeImg());
                        }
                    }
                }
            }
        }
    }

    /** 请求删除图片*/
    public void requestDeleteImage(ImageEntity imageEntity) {
        // Sends the asset id, the pledge id and the image id. pledgeInfo must be non-null here,
        // unlike the upload path, which leaves out the pledge id when it is missing.
        DelPledgeImgCmd cmd = new DelPledgeImgCmd();
        cmd.setAssetId(assetId);
        cmd.setPledgeId(pledgeInfo.getPledgeId());
        cmd.setImgId(imageEntity.getImgId());
        NetEngine.send(this,cmd,this,true);
    }

    /** 二次确认*/
    public void confirmDeleteImage(final ImageEntity imageEntity) {
        // This method sends nothing itself. The ImageClickListener that holds the entity receives
        // the user's button choice.
        PhoneCallUtil.showConfirmDialog(this,"温馨提示","图片删除后无法恢复","取消","确定"
                ,new ImageClickListener(this,imageEntity));
    }

    public PledgeimgRespon parseImageResponse(String data)throws Exception {
        // Removes every backslash before parsing, which turns JSON that arrived as an escaped
        // string back into plain JSON. For example, {\"data\":{}} becomes {"data":{}}. It also
        // removes backslashes that belong inside real values.
        data = data.replaceAll("\\\\","");
        com.alibaba.fastjson.JSONObject jsonMap = com.alibaba.fastjson.JSON.parseObject(data);
        // The image list sits under the "data" key. It is turned back into text and mapped to
        // PledgeimgRespon. A reply without a "data" object raises an exception, which the throws
        // clause passes to the caller.
        com.alibaba.fastjson.JSONObject imgMap = jsonMap.getJSONObject("data");
        System.out.println();
        return com.alibaba.fastjson.JSON.parseObject(imgMap.toString(),PledgeimgRespon.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 110 must match the request code that onClick uses when it starts the camera.
            case 110://拍照回调
                if (resultCode == Activity.RESULT_OK) {
                    // The URI is rebuilt from imageFile, the file created in onClick, so the
                    // upload reads the same file the camera wrote.
                    Uri uri = null;
                    // Below API 24 a file URI is used. From 24 on, the file must go through
                    // FileProvider, and the authority "cn.sylelio" must match the provider
                    // declared for this app.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(imageFile);
                    }else {
                        uri = FileProvider.getUriForFile(this, Constant.authority, imageFile);
                    }
                    try {
                        UpdatepledgeimgCmd cmd = new UpdatepledgeimgCmd();
                        cmd.setAssetId(assetId);
                        // The pledge id is optional here, while the asset id, user uuid and tenant
                        // id are always set on the upload command.
                        if (pledgeInfo != null) {
                            cmd.setPledgeId(pledgeInfo.getPledgeId());
                        }
                        cmd.setUserUuid(UserInfo.getInstance().getUserUuid());
                        cmd.setTenantId(UserInfo.getInstance().getTenantId());
                        // The URI, the main-thread handler and the prepared command are all handed
                        // to the asynchronous upload. If opening the file fails, the exception is
                        // only printed.
                        ImageUploadUtil.uploadUriAsync(uri,mainHandler,cmd);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collateral_details_add:
                // Without storage permission the tap only asks for it, and the user must tap add
                // again after granting it.
                if (AppUtils.hasStoragePermission(this)) {
                    // 激活系统的拍照功能
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The file is kept in a field because onActivityResult needs it. When
                    // EXTRA_OUTPUT is set, the camera writes to that URI rather than returning its
                    // own path.
                    imageFile = createImageFile();
                    Uri uri = null;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(imageFile);
                    }else {
                        uri = FileProvider.getUriForFile(this, Constant.authority, imageFile);
                        // The grant flags let the camera app write through the content URI.
                        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(captureIntent, 110);
                }else {
                    AppUtils.requestStoragePermission(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collateral_details);
    }

    public void loadIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These keys must match the ones the launching screen used. A missing key leaves its
            // field null.
            pledgeInfo = bundle.getParcelable("key_asset_pledge");
            assetId = bundle.getString("key_assetid");
            imageResponse = bundle.getParcelable("key_image_list");
        }
    }

    public File createImageFile() {
        // The file name is the current time in milliseconds, inside the rydlimages folder on
        // external storage.
        imagePath = Environment.getExternalStorageDirectory() + "/rydlimages/" +System.currentTimeMillis()+".jpg";
        File file = new File(imagePath);
        // Only the missing folder is created here. The file itself is left for the camera to
        // write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        return file;
    }
}
