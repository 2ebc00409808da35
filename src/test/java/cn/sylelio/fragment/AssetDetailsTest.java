/*
 * Walks from the home page to an asset's details screen and checks its collateral, guarantee and
 * document tabs, the pledge screen's image list, and the big image viewer. Native graphics mode
 * makes bitmaps decode with real sizes and pixels, so image widths and colours can be asserted.
 * openAsset goes home, then to a project, then to an asset. rowOf, tapRow and loaded wait for work
 * that finishes later. The backend records pledge images, so uploads and deletes can be checked on
 * both the screen and the server.
 */
package cn.sylelio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import cn.sylelio.AppTestBase;
import cn.sylelio.activity.CollateraldetailsActivity;
import cn.sylelio.activity.CorporateCreditActivity;
import cn.sylelio.activity.CorporateCreditDeatilsActivity;
import cn.sylelio.activity.DebtorActivity;
import cn.sylelio.activity.HomePageActivity;
import cn.sylelio.activity.ShowBigImageActivity;
import cn.syvavik.app.R;

/**
 * The asset details' three tabs. The screen is a phone's: on Robolectric's default
 * 320x470 dp the asset's attributes leave the tab page no height at all.
 */
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetDetailsTest extends AppTestBase {

  /** Logs in, taps a project on the home page, then one of its assets. */
  private CorporateCreditDeatilsActivity openAsset(int project, int asset) {
    HomePageActivity home = loginAs("13800000001", "abc123");
    ListView projects = home.findViewById(R.id.lv_list_view);
    // Because of the header row, project 1 needs at least three children.
    waitUntil("projects", () -> projects.getChildCount() > project + 1);
    // Row 0 is the pull-to-refresh header.
    projects.performItemClick(projects.getChildAt(project + 1), project + 1, 0);
    CorporateCreditActivity credit = next(home, CorporateCreditActivity.class);
    ListView assets = credit.findViewById(R.id.credit_list_view);
    // The asset list has no header, so the asset index is used as it is; asset 1 needs two
    // children.
    waitUntil("assets", () -> assets.getChildCount() > asset);
    click(assets.getChildAt(asset).findViewById(R.id.item_credit_layout));
    return next(credit, CorporateCreditDeatilsActivity.class);
  }

  private static View rowOf(ListView list, int position) {
    // getChildAt counts visible children, so the position matches the adapter's only while the
    // list is scrolled to the top.
    waitUntil("row " + position, () -> list.getChildCount() > position);
    return list.getChildAt(position);
  }

  private static void tapRow(ListView list, int position) {
    list.performItemClick(rowOf(list, position), position, 0);
  }

  /**
   * Waits until Picasso has put a downloaded bitmap into the view. Picasso's dispatcher thread
   * hands finished images to the main thread in batches after a 200 ms delay on the clock that
   * Robolectric keeps, so the wait lets that clock run as well.
   */
  private static Bitmap loaded(ImageView view) {
    waitUntil("image in " + view, () -> {
      // Each poll moves Robolectric's clock by 50 ms, so Picasso's 200 ms batch is handed over
      // after a few polls.
      advance(50);
      return view.getDrawable() instanceof BitmapDrawable;
    });
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }

  private static List<String> screen(Activity activity) {
    return texts(activity.getWindow().getDecorView());
  }

  @Test
  public void collateralTabListsThePledgesWithTheirHints() {
    CorporateCreditDeatilsActivity details = openAsset(0, 0);
    ListView pledges = details.findViewById(R.id.credit_details_collateral_list);
    View row = rowOf(pledges, 0);
    // Each attribute shows its value before its label, and the pledge name comes after the
    // attributes.
    assertEquals(Arrays.asList("72.00", "评估价值(万元)", "300㎡", "建筑面积", "第一顺位", "抵押顺位", "云溪工业厂房", "评估报告"),
        texts(row));
    // The second attribute has no hint, so its hint image is hidden, while tapping the third one's
    // image toasts its hint.
    assertEquals(View.GONE, row.findViewById(R.id.item_collateral_attr_key_two_image).getVisibility());
    click(row.findViewById(R.id.item_collateral_attr_key_three_image));
    assertEquals("第一顺位抵押权人优先受偿", ShadowToast.getTextOfLatestToast());
    // The source image shows the downloaded bitmap at its 160 px width.
    assertEquals(160, loaded((ImageView) row.findViewById(R.id.item_collateral_attr_source_image)).getWidth());
  }

  private CollateraldetailsActivity openFirstPledge() {
    CorporateCreditDeatilsActivity details = openAsset(0, 0);
    tapRow((ListView) details.findViewById(R.id.credit_details_collateral_list), 0);
    return next(details, CollateraldetailsActivity.class);
  }

  private static android.support.v7.widget.RecyclerView images(Activity activity) {
    return activity.findViewById(R.id.assect_status_recycler);
  }

  @Test
  public void pledgeShowsItsImagesAndDeletesOneOnlyAfterConfirming() {
    CollateraldetailsActivity pledge = openFirstPledge();
    assertTrue(screen(pledge).contains("云溪工业厂房"));
    assertEquals(2, images(pledge).getChildCount());

    // The second image is kept by cancelling, the first one deleted by confirming.
    click(images(pledge).getChildAt(1).findViewById(R.id.item_collater_details_delete));
    // The delete button asks for confirmation first; the negative button only dismisses.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("图片删除后无法恢复", shadowOf(dialog).getMessage().toString());
    click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
    assertFalse(dialog.isShowing());

    click(images(pledge).getChildAt(0).findViewById(R.id.item_collater_details_delete));
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    waitUntil("image dropped", () -> images(pledge).getChildCount() == 1);
    // After the delete is confirmed, the server holds only the second image.
    assertEquals(Arrays.asList("IM1002"), backend.pledgeImages("PL1001"));
  }

  @Test
  public void addingAPhotoAsksForStorageFirstThenUploadsTheCameraShot() throws Exception {
    CollateraldetailsActivity pledge = openFirstPledge();
    ShadowActivity shadow = shadowOf(pledge);
    click(pledge.findViewById(R.id.collateral_details_add));
    assertTrue(Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions)
        .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    // Without the storage permission, the add button only requests it, and no camera is started.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
    assertNull(shadow.getNextStartedActivity());

    shadowOf(pledge.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    click(pledge.findViewById(R.id.collateral_details_add));
    ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals("content", output.getScheme());
    // The camera is given a content URI under the app's own authority to write the shot into.
    assertEquals("cn.sylelio", output.getAuthority());

    // The camera app writes its picture into the file behind the URI and answers RESULT_OK.
    BufferedImage photo = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 1200; y++) {
      for (int x = 0; x < 1600; x++) {
        photo.setRGB(x, y, 0x3366cc);
      }
    }
    try (OutputStream out = pledge.getContentResolver().openOutputStream(output)) {
      ImageIO.write(photo, "jpg", out);
    }
    // The result carries no data, because the camera has already written into EXTRA_OUTPUT.
    shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);

    waitUntil("upload listed", () -> images(pledge).getChildCount() == 3);
    List<String> held = backend.pledgeImages("PL1001");
    // The new image is listed first on the server, ahead of the two images already held.
    assertEquals(Arrays.asList("IM1001", "IM1002"), held.subList(1, 3));
    Bitmap shown = loaded((ImageView) images(pledge).getChildAt(0).findViewById(R.id.item_collater_details_image));
    // The bitmap shown for the new image is 800 px wide, half the width of the 1600 px shot.
    assertEquals(800, shown.getWidth());
    int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    // JPEG is lossy, so blue is allowed a margin of 12 around 0xcc and red only has to stay below
    // 0x40 (the source red is 0x33).
    assertTrue(Integer.toHexString(pixel), Math.abs(Color.blue(pixel) - 0xcc) < 12 && Color.red(pixel) < 0x40);

    // A shot that is no picture is not uploaded.
    click(pledge.findViewById(R.id.collateral_details_add));
    camera = shadow.getNextStartedActivityForResult();
    try (OutputStream out = pledge.getContentResolver()
        .openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
      // These bytes cannot be decoded as an image.
      out.write("no picture".getBytes());
    }
    shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
    waitUntil("decode failure", () -> "牌照失败请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
    // After the failure, the server and the list both still hold three images.
    assertEquals(3, backend.pledgeImages("PL1001").size());
    assertEquals(3, images(pledge).getChildCount());
  }

  @Test
  public void imageOpensTheBigViewerWhoseCloseButtonFinishesIt() {
    CollateraldetailsActivity pledge = openFirstPledge();
    waitUntil("images", () -> images(pledge).getChildCount() == 2);
    click(images(pledge).getChildAt(1));
    ShowBigImageActivity big = next(pledge, ShowBigImageActivity.class);
    // Tapping the second image opens the viewer, which shows its bitmap at 640 px wide.
    assertEquals(640, loaded((ImageView) big.findViewById(R.id.show_big_image)).getWidth());
    click(big.findViewById(R.id.big_image_back));
    assertTrue(big.isFinishing());
  }

  @Test
  public void guaranteeTabListsGuarantorsAndDishonestParties() {
    CorporateCreditDeatilsActivity details = openAsset(0, 0);
    click(details.findViewById(R.id.credit_deatils_guarantee_layout));
    waitUntil("relations", () -> screen(details).contains("临川融信担保有限公司"));
    List<String> shown = screen(details);
    // The dishonest section is listed before the guarantor section, each heading followed by its
    // names.
    assertEquals(Arrays.asList("失信人", "云溪机械制造有限公司", "张明远", "担保人", "张明远", "临川融信担保有限公司"),
        shown.subList(shown.indexOf("失信人"), shown.size()));
  }

  @Test
  public void emptyRelationSectionsAreHidden() {
    // The project's second asset has a guarantor and no dishonest party.
    CorporateCreditDeatilsActivity details = openAsset(1, 1);
    click(details.findViewById(R.id.credit_deatils_guarantee_layout));
    waitUntil("relations", () -> screen(details).contains("王建国"));
    // Both the empty dishonest heading and the empty-guarantee text are absent.
    assertFalse(screen(details).toString(), screen(details).contains("失信人"));
    assertFalse(screen(details).contains("暂无担保关系"));
  }

  @Test
  public void dishonestPartyOpensItsDetails() {
    CorporateCreditDeatilsActivity details = openAsset(0, 0);
    click(details.findViewById(R.id.credit_deatils_guarantee_layout));
    ListView dishonest = details.findViewById(R.id.fragment_dishonest_list);
    // The tap goes to the list's second row.
    tapRow(dishonest, 1);
    DebtorActivity debtor = next(details, DebtorActivity.class);
    List<String> shown = screen(debtor);
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("失信人详情", "失信人：张明远", "履行情况：部分未履行")));
    // Only the prefix of the id number is checked.
    assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("身份证号：3301")));
  }

  @Test
  public void documentsTabShowsACategorysDocumentsAndOpensOne() {
    CorporateCreditDeatilsActivity details = openAsset(0, 0);
    click(details.findViewById(R.id.credit_deatils_document_layout));
    ListView categories = details.findViewById(R.id.gfrg_category_listview);
    // The first category is selected from the start, and its documents show without a tap.
    waitUntil("first category", () -> screen(details).contains("还款计划表"));
    assertEquals(Arrays.asList("合同文件", "权属文件", "诉讼文件"), texts(categories));
    assertTrue(screen(details).containsAll(Arrays.asList("借款合同", "担保合同", "抵押合同")));

    tapRow(categories, 1);
    waitUntil("second category", () -> screen(details).contains("不动产权证书"));
    List<String> shown = screen(details);
    assertEquals(Arrays.asList("不动产权证", "不动产权证书", "评估资料", "资产评估报告"),
        shown.subList(shown.indexOf("不动产权证"), shown.size()));
    // Selecting another category replaces the documents shown, so the first category's entry
    // disappears.
    assertFalse(shown.contains("还款计划表"));

    View page = details.findViewById(R.id.gfrg_category_framelayou);
    View icon = null;
    // The first visible document icon in the frame belongs to the selected category.
    for (View each : page.getTouchables()) {
      if (each.getId() == R.id.item_three_category_image && each.isShown()) {
        icon = each;
        break;
      }
    }
    click(icon);
    Intent view = shadowOf(details).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The document opens as an ACTION_VIEW intent for its file URL.
    assertEquals(backend.baseUrl() + "/files/doc/DC1005", view.getDataString());
  }
}
