/*
 * Runs a target activity for result through a proxy activity and routes the outcome to a static
 * callback keyed by request code. The caller registers a ResultCallback in callbacks, adds the
 * code to pendingRequestCodes and starts ProxyActivity with a DestinationInfo extra. The proxy
 * then launches the target, delivers the result, drops the code from the pending set and finishes.
 * Both collections are static and shared by every proxy, so pending request codes must not
 * collide.
 */
package verv.health.fitness.workout.weight.loss.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.HashSet;

import app.common.base.shared.core.ui.view.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityPresenter {
    /**
     * Callback per request code, read when a result arrives; with no entry the result is dropped.
     */
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
    /**
     * Codes still awaiting a result; a proxy launches only codes found here and removes its code
     * after delivery.
     */
    public static final HashSet<Integer> pendingRequestCodes = new HashSet<>();

    // Starts the destination activity and forwards its result to the callback registered for the request code.
    public static final class ProxyActivity extends BaseActivity {
        public DestinationInfo destinationInfo;
        /**
         * Lets onDestroy tell a delivered result apart from a teardown before any result.
         */
        public boolean resultReceived;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);
            this.resultReceived = true;
            SparseArray<ResultCallback> sparseArray = ActivityPresenter.callbacks;
            DestinationInfo destinationInfo = this.destinationInfo;
            if (destinationInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("destinationInfo");
                throw null;
            }
            // The callback runs first, then the code is removed and the proxy finishes.
            ResultCallback resultCallback = sparseArray.get(destinationInfo.requestCode);
            if (resultCallback != null) {
                resultCallback.onResult(resultCode, intent);
            }
            HashSet<Integer> hashSet = ActivityPresenter.pendingRequestCodes;
            DestinationInfo destinationInfo2 = this.destinationInfo;
            if (destinationInfo2 != null) {
                hashSet.remove(destinationInfo2.requestCode);
                finish();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("destinationInfo");
            throw null;
        }

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // A missing extra fails this null check and crashes the proxy at creation.
            Parcelable parcelableExtra = getIntent().getParcelableExtra("ProxyActivity.DESTINATION_ACTIVITY_INFO");
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtr…ESTINATION_ACTIVITY_INFO)");
            DestinationInfo destinationInfo = (DestinationInfo) parcelableExtra;
            this.destinationInfo = destinationInfo;
            if (destinationInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("destinationInfo");
                throw null;
            }
            int requestCode = destinationInfo.requestCode;
            // A request code that is no longer pending means the request was already handled.
            if (!ActivityPresenter.pendingRequestCodes.contains(requestCode)) {
                finishActivity(requestCode);
                finish();
            } else if (bundle == null) {
                DestinationInfo destinationInfo2 = this.destinationInfo;
                if (destinationInfo2 != null) {
                    startActivityForResult(new Intent(this, destinationInfo2.activityClass), requestCode, destinationInfo2.extras);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("destinationInfo");
                    throw null;
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            DestinationInfo destinationInfo = this.destinationInfo;
            if (destinationInfo != null) {
                int requestCode = destinationInfo.requestCode;
                // When the request is no longer pending and no result reached this proxy, the
                // target it started is closed.
                if (!ActivityPresenter.pendingRequestCodes.contains(requestCode) && !this.resultReceived) {
                    finishActivity(requestCode);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("destinationInfo");
            throw null;
        }
    }

    /**
     * Launch description sent to the proxy; extras go to startActivityForResult as its options
     * bundle, not as intent extras.
     */
    public static final class DestinationInfo implements Parcelable {
        public static final Parcelable.Creator<DestinationInfo> CREATOR = new DestinationInfoCreator();
        public final int requestCode;
        public final Class<? extends Activity> activityClass;
        public final Bundle extras;

        public static final class DestinationInfoCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                // Reads in the order writeToParcel writes: int, serializable class, bundle.
                return new DestinationInfo(parcel.readInt(), (Class) parcel.readSerializable(), parcel.readBundle());
            }

            @Override
            public Object[] newArray(int size) {
                return new DestinationInfo[size];
            }
        }

        public DestinationInfo(int requestCode, Class<? extends Activity> activityClass, Bundle extras) {
            Intrinsics.checkNotNullParameter(activityClass, "activityClass");
            this.requestCode = requestCode;
            this.activityClass = activityClass;
            this.extras = extras;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Field order must match createFromParcel.
            parcel.writeInt(this.requestCode);
            parcel.writeSerializable(this.activityClass);
            parcel.writeBundle(this.extras);
        }
    }

    /**
     * Gets the target's result code and data intent, which may be null.
     */
    public interface ResultCallback {
        void onResult(int resultCode, Intent intent);
    }
}
