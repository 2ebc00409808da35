package cn.sylelio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.dalleto.finance.base.MyWebView;
import cn.dalleto.finance.ui.MyListView;
import cn.dalleto.finance.ui.PickerView;
import cn.dalleto.finance.ui.PullListView;
import cn.sylelio.AppTestBase;
import cn.syvavik.app.R;

/**
 * Native graphics mode makes the draws below run real rendering, not no-op canvases.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutDrawTest extends AppTestBase {

  /** Lays the view out on a phone-sized screen and draws it into a bitmap. */
  private static View draw(View view) {
    // Exact specs force the full screen size whatever the layout asks for.
    view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 720, 1280);
    // Drawing into a real ARGB bitmap runs each view's onDraw.
    view.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
    return view;
  }

  @Test
  public void layoutsWithTheAppsOwnViewsDraw() {
    Context context = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    View assets = draw(inflater.inflate(R.layout.assect_list, parent, false));
    // getClass() equality demands that exact class, not a subclass or a plain ListView.
    assertEquals(PullListView.class, assets.findViewById(R.id.lv_list_view).getClass());
    View web = draw(inflater.inflate(R.layout.jac_webview, parent, false));
    assertEquals(MyWebView.class, web.findViewById(R.id.jac_webview_agreement).getClass());
    View debtor = draw(inflater.inflate(R.layout.debtor_details, parent, false));
    assertEquals(MyListView.class, debtor.findViewById(R.id.debtor_details_listview).getClass());
    // date_picker_content is the content of DatePicker, which fills its wheels.
    View picker = draw(new DatePicker(context, null));
    assertEquals(PickerView.class, picker.findViewById(R.id.date_picker_year).getClass());
  }
}
