/*
 * Carries one required argument, stampType of type StampRallyKbn, between a Bundle and a typed
 * getter. fromBundle checks the value and copies it into the arguments map, and getStampType reads
 * it back. toBundle writes it out again as Parcelable or Serializable, depending on what
 * StampRallyKbn implements. The private constructor is called only from fromBundle, so every
 * instance holds a non-null stampType.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn;

/**
 * Arguments of the stamp detail destination. navArgs() finds fromBundle by reflection.
 */
public class StampDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StampDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StampDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StampDetailFragmentArgs __result = new StampDetailFragmentArgs();
    // The Bundle needs the app's class loader to rebuild a StampRallyKbn value that it stored in
    // serialized form.
    bundle.setClassLoader(StampDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stampType")) {
      StampRallyKbn stampType;
      // StampListFragmentDirections puts the enum as Serializable.
      if (Parcelable.class.isAssignableFrom(StampRallyKbn.class) || Serializable.class.isAssignableFrom(StampRallyKbn.class)) {
        stampType = (StampRallyKbn) bundle.get("stampType");
      } else {
        throw new UnsupportedOperationException(StampRallyKbn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is rejected just like a missing key, so getStampType's
      // @NonNull holds.
      if (stampType == null) {
        throw new IllegalArgumentException("Argument \"stampType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stampType", stampType);
    } else {
      throw new IllegalArgumentException("Required argument \"stampType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StampRallyKbn getStampType() {
    return (StampRallyKbn) arguments.get("stampType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stampType")) {
      StampRallyKbn stampType = (StampRallyKbn) arguments.get("stampType");
      // A null value would take the Parcelable branch and be stored as null; fromBundle never
      // stores null, so for these instances the type alone picks the branch.
      if (Parcelable.class.isAssignableFrom(StampRallyKbn.class) || stampType == null) {
        __result.putParcelable("stampType", Parcelable.class.cast(stampType));
      } else if (Serializable.class.isAssignableFrom(StampRallyKbn.class)) {
        // Serializable is used only when StampRallyKbn is not Parcelable.
        __result.putSerializable("stampType", Serializable.class.cast(stampType));
      } else {
        throw new UnsupportedOperationException(StampRallyKbn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
