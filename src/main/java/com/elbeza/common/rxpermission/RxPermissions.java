package com.elbeza.common.rxpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable. request asks the system for the permissions not yet
 * granted (through the activity's permission request and a headless fragment that receives the
 * answer) and emits once: true when all are granted. When every permission is already granted it
 * emits true at once.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final Context context;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.context = fragment.requireContext();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            if (!isGranted(p)) {
                all = false;
                break;
            }
        }
        if (all || activity == null || activity.isFinishing()) {
            return Observable.just(all);
        }
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment.ask(permissions);
    }

    /** Headless fragment that asks and hands the answer to the waiting subject. */
    public static class PermissionFragment extends Fragment {
        private static final AtomicInteger CODES = new AtomicInteger(100);
        private static final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();

        Observable<Boolean> ask(String[] permissions) {
            int code = CODES.incrementAndGet() & 0xff;
            PublishSubject<Boolean> subject = PublishSubject.create();
            pending.put(code, subject);
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> subject = pending.remove(requestCode);
            if (subject == null) return;
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) all = false;
            }
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
