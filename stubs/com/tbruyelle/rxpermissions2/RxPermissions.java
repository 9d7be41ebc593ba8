// Replaces com.tbruyelle.rxpermissions2.RxPermissions from RxPermissions2 (not served by any registry).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and reports the answers as an Observable. Permissions already held are reported
 * at once; the others are asked through a view-less fragment added to the activity (or fragment) given here.
 * The request is made on subscription; subscribe on the main thread.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager mFragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mFragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Emits one value: true when every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /**
     * Emits one Permission for all of them: granted if every one is, with a rationale to show if any has one.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(list -> {
            List<String> names = new ArrayList<>();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                names.add(p.name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(TextUtils.join(", ", names), granted, rationale);
        });
    }

    /**
     * Emits one Permission per requested name.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            PermissionsFragment fragment = getPermissionsFragment();
            Activity activity = fragment.requireActivity();
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(new Permission(permission, true, false)));
                } else {
                    toAsk.add(permission);
                }
            }
            if (!toAsk.isEmpty()) results.add(fragment.ask(toAsk.toArray(new String[0])));
            return Observable.concat(results);
        });
    }

    private PermissionsFragment getPermissionsFragment() {
        PermissionsFragment fragment = (PermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Receives the system's answers. It must stay public with a no-argument constructor so that it can be
     * re-created after a configuration change.
     */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<PublishSubject<Permission>> mPending = new SparseArray<>();
        private final SparseArray<String[]> mAsked = new SparseArray<>();
        private int mNextRequestCode = 1;

        Observable<Permission> ask(String[] permissions) {
            int requestCode = mNextRequestCode;
            mNextRequestCode = mNextRequestCode % 0xFF + 1;
            PublishSubject<Permission> subject = PublishSubject.create();
            mPending.put(requestCode, subject);
            mAsked.put(requestCode, permissions);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Permission> subject = mPending.get(requestCode);
            if (subject == null) return;
            String[] asked = mAsked.get(requestCode);
            mPending.remove(requestCode);
            mAsked.remove(requestCode);
            // An interrupted request comes back with no results: every asked permission counts as refused.
            String[] names = grantResults.length == 0 ? asked : permissions;
            for (int i = 0; i < names.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted
                        && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), names[i]);
                subject.onNext(new Permission(names[i], granted, rationale));
            }
            subject.onComplete();
        }
    }
}
