// Stand-in for EasyPhotos' album builder: asks the system to pick images or videos and hands the picks back to the
// caller's onActivityResult as Photo extras ("keyOfEasyPhotosResult", "keyOfEasyPhotosResultArrayList").
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoPicker {
    public static final String RESULT_PHOTO = "keyOfEasyPhotosResult";
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResultArrayList";

    private final FragmentActivity mActivity;
    private final Fragment mFragment;
    private int mCount = 1;
    private String mFilter = "image";

    private PhotoPicker(FragmentActivity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    /**
     * isShowCamera and imageEngine are ignored: the system's own picker opens, with no camera
     * entry and none of the EasyPhotos album screens.
     */
    public static PhotoPicker create(FragmentActivity activity, boolean isShowCamera, Object imageEngine) {
        return new PhotoPicker(activity, null);
    }

    public static PhotoPicker create(Fragment fragment, boolean isShowCamera, Object imageEngine) {
        return new PhotoPicker(null, fragment);
    }

    /**
     * The authority is ignored here, while EasyPhotos uses it to share camera shots through a
     * FileProvider.
     */
    public PhotoPicker setFileProviderAuthority(String authority) {
        return this;
    }

    public PhotoPicker setCount(int count) {
        mCount = count;
        return this;
    }

    /** "video" picks videos; anything else, images. */
    public PhotoPicker filter(String type) {
        mFilter = type;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("video".equals(mFilter) ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mCount > 1);
        FragmentManager fm = mFragment != null ? mFragment.getChildFragmentManager() : mActivity.getSupportFragmentManager();
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.mPicker = this;
        fm.beginTransaction().add(resultFragment, "PhotoPicker" + requestCode).commitNow();
        resultFragment.startActivityForResult(intent, requestCode);
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        Intent result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            Context context = mFragment != null ? mFragment.requireContext() : mActivity;
            ArrayList<Photo> photos = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                // The system picker sets no upper limit, so picks past mCount are silently dropped
                // here, whereas the EasyPhotos album stops selection at the count.
                for (int i = 0; i < clip.getItemCount() && i < mCount; i++) {
                    photos.add(toPhoto(context, clip.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                photos.add(toPhoto(context, data.getData()));
            }
            result = new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos);
            if (!photos.isEmpty()) {
                result.putExtra(RESULT_PHOTO, photos.get(0));
            }
        }
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, result);
        } else {
            try {
                java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(mActivity, requestCode, resultCode, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Copies the picked content into the cache so that callers get a file path. */
    private static Photo toPhoto(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new Photo(uri.getPath());
        }
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return new Photo(null);
        }
        return new Photo(file.getPath());
    }

    public static class ResultFragment extends Fragment {
        PhotoPicker mPicker;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mPicker != null) {
                mPicker.deliver(requestCode, resultCode, data);
            }
        }
    }
}
