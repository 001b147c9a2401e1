package fused.location;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import config.ConfigFlags;

import retrofit2.Converter;

import flags.FlagList;
import flags.FlagSupplier;

import app.format.NumberFormats;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Continuation;

import kotlin.Pair;

public final class ValueConverters implements Continuation, SuccessContinuation, Converter, FlagSupplier {

  public static final ValueConverters INSTANCE_C = new ValueConverters();
  public static final ValueConverters INSTANCE_D = new ValueConverters();
  public static final ValueConverters INSTANCE_Q = new ValueConverters();
  public static final ValueConverters INSTANCE_X = new ValueConverters();

  /**
   * Splits the formatted number at the comma into whole and fractional parts; a missing part
   * becomes 0.
   */
  public static Pair<Integer, Integer> toPointPair(float value) {
    String[] splitted = TextUtils.split(NumberFormats.formatNumber(value, true, ","), ",");
    // Integer.valueOf throws NumberFormatException if a part is not a plain integer.
    int point1 = splitted.length > 1 ? Integer.valueOf(splitted[1]) : 0;
    int point0 = splitted.length > 0 ? Integer.valueOf(splitted[0]) : 0;
    return new Pair<Integer, Integer>(point0, point1);
  }

  @Override
  public Object getDefaultValue() {
    List flagList = FlagList.all;
    return (int) ConfigFlags.INSTANCE.get().readValue();
  }

  @Override
  public Object convertCharacter(Object holder) throws IOException {
    String bodyString = ((ResponseBody) holder).text();
    if (bodyString.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion "
              + "but was " + bodyString.length());
    }
    return bodyString.charAt(0);
  }

  @Override
  public Object convertFromRequest(Task o) {
      Api api = LocationClient.LOCATION_SERVICES_API;
      return null;
  }

  @Override
  public Task convertToResult(Object o) {

    Bundle bundle = (Bundle) o;
    int apkVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    // a bundle carrying a messenger is not passed on
    boolean flag = o != null && bundle.containsKey("google.messenger");
    if (flag) {
      bundle = null;
    }
    // A null bundle, whether passed in or dropped above, still yields a task.
    return Tasks.forResult(bundle);
  }

}
