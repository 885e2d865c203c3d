package libsprobe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import indicator.IndicatorBinder;
import indicator.TabIndicatorProvider;
import indicator.TitleViewProvider;
import picker.PhotoPicker;

@RunWith(RobolectricTestRunner.class)
public class LibsProbeTest {
    public static class Host extends FragmentActivity {
        Intent result; int code;
        @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data); result = data; code = requestCode;
        }
    }

    @Test public void all() throws Exception {
        Host a = Robolectric.buildActivity(Host.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        // databinding
        ViewDataBindingCheck(a, root);
        // magic indicator
        MagicIndicator mi = new MagicIndicator(a);
        ViewPager vp = new ViewPager(a);
        vp.setId(View.generateViewId());
        vp.setAdapter(new PagerAdapter() {
            public int getCount() { return 3; }
            public boolean isViewFromObject(View v, Object o) { return v == o; }
            public Object instantiateItem(ViewGroup c, int p) { View v = new View(a); c.addView(v); return v; }
            public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }
        });
        root.addView(mi, 1000, 100); root.addView(vp, 1000, 1000);
        final List<String> log = new ArrayList<>();
        CommonNavigator nav = new CommonNavigator(a);
        nav.setAdapter(new CommonNavigatorAdapter() {
            public int getCount() { return 3; }
            public TitleViewProvider getTitleView(Context c, int i) {
                CommonPagerTitleView t = new CommonPagerTitleView(c);
                t.setContentView(new TextView(c));
                t.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    public void onSelected(int index, int total) { log.add("sel" + index); }
                    public void onDeselected(int index, int total) { log.add("de" + index); }
                    public void onLeave(int index, int total, float p, boolean l) {}
                    public void onEnter(int index, int total, float p, boolean l) {}
                });
                return t;
            }
            public TabIndicatorProvider getIndicator(Context c) { return null; }
        });
        mi.setNavigator(nav);
        IndicatorBinder.bind(mi, vp);
        assertTrue(log.toString(), log.contains("sel0"));
        log.clear();
        vp.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log.toString(), log.contains("sel2") && log.contains("de0"));
        // refresh
        SmartRefreshLayout srl = new SmartRefreshLayout(a, null);
        View content = new View(a); srl.addView(content);
        root.addView(srl, 1000, 1000);
        srl.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        srl.layout(0, 0, 1000, 1000);
        final int[] refreshed = {0};
        srl.setOnRefreshListener(r -> refreshed[0]++);
        long t = SystemClock.uptimeMillis();
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 200, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 600, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        assertEquals(1, refreshed[0]);
        // picker
        File f = new File(a.getCacheDir(), "x.jpg"); try (FileWriter w = new FileWriter(f)) { w.write("x"); }
        PhotoPicker.create(a, false, null).setCount(9).start(103);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent data = new Intent(); data.setClipData(ClipData.newRawUri(null, Uri.fromFile(f)));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(103, a.code);
        ArrayList<Photo> photos = a.result.getParcelableArrayListExtra("keyOfEasyPhotosResultArrayList");
        assertEquals(f.getPath(), photos.get(0).path);
    }

    private void ViewDataBindingCheck(Activity a, ViewGroup root) {
        View v = a.getLayoutInflater().inflate(com.chat.sa.app.R.layout.item_img, null, false);
        Object b = DataBindingUtil.bind(v);
        assertNotNull(b);
        assertSame(b, DataBindingUtil.bind(v));
        Object c = DataBindingUtil.inflate(a.getLayoutInflater(), com.chat.sa.app.R.layout.layout_sex, root, true);
        assertNotNull(c);
        assertNull(DataBindingUtil.bind(new View(a)));
    }
}
